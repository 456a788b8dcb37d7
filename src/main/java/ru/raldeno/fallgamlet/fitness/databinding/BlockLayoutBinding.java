/*
 * Wraps the blocking overlay layout: a FrameLayout root, also exposed as blockView, with a
 * ProgressBar inside. AppointmentEditFragmentBinding and AuthScreenBinding call bind on their
 * included block view, so this class's checks run as part of binding those screens.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.raldeno.fallgamlet.fitness.R;

public final class BlockLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as the root: bind casts rootView itself rather than looking up a child, so
   * hiding blockView hides the whole overlay including progressBar.
   */
  @NonNull
  public final FrameLayout blockView;

  @NonNull
  public final ProgressBar progressBar;

  private BlockLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout blockView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attachToParent true relies on a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLayoutBinding bind(@NonNull View rootView) {
    // This cast precedes the lookup, so an included view that is not a FrameLayout fails with
    // ClassCastException before progressBar is searched for.
    FrameLayout blockView = (FrameLayout) rootView;

    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BlockLayoutBinding((FrameLayout) rootView, blockView, progressBar);
    }
    // The only id that can reach here is R.id.progressBar, so the message ends with
    // package:id/progressBar and propagates out of any enclosing screen's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

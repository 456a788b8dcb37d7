/*
 * Holds typed references to a client event status bar: a FrameLayout root with three required
 * plain Views named arrived, confirmed and paid. inflate creates the tree and passes its root to
 * bind. bind finds the three children in that order and, rather than return a partial holder,
 * throws with the first missing ID.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ClientEventStatusbarBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All three children are typed only as View, so text or image methods need a cast.
   */
  @NonNull
  public final View arrivedView;

  @NonNull
  public final View confirmedView;

  @NonNull
  public final View paidView;

  private ClientEventStatusbarBinding(@NonNull FrameLayout rootView, @NonNull View arrivedView,
      @NonNull View confirmedView, @NonNull View paidView) {
    this.rootView = rootView;
    this.arrivedView = arrivedView;
    this.confirmedView = confirmedView;
    this.paidView = paidView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientEventStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientEventStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.client_event_statusbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientEventStatusbarBinding bind(@NonNull View rootView) {
    int id;
    // Example: if arrivedView exists but confirmedView does not, the block is left at the second
    // check and paidView is never looked up.
    missingId: {
      id = R.id.arrivedView;
      View arrivedView = ViewBindings.findChildViewById(rootView, id);
      if (arrivedView == null) {
        break missingId;
      }

      id = R.id.confirmedView;
      View confirmedView = ViewBindings.findChildViewById(rootView, id);
      if (confirmedView == null) {
        break missingId;
      }

      id = R.id.paidView;
      View paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      return new ClientEventStatusbarBinding((FrameLayout) rootView, arrivedView, confirmedView,
          paidView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

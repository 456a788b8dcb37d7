/*
 * Typed holder for a selectable list item whose FrameLayout root contains one checked text view.
 * inflate creates the tree and bind finds the single titleView child, throwing with its resource
 * name if it is absent.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.raldeno.fallgamlet.fitness.R;

public final class BaseChooseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * AppCompatCheckedTextView keeps a checked state alongside its text, so both the label and the
   * selection state live in this one view.
   */
  @NonNull
  public final AppCompatCheckedTextView titleView;

  private BaseChooseItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; the explicit addView means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.titleView;
      AppCompatCheckedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of another type throws
      // ClassCastException even when titleView exists.
      return new BaseChooseItemBinding((FrameLayout) rootView, titleView);
    }
    // With a single lookup, this message always names titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

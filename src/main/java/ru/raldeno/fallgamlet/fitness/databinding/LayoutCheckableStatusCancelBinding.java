/*
 * Binds R.layout.layout_checkable_status_cancel, a FrameLayout with three AppCompatCheckedTextView
 * children for background, icon and text. inflate builds the views and bind finds the three
 * children by id in that order, throwing a NullPointerException naming the first one absent, so a
 * returned binding always has all three set; getRoot returns the FrameLayout.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCheckableStatusCancelBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView backgroundView;

  @NonNull
  public final AppCompatCheckedTextView iconView;

  @NonNull
  public final AppCompatCheckedTextView textView;

  private LayoutCheckableStatusCancelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView backgroundView,
      @NonNull AppCompatCheckedTextView iconView, @NonNull AppCompatCheckedTextView textView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckableStatusCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root drops the layout attributes from its layout file and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckableStatusCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the view is added afterwards when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_checkable_status_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckableStatusCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundView;
      AppCompatCheckedTextView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatCheckedTextView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatCheckedTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three checked text views exist; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new LayoutCheckableStatusCancelBinding((FrameLayout) rootView, backgroundView,
          iconView, textView);
    }
    // If iconView and textView are both missing, id is R.id.iconView, since the block is left at
    // the first failed lookup and textView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.layout_checkable_status_planned, a FrameLayout with three
 * AppCompatCheckedTextView children for background, icon and text. inflate builds the hierarchy
 * and bind looks the children up in that fixed order, throwing a NullPointerException naming the
 * first one it cannot find, so a returned binding holds all three; getRoot exposes the FrameLayout
 * for display.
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

public final class LayoutCheckableStatusPlannedBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView backgroundView;

  @NonNull
  public final AppCompatCheckedTextView iconView;

  @NonNull
  public final AppCompatCheckedTextView textView;

  private LayoutCheckableStatusPlannedBinding(@NonNull FrameLayout rootView,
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
  public static LayoutCheckableStatusPlannedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are ignored and the caller must
    // attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckableStatusPlannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout params;
    // the explicit addView below runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_checkable_status_planned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckableStatusPlannedBinding bind(@NonNull View rootView) {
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

      // Only reached when every lookup returned a view; the FrameLayout cast throws
      // ClassCastException for a root of any other type.
      return new LayoutCheckableStatusPlannedBinding((FrameLayout) rootView, backgroundView,
          iconView, textView);
    }
    // id is the first missing view in lookup order: with backgroundView present and iconView
    // absent, the message names R.id.iconView and textView is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

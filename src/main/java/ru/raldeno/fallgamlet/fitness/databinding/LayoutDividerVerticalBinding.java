/*
 * Binds R.layout.layout_divider_vertical, whose FrameLayout root has no children that need
 * binding. inflate builds the view and bind only checks and casts the root, which getRoot returns.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

public final class LayoutDividerVerticalBinding {

  @NonNull
  private final FrameLayout rootView;

  private LayoutDividerVerticalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // The divider is inflated without a parent, so its layout attributes apply only once the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_divider_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerVerticalBinding bind(@NonNull View rootView) {
    // The only check made: no child lookups exist here, so a null root is the only case reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new LayoutDividerVerticalBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps a preview layout with a FrameLayout root and no child references. Binding only checks for
 * null and casts.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * A view binding for resource layout/layout_preview.xml.
 */
public final class LayoutPreviewBinding {
  @NotNull
  private final FrameLayout rootView;

  private LayoutPreviewBinding(@NotNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutPreviewBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutPreviewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutPreviewBinding bind(@NotNull View rootView) {
    // Guards against a null root with a message that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new LayoutPreviewBinding((FrameLayout) rootView);
  }
}

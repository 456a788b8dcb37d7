/*
 * Wraps an empty layout whose LinearLayout root has no child references. Binding is just a null
 * check and a cast to the root type.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * A view binding for resource layout/layout_empty.xml.
 */
public final class LayoutEmptyBinding {
  @NotNull
  private final LinearLayout rootView;

  private LayoutEmptyBinding(@NotNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutEmptyBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutEmptyBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutEmptyBinding bind(@NotNull View rootView) {
    // Fails at once with the parameter name instead of letting the cast pass a null root into the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new LayoutEmptyBinding((LinearLayout) rootView);
  }
}

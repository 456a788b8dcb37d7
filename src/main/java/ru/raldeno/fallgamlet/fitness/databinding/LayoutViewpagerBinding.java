/*
 * Wraps a layout whose root view is itself a ViewPager. bind needs no child lookup, so it can fail
 * only on a null or wrongly typed root.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * A view binding for resource layout/layout_viewpager.xml.
 */
public final class LayoutViewpagerBinding {
  @NotNull
  private final ViewPager rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and viewPager are interchangeable.
   */
  @NotNull
  public final ViewPager viewPager;

  private LayoutViewpagerBinding(@NotNull ViewPager rootView, @NotNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @NotNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutViewpagerBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutViewpagerBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ViewPager itself. addView attaches it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutViewpagerBinding bind(@NotNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast serves both fields. It throws ClassCastException if the root is not a ViewPager.
    ViewPager viewPager = (ViewPager) rootView;
    return new LayoutViewpagerBinding(viewPager, viewPager);
  }
}

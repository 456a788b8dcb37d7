/*
 * View binding for the appbar_with_clickable_subtitle layout. Its AppBarLayout root holds a
 * toolbar with an inner ConstraintLayout, a subtitle icon, a subtitle text and a title text.
 * inflate builds the tree and passes it to bind, which looks up the five children by id in a fixed
 * order and packs them with the root into one holder of final fields. The first child not found
 * ends binding with a NullPointerException naming that id.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class AppbarWithClickableSubtitleBinding {
  private final AppBarLayout rootView;

  /**
   * Same AppBarLayout object as the private root that getRoot returns.
   */
  public final AppBarLayout appbar;

  public final Toolbar toolbar;

  public final ConstraintLayout toolbarInnerLayout;

  public final AppCompatImageView toolbarSubtitleIconView;

  public final AppCompatTextView toolbarSubtitleView;

  public final AppCompatTextView toolbarTitleView;

  private AppbarWithClickableSubtitleBinding(AppBarLayout rootView,
      AppBarLayout appbar, Toolbar toolbar,
      ConstraintLayout toolbarInnerLayout,
      AppCompatImageView toolbarSubtitleIconView,
      AppCompatTextView toolbarSubtitleView,
      AppCompatTextView toolbarTitleView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarInnerLayout = toolbarInnerLayout;
    this.toolbarSubtitleIconView = toolbarSubtitleIconView;
    this.toolbarSubtitleView = toolbarSubtitleView;
    this.toolbarTitleView = toolbarTitleView;
  }

  public AppBarLayout getRoot() {
    return rootView;
  }

  public static AppbarWithClickableSubtitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppbarWithClickableSubtitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root only takes layout params from parent. Attaching happens below,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.appbar_with_clickable_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppbarWithClickableSubtitleBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not an AppBarLayout fails here
      // with a ClassCastException.
      AppBarLayout appbar = (AppBarLayout) rootView;
      // Example: if toolbarSubtitleView is missing, the toolbar, inner layout and icon lookups
      // pass. id then holds R.id.toolbarSubtitleView when the break fires, and the title lookup
      // never runs.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarInnerLayout;
      ConstraintLayout toolbarInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInnerLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitleIconView;
      AppCompatImageView toolbarSubtitleIconView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleIconView == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitleView;
      AppCompatTextView toolbarSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleView;
      AppCompatTextView toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new AppbarWithClickableSubtitleBinding((AppBarLayout) rootView, appbar, toolbar,
          toolbarInnerLayout, toolbarSubtitleIconView, toolbarSubtitleView, toolbarTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

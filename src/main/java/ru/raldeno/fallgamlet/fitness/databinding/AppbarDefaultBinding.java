/*
 * View binding for the appbar_default layout: an AppBarLayout root with one toolbar inside.
 * inflate builds the tree and passes it to bind, which casts the root, finds the toolbar by id and
 * stores both in final fields. If the toolbar is absent, binding fails with a NullPointerException
 * naming its id.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class AppbarDefaultBinding {
  private final AppBarLayout rootView;

  /**
   * Same object as the private root, since bind fills both from a single cast.
   */
  public final AppBarLayout appbar;

  public final Toolbar toolbar;

  private AppbarDefaultBinding(AppBarLayout rootView, AppBarLayout appbar,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  public AppBarLayout getRoot() {
    return rootView;
  }

  public static AppbarDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppbarDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without attaching. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.appbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppbarDefaultBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      AppBarLayout appbar = (AppBarLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppbarDefaultBinding((AppBarLayout) rootView, appbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the activity_main layout: a FrameLayout root holding a drawer, a navigation
 * view, a fragment container, a progress bar and three included layouts. inflate builds the view
 * tree and passes it to bind, which finds each child by id in a fixed order, wraps each included
 * layout in its own binding class, and stores the results in final fields. The first child not
 * found stops binding with a NullPointerException naming that id, and no holder is built.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  private final FrameLayout rootView;

  /**
   * Binding of the included preview layout rather than a raw view, so its own children are reached
   * through this object.
   */
  public final LayoutPreviewBinding splashContentFragment;

  public final DrawerLayout splashDrawerLayout;

  public final LayoutSplashErrorBinding splashErrorLayout;

  public final FragmentContainerView splashNavigationFragment;

  public final NavigationView splashNavigationView;

  public final LayoutErrorHasNoUnitsBinding splashNoUnitsLayout;

  public final ContentLoadingProgressBar splashProgressBar;

  private ActivityMainBinding(FrameLayout rootView,
      LayoutPreviewBinding splashContentFragment,
      DrawerLayout splashDrawerLayout,
      LayoutSplashErrorBinding splashErrorLayout,
      FragmentContainerView splashNavigationFragment,
      NavigationView splashNavigationView,
      LayoutErrorHasNoUnitsBinding splashNoUnitsLayout,
      ContentLoadingProgressBar splashProgressBar) {
    this.rootView = rootView;
    this.splashContentFragment = splashContentFragment;
    this.splashDrawerLayout = splashDrawerLayout;
    this.splashErrorLayout = splashErrorLayout;
    this.splashNavigationFragment = splashNavigationFragment;
    this.splashNavigationView = splashNavigationView;
    this.splashNoUnitsLayout = splashNoUnitsLayout;
    this.splashProgressBar = splashProgressBar;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root only takes layout params from parent. Attaching happens below,
    // and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      // Checks run in field order, and id always holds the id just tried, so the exception names
      // the first missing view. Example: if splashDrawerLayout is absent, the break happens with
      // id equal to R.id.splashDrawerLayout and none of the later lookups run.
      id = R.id.splashContentFragment;
      View splashContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (splashContentFragment == null) {
        break missingId;
      }
      // Each included layout is bound through its own binding class as soon as its root is found,
      // before the next lookup.
      LayoutPreviewBinding binding_splashContentFragment = LayoutPreviewBinding.bind(splashContentFragment);

      id = R.id.splashDrawerLayout;
      // Typed lookups hand back the view already cast to the declared type. A view of another
      // class under the same id fails here with a ClassCastException.
      DrawerLayout splashDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashDrawerLayout == null) {
        break missingId;
      }

      id = R.id.splashErrorLayout;
      View splashErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashErrorLayout == null) {
        break missingId;
      }
      LayoutSplashErrorBinding binding_splashErrorLayout = LayoutSplashErrorBinding.bind(splashErrorLayout);

      id = R.id.splashNavigationFragment;
      FragmentContainerView splashNavigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (splashNavigationFragment == null) {
        break missingId;
      }

      id = R.id.splashNavigationView;
      NavigationView splashNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (splashNavigationView == null) {
        break missingId;
      }

      id = R.id.splashNoUnitsLayout;
      View splashNoUnitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashNoUnitsLayout == null) {
        break missingId;
      }
      LayoutErrorHasNoUnitsBinding binding_splashNoUnitsLayout = LayoutErrorHasNoUnitsBinding.bind(splashNoUnitsLayout);

      id = R.id.splashProgressBar;
      ContentLoadingProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root itself must be a FrameLayout, or
      // this cast throws.
      return new ActivityMainBinding((FrameLayout) rootView, binding_splashContentFragment,
          splashDrawerLayout, binding_splashErrorLayout, splashNavigationFragment,
          splashNavigationView, binding_splashNoUnitsLayout, splashProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

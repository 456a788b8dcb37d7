/*
 * View binding for the about_fragment layout. inflate builds the view tree and hands it to bind,
 * which looks up the toolbar and versionView children by id and packs them with the root into one
 * holder of final fields. A missing child stops binding with a NullPointerException naming the
 * absent id. A root that is not a CoordinatorLayout fails at the cast.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class AboutFragmentBinding {
  /**
   * Same object as the public rootView field, since bind passes one cast root for both. getRoot
   * returns this one.
   */
  private final CoordinatorLayout rootView_;

  public final CoordinatorLayout rootView;

  public final Toolbar toolbar;

  public final TextView versionView;

  private AboutFragmentBinding(CoordinatorLayout rootView,
      CoordinatorLayout rootView2, Toolbar toolbar,
      TextView versionView) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.toolbar = toolbar;
    this.versionView = versionView;
  }

  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  public static AboutFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AboutFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root pick up the parent's layout
    // params, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AboutFragmentBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar lookup has already passed at this point, so if the break fires here, id names
      // versionView.
      id = R.id.versionView;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      return new AboutFragmentBinding((CoordinatorLayout) rootView, rootView2, toolbar, versionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

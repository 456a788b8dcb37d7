/*
 * View binding for the activity_message_dialog layout, a LinearLayout root with one included
 * content layout. bind finds that child by id, wraps it in a LayoutEmptyBinding, and exposes the
 * root twice, both through getRoot and as rootLayout. A missing content child ends binding with a
 * NullPointerException naming its id.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMessageDialogBinding {
  private final LinearLayout rootView;

  public final LayoutEmptyBinding contentLayout;

  /**
   * Same LinearLayout that getRoot returns. bind takes it from the root cast, not from an id
   * lookup.
   */
  public final LinearLayout rootLayout;

  private ActivityMessageDialogBinding(LinearLayout rootView,
      LayoutEmptyBinding contentLayout, LinearLayout rootLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without attaching. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageDialogBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The content child is wrapped in its own LayoutEmptyBinding before the outer holder is
      // built.
      LayoutEmptyBinding binding_contentLayout = LayoutEmptyBinding.bind(contentLayout);

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityMessageDialogBinding((LinearLayout) rootView, binding_contentLayout,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

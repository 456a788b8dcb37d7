/*
 * View binding for the activity_appointment_edit layout, whose FrameLayout root holds one included
 * child. bind finds the replaceableFrame view by id and wraps it in its own LayoutEmptyBinding, so
 * callers reach that sub-layout through the nested binding rather than through a raw view. If the
 * child is absent, binding stops with a NullPointerException carrying the resource name of
 * replaceableFrame.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppointmentEditBinding {
  private final FrameLayout rootView;

  /**
   * Nested binding of the included layout, built by LayoutEmptyBinding.bind from the child view
   * that was found.
   */
  public final LayoutEmptyBinding replaceableFrame;

  private ActivityAppointmentEditBinding(FrameLayout rootView,
      LayoutEmptyBinding replaceableFrame) {
    this.rootView = rootView;
    this.replaceableFrame = replaceableFrame;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAppointmentEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppointmentEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView runs below, so layout params still come from parent. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppointmentEditBinding bind(View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.replaceableFrame;
      View replaceableFrame = ViewBindings.findChildViewById(rootView, id);
      if (replaceableFrame == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_replaceableFrame = LayoutEmptyBinding.bind(replaceableFrame);

      return new ActivityAppointmentEditBinding((FrameLayout) rootView,
          binding_replaceableFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_schedule_action layout: a ConstraintLayout root with three
 * FloatingActionButton and MaterialTextView pairs and three Guideline views. inflate creates the
 * tree and hands it to bind, which looks up all nine children by id. It stops at the first absent
 * one with a NullPointerException carrying its resource name. A successful bind gives an object
 * whose final fields hold every view and whose getRoot returns the ConstraintLayout.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentScheduleActionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton groupAppointmentButton;

  @NonNull
  public final MaterialTextView groupAppointmentTitle;

  /**
   * Guideline is a View subclass, so it is looked up and required in bind just like the buttons
   * and titles.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineDividerHorizontal;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final FloatingActionButton personalAppointmentButton;

  @NonNull
  public final MaterialTextView personalAppointmentTitle;

  @NonNull
  public final FloatingActionButton workTimeButton;

  @NonNull
  public final MaterialTextView workTimeTitle;

  /**
   * Private; bind is the only caller, so an instance exists only once all nine views have been
   * found.
   */
  private FragmentScheduleActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton groupAppointmentButton,
      @NonNull MaterialTextView groupAppointmentTitle, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineDividerHorizontal, @NonNull Guideline guidelineEnd,
      @NonNull FloatingActionButton personalAppointmentButton,
      @NonNull MaterialTextView personalAppointmentTitle,
      @NonNull FloatingActionButton workTimeButton, @NonNull MaterialTextView workTimeTitle) {
    this.rootView = rootView;
    this.groupAppointmentButton = groupAppointmentButton;
    this.groupAppointmentTitle = groupAppointmentTitle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineDividerHorizontal = guidelineDividerHorizontal;
    this.guidelineEnd = guidelineEnd;
    this.personalAppointmentButton = personalAppointmentButton;
    this.personalAppointmentTitle = personalAppointmentTitle;
    this.workTimeButton = workTimeButton;
    this.workTimeTitle = workTimeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleActionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so the error path names whichever failed first, e.g.
    // guidelineEnd absent gives "Missing required view with ID: <package>:id/guidelineEnd".
    missingId: {
      id = R.id.groupAppointmentButton;
      // The result is cast to FloatingActionButton on assignment; a view of another type with this
      // id throws ClassCastException, not the missing-view error.
      FloatingActionButton groupAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (groupAppointmentButton == null) {
        break missingId;
      }

      id = R.id.groupAppointmentTitle;
      MaterialTextView groupAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineDividerHorizontal;
      Guideline guidelineDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.personalAppointmentButton;
      FloatingActionButton personalAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (personalAppointmentButton == null) {
        break missingId;
      }

      id = R.id.personalAppointmentTitle;
      MaterialTextView personalAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.workTimeButton;
      FloatingActionButton workTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (workTimeButton == null) {
        break missingId;
      }

      id = R.id.workTimeTitle;
      MaterialTextView workTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTimeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentScheduleActionBinding((ConstraintLayout) rootView, groupAppointmentButton,
          groupAppointmentTitle, guidelineBottom, guidelineDividerHorizontal, guidelineEnd,
          personalAppointmentButton, personalAppointmentTitle, workTimeButton, workTimeTitle);
    }
    // Reached only through a break, so id is the first view found missing and no later lookups
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

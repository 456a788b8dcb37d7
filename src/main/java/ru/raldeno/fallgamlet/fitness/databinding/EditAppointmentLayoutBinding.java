/*
 * Wraps the edit_appointment_layout form. It has a FrameLayout root with ComboBoxView fields for
 * service, staff, room, start time, duration, cancellation reason and total arrived, plus
 * MaterialTextView labels and a comment text. It also has a client RecyclerView with an add button
 * and a nested triple-button status control. bind looks up the fifteen children by ID in
 * alphabetical order and converts the status control into a LayoutTripleBtnBinding. It then passes
 * everything positionally into the private constructor. Any missing ID aborts with its resource
 * name, so a returned instance has every field set.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.ComboBoxView;

import androidx.viewbinding.ViewBindings;

public final class EditAppointmentLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComboBoxView cancellationReasonField;

  @NonNull
  public final MaterialTextView cancellationReasonLabel;

  @NonNull
  public final MaterialButton clientAddButton;

  @NonNull
  public final RecyclerView clientListView;

  /**
   * Despite the name, this is a MaterialTextView, not a ComboBoxView like the other fields.
   */
  @NonNull
  public final MaterialTextView commentField;

  @NonNull
  public final MaterialTextView commentLabel;

  @NonNull
  public final ComboBoxView durationField;

  @NonNull
  public final MaterialTextView labelTotalArrived;

  @NonNull
  public final ComboBoxView roomField;

  @NonNull
  public final ComboBoxView serviceField;

  @NonNull
  public final ComboBoxView staffField;

  @NonNull
  public final MaterialTextView staffLabel;

  @NonNull
  public final ComboBoxView startTimeField;

  /**
   * Holds the nested binding built from the view with ID statusTripleButton rather than that view
   * itself.
   */
  @NonNull
  public final LayoutTripleBtnBinding statusTripleButton;

  @NonNull
  public final ComboBoxView totalArrivedField;

  /**
   * Many parameters share a type, seven ComboBoxView and five MaterialTextView, so a reordered
   * argument list still compiles but binds a field to the wrong view. Keep this order in step with
   * the call in bind.
   */
  private EditAppointmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ComboBoxView cancellationReasonField,
      @NonNull MaterialTextView cancellationReasonLabel, @NonNull MaterialButton clientAddButton,
      @NonNull RecyclerView clientListView, @NonNull MaterialTextView commentField,
      @NonNull MaterialTextView commentLabel, @NonNull ComboBoxView durationField,
      @NonNull MaterialTextView labelTotalArrived, @NonNull ComboBoxView roomField,
      @NonNull ComboBoxView serviceField, @NonNull ComboBoxView staffField,
      @NonNull MaterialTextView staffLabel, @NonNull ComboBoxView startTimeField,
      @NonNull LayoutTripleBtnBinding statusTripleButton,
      @NonNull ComboBoxView totalArrivedField) {
    this.rootView = rootView;
    this.cancellationReasonField = cancellationReasonField;
    this.cancellationReasonLabel = cancellationReasonLabel;
    this.clientAddButton = clientAddButton;
    this.clientListView = clientListView;
    this.commentField = commentField;
    this.commentLabel = commentLabel;
    this.durationField = durationField;
    this.labelTotalArrived = labelTotalArrived;
    this.roomField = roomField;
    this.serviceField = serviceField;
    this.staffField = staffField;
    this.staffLabel = staffLabel;
    this.startTimeField = startTimeField;
    this.statusTripleButton = statusTripleButton;
    this.totalArrivedField = totalArrivedField;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent-derived params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but left unattached, so the result is the layout's
    // FrameLayout root that bind casts. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.edit_appointment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAppointmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field names alphabetically. When several views are missing, only the
    // first in this order is reported, for example cancellationReasonField before roomField.
    missingId: {
      id = R.id.cancellationReasonField;
      ComboBoxView cancellationReasonField = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReasonField == null) {
        break missingId;
      }

      id = R.id.cancellationReasonLabel;
      MaterialTextView cancellationReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReasonLabel == null) {
        break missingId;
      }

      id = R.id.clientAddButton;
      MaterialButton clientAddButton = ViewBindings.findChildViewById(rootView, id);
      if (clientAddButton == null) {
        break missingId;
      }

      id = R.id.clientListView;
      // The list is only located here; this binding attaches no adapter or layout manager to it.
      RecyclerView clientListView = ViewBindings.findChildViewById(rootView, id);
      if (clientListView == null) {
        break missingId;
      }

      id = R.id.commentField;
      MaterialTextView commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      MaterialTextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.durationField;
      ComboBoxView durationField = ViewBindings.findChildViewById(rootView, id);
      if (durationField == null) {
        break missingId;
      }

      id = R.id.labelTotalArrived;
      MaterialTextView labelTotalArrived = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalArrived == null) {
        break missingId;
      }

      id = R.id.roomField;
      ComboBoxView roomField = ViewBindings.findChildViewById(rootView, id);
      if (roomField == null) {
        break missingId;
      }

      id = R.id.serviceField;
      ComboBoxView serviceField = ViewBindings.findChildViewById(rootView, id);
      if (serviceField == null) {
        break missingId;
      }

      id = R.id.staffField;
      ComboBoxView staffField = ViewBindings.findChildViewById(rootView, id);
      if (staffField == null) {
        break missingId;
      }

      id = R.id.staffLabel;
      MaterialTextView staffLabel = ViewBindings.findChildViewById(rootView, id);
      if (staffLabel == null) {
        break missingId;
      }

      id = R.id.startTimeField;
      ComboBoxView startTimeField = ViewBindings.findChildViewById(rootView, id);
      if (startTimeField == null) {
        break missingId;
      }

      id = R.id.statusTripleButton;
      // Typed as View because it is handed straight to LayoutTripleBtnBinding.bind instead of
      // being stored.
      View statusTripleButton = ViewBindings.findChildViewById(rootView, id);
      if (statusTripleButton == null) {
        break missingId;
      }
      // This nested bind runs before totalArrivedField is checked, so an exception from it hides a
      // missing totalArrivedField.
      LayoutTripleBtnBinding binding_statusTripleButton = LayoutTripleBtnBinding.bind(statusTripleButton);

      id = R.id.totalArrivedField;
      ComboBoxView totalArrivedField = ViewBindings.findChildViewById(rootView, id);
      if (totalArrivedField == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all fifteen lookups succeed. A different root
      // type then fails with ClassCastException.
      return new EditAppointmentLayoutBinding((FrameLayout) rootView, cancellationReasonField,
          cancellationReasonLabel, clientAddButton, clientListView, commentField, commentLabel,
          durationField, labelTotalArrived, roomField, serviceField, staffField, staffLabel,
          startTimeField, binding_statusTripleButton, totalArrivedField);
    }
    // id still holds the failed lookup's ID here, for example R.id.staffLabel if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

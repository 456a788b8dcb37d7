/*
 * Builds a typed handle for report_form_fragment: a CoordinatorLayout root holding an apply
 * button, seven ComboBoxView fields and two included layouts. inflate creates the tree and
 * delegates to bind. bind looks up each child by id in a fixed order, wraps the two included
 * layouts in their own binding classes, and constructs the object only when every lookup
 * succeeded. The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.ComboBoxView;

import androidx.viewbinding.ViewBindings;

public final class ReportFormFragmentBinding {
  /**
   * Private root, returned by getRoot; bind casts it to CoordinatorLayout before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included app bar layout; its inner views are reached through that
   * binding's fields, not directly through this class.
   */
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Nested binding for the included block layout, built from the view found under R.id.block.
   */
  @NonNull
  public final BlockLayoutBinding block;

  /**
   * Each of the seven combo-box fields is required; a layout without any one of them makes bind
   * throw instead of leaving a field null.
   */
  @NonNull
  public final ComboBoxView reportFormActivityTypeField;

  @NonNull
  public final ComboBoxView reportFormColumnsField;

  @NonNull
  public final ComboBoxView reportFormEndTimeField;

  @NonNull
  public final ComboBoxView reportFormFormatTypeField;

  @NonNull
  public final ComboBoxView reportFormStaffField;

  @NonNull
  public final ComboBoxView reportFormStartTimeField;

  @NonNull
  public final ComboBoxView reportFormUnitField;

  private ReportFormFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarDefaultBinding appbar, @NonNull MaterialButton applyButton,
      @NonNull BlockLayoutBinding block,
      @NonNull ComboBoxView reportFormActivityTypeField,
      @NonNull ComboBoxView reportFormColumnsField,
      @NonNull ComboBoxView reportFormEndTimeField,
      @NonNull ComboBoxView reportFormFormatTypeField,
      @NonNull ComboBoxView reportFormStaffField,
      @NonNull ComboBoxView reportFormStartTimeField,
      @NonNull ComboBoxView reportFormUnitField) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyButton = applyButton;
    this.block = block;
    this.reportFormActivityTypeField = reportFormActivityTypeField;
    this.reportFormColumnsField = reportFormColumnsField;
    this.reportFormEndTimeField = reportFormEndTimeField;
    this.reportFormFormatTypeField = reportFormFormatTypeField;
    this.reportFormStaffField = reportFormStaffField;
    this.reportFormStartTimeField = reportFormStartTimeField;
    this.reportFormUnitField = reportFormUnitField;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFormFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the steps below decides which id is reported when several are missing. For
    // example, if reportFormEndTimeField and reportFormUnitField are both absent, id stops at
    // R.id.reportFormEndTimeField; appbar and block have already been bound by then.
    missingId: {
      id = R.id.appbar;
      // The included layout is fetched as a plain View, and only its presence is checked here; its
      // typed contents come from the nested bind call.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining lookups, so it is built
      // even when a later view turns out to be missing and the result is discarded.
      AppbarDefaultBinding binding_appbar = AppbarDefaultBinding.bind(appbar);

      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }
      // Same nesting as for appbar: the block view is found first, then wrapped in
      // BlockLayoutBinding.
      BlockLayoutBinding binding_block = BlockLayoutBinding.bind(block);

      id = R.id.reportFormActivityTypeField;
      ComboBoxView reportFormActivityTypeField = ViewBindings.findChildViewById(rootView, id);
      if (reportFormActivityTypeField == null) {
        break missingId;
      }

      id = R.id.reportFormColumnsField;
      ComboBoxView reportFormColumnsField = ViewBindings.findChildViewById(rootView, id);
      if (reportFormColumnsField == null) {
        break missingId;
      }

      id = R.id.reportFormEndTimeField;
      ComboBoxView reportFormEndTimeField = ViewBindings.findChildViewById(rootView, id);
      if (reportFormEndTimeField == null) {
        break missingId;
      }

      id = R.id.reportFormFormatTypeField;
      ComboBoxView reportFormFormatTypeField = ViewBindings.findChildViewById(rootView, id);
      if (reportFormFormatTypeField == null) {
        break missingId;
      }

      id = R.id.reportFormStaffField;
      ComboBoxView reportFormStaffField = ViewBindings.findChildViewById(rootView, id);
      if (reportFormStaffField == null) {
        break missingId;
      }

      id = R.id.reportFormStartTimeField;
      ComboBoxView reportFormStartTimeField = ViewBindings.findChildViewById(rootView, id);
      if (reportFormStartTimeField == null) {
        break missingId;
      }

      id = R.id.reportFormUnitField;
      ComboBoxView reportFormUnitField = ViewBindings.findChildViewById(rootView, id);
      if (reportFormUnitField == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException after
      // all lookups succeeded.
      return new ReportFormFragmentBinding((CoordinatorLayout) rootView, binding_appbar, applyButton,
          binding_block, reportFormActivityTypeField, reportFormColumnsField,
          reportFormEndTimeField, reportFormFormatTypeField, reportFormStaffField,
          reportFormStartTimeField, reportFormUnitField);
    }
    // The message joins a fixed prefix with the resource name of the last id attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

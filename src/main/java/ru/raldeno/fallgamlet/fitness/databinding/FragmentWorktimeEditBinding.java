/*
 * Binds R.layout.fragment_worktime_edit, a CoordinatorLayout screen with an app bar and toolbar,
 * start and end seek bars with their titles, a day label, apply and cancel buttons, an
 * IntervalsView, a RangesHorizontalView and a nested block layout. inflate builds the hierarchy
 * and passes it to bind, which looks up twelve ids in a fixed order, wraps the block view in
 * BlockLayoutBinding, and stops at the first id that is absent by throwing a NullPointerException
 * naming it. The resulting object holds only final references, so it reflects the views as they
 * were at bind time; getRoot returns the CoordinatorLayout to attach or return from a fragment.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.IntervalsView;
import ru.raldeno.fallgamlet.fitness.ui.views.RangesHorizontalView;

import androidx.viewbinding.ViewBindings;

public final class FragmentWorktimeEditBinding {
  /**
   * Backs getRoot; bind stores the same CoordinatorLayout here and in the public rootView field,
   * so the two always refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final BlockLayoutBinding blockView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView dayLabel;

  @NonNull
  public final SeekBar endTimeSeekBar;

  @NonNull
  public final AppCompatTextView endTimeTitle;

  @NonNull
  public final RangesHorizontalView rangesView;

  /**
   * Public alias of the root, filled from rootView2 in bind, which is the same view as rootLayout;
   * code can use either, but getRoot is what inflate callers are meant to display.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SeekBar startTimeSeekBar;

  @NonNull
  public final AppCompatTextView startTimeTitle;

  @NonNull
  public final IntervalsView timeIntervalView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The first and tenth parameters both receive the root: rootView goes to the private rootLayout
   * and rootView2 to the public rootView field, which is why the names differ from the fields they
   * fill.
   */
  private FragmentWorktimeEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton applyButton,
      @NonNull BlockLayoutBinding blockView, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView dayLabel, @NonNull SeekBar endTimeSeekBar,
      @NonNull AppCompatTextView endTimeTitle, @NonNull RangesHorizontalView rangesView,
      @NonNull CoordinatorLayout rootView2, @NonNull SeekBar startTimeSeekBar,
      @NonNull AppCompatTextView startTimeTitle, @NonNull IntervalsView timeIntervalView,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.appbar = appbar;
    this.applyButton = applyButton;
    this.blockView = blockView;
    this.cancelButton = cancelButton;
    this.dayLabel = dayLabel;
    this.endTimeSeekBar = endTimeSeekBar;
    this.endTimeTitle = endTimeTitle;
    this.rangesView = rangesView;
    this.rootView = rootView2;
    this.startTimeSeekBar = startTimeSeekBar;
    this.startTimeTitle = startTimeTitle;
    this.timeIntervalView = timeIntervalView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWorktimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes from the layout file are ignored, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false keeps parent-specific layout params while deferring
    // the add; when attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_worktime_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorktimeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.blockView;
      // Looked up as a plain View because its contents are handled by BlockLayoutBinding rather
      // than by this class.
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }
      // Nested binding is built before cancelButton and later ids are checked, so anything
      // BlockLayoutBinding.bind throws escapes ahead of a report about a later missing view.
      BlockLayoutBinding binding_blockView = BlockLayoutBinding.bind(blockView);

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      AppCompatTextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.endTimeSeekBar;
      SeekBar endTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (endTimeSeekBar == null) {
        break missingId;
      }

      id = R.id.endTimeTitle;
      AppCompatTextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.rangesView;
      RangesHorizontalView rangesView = ViewBindings.findChildViewById(rootView, id);
      if (rangesView == null) {
        break missingId;
      }

      // No lookup is done for this reference: it is the root itself cast once, so a root that is
      // not a CoordinatorLayout throws ClassCastException here, before startTimeSeekBar and the
      // views after it are checked.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.startTimeSeekBar;
      SeekBar startTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSeekBar == null) {
        break missingId;
      }

      id = R.id.startTimeTitle;
      AppCompatTextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.timeIntervalView;
      IntervalsView timeIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervalView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root appears twice, once as the
      // getRoot value and once as the rootView field.
      return new FragmentWorktimeEditBinding((CoordinatorLayout) rootView, appbar, applyButton,
          binding_blockView, cancelButton, dayLabel, endTimeSeekBar, endTimeTitle, rangesView,
          rootView2, startTimeSeekBar, startTimeTitle, timeIntervalView, toolbar);
    }
    // id names the first missing view in lookup order: with appbar, applyButton and blockView
    // present but cancelButton absent, id is R.id.cancelButton and later views such as toolbar are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the worktime_editor_fragment layout, whose root is a CoordinatorLayout. It exposes an app
 * bar with a toolbar and its title parts, an apply button, two RecyclerViews, a selected-date text
 * view and an included block layout. inflate creates the tree from the layout resource and hands
 * it to bind. bind casts the root first, then looks up eleven children by id in a fixed order,
 * wrapping the included block view in a BlockLayoutBinding. A binding is built only when every
 * lookup succeeds, so all public fields are non-null; otherwise bind throws, naming the first
 * missing id.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class WorktimeEditorFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot(). It holds the same CoordinatorLayout as the public rootView field, because
   * bind passes the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * A public alias of the root, identical to rootLayout, so callers can reach it through this
   * field as well as through getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout workTimeEditAppbar;

  @NonNull
  public final MaterialButton workTimeEditApplyButton;

  /**
   * A nested binding, not a View. The children of the included block layout are reached through
   * it, and its root is the view that bind found under workTimeEditBlockView.
   */
  @NonNull
  public final BlockLayoutBinding workTimeEditBlockView;

  @NonNull
  public final RecyclerView workTimeEditDayListView;

  @NonNull
  public final RecyclerView workTimeEditListView;

  @NonNull
  public final AppCompatTextView workTimeEditSelectedDateView;

  @NonNull
  public final Toolbar workTimeEditToolbar;

  @NonNull
  public final AppCompatTextView workTimeEditToolbarSubtitleView;

  @NonNull
  public final AppCompatImageView workTimeEditToolbarTitleIconView;

  @NonNull
  public final ConstraintLayout workTimeEditToolbarTitleLayout;

  @NonNull
  public final AppCompatTextView workTimeEditToolbarTitleView;

  private WorktimeEditorFragmentBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout rootView, @NonNull AppBarLayout workTimeEditAppbar,
      @NonNull MaterialButton workTimeEditApplyButton,
      @NonNull BlockLayoutBinding workTimeEditBlockView,
      @NonNull RecyclerView workTimeEditDayListView, @NonNull RecyclerView workTimeEditListView,
      @NonNull AppCompatTextView workTimeEditSelectedDateView,
      @NonNull Toolbar workTimeEditToolbar,
      @NonNull AppCompatTextView workTimeEditToolbarSubtitleView,
      @NonNull AppCompatImageView workTimeEditToolbarTitleIconView,
      @NonNull ConstraintLayout workTimeEditToolbarTitleLayout,
      @NonNull AppCompatTextView workTimeEditToolbarTitleView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.workTimeEditAppbar = workTimeEditAppbar;
    this.workTimeEditApplyButton = workTimeEditApplyButton;
    this.workTimeEditBlockView = workTimeEditBlockView;
    this.workTimeEditDayListView = workTimeEditDayListView;
    this.workTimeEditListView = workTimeEditListView;
    this.workTimeEditSelectedDateView = workTimeEditSelectedDateView;
    this.workTimeEditToolbar = workTimeEditToolbar;
    this.workTimeEditToolbarSubtitleView = workTimeEditToolbarSubtitleView;
    this.workTimeEditToolbarTitleIconView = workTimeEditToolbarTitleIconView;
    this.workTimeEditToolbarTitleLayout = workTimeEditToolbarTitleLayout;
    this.workTimeEditToolbarTitleView = workTimeEditToolbarTitleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WorktimeEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorktimeEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the new root. The explicit addView
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.worktime_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorktimeEditorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a CoordinatorLayout therefore fails
      // with ClassCastException before any missing-view check, whereas the other bindings cast
      // only after their lookups.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.workTimeEditAppbar;
      AppBarLayout workTimeEditAppbar = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditAppbar == null) {
        break missingId;
      }

      id = R.id.workTimeEditApplyButton;
      MaterialButton workTimeEditApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditApplyButton == null) {
        break missingId;
      }

      id = R.id.workTimeEditBlockView;
      // Looked up as a plain View, then passed to BlockLayoutBinding.bind so that the included
      // layout's own children get typed fields.
      View workTimeEditBlockView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditBlockView == null) {
        break missingId;
      }
      BlockLayoutBinding binding_workTimeEditBlockView = BlockLayoutBinding.bind(workTimeEditBlockView);

      // When several views are missing, the order decides which id is reported: the app bar first,
      // the toolbar title view last. For example, if both the day list and the toolbar are absent,
      // id is R.id.workTimeEditDayListView when the break happens.
      id = R.id.workTimeEditDayListView;
      RecyclerView workTimeEditDayListView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditDayListView == null) {
        break missingId;
      }

      id = R.id.workTimeEditListView;
      RecyclerView workTimeEditListView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditListView == null) {
        break missingId;
      }

      id = R.id.workTimeEditSelectedDateView;
      AppCompatTextView workTimeEditSelectedDateView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditSelectedDateView == null) {
        break missingId;
      }

      id = R.id.workTimeEditToolbar;
      Toolbar workTimeEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditToolbar == null) {
        break missingId;
      }

      id = R.id.workTimeEditToolbarSubtitleView;
      AppCompatTextView workTimeEditToolbarSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditToolbarSubtitleView == null) {
        break missingId;
      }

      id = R.id.workTimeEditToolbarTitleIconView;
      AppCompatImageView workTimeEditToolbarTitleIconView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditToolbarTitleIconView == null) {
        break missingId;
      }

      // The toolbar title parts are all searched for from the root, not from workTimeEditToolbar.
      // They only need to be descendants of the root somewhere in the tree.
      id = R.id.workTimeEditToolbarTitleLayout;
      ConstraintLayout workTimeEditToolbarTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditToolbarTitleLayout == null) {
        break missingId;
      }

      id = R.id.workTimeEditToolbarTitleView;
      AppCompatTextView workTimeEditToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeEditToolbarTitleView == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both rootLayout and rootView with the same instance.
      return new WorktimeEditorFragmentBinding(rootView_, rootView_, workTimeEditAppbar,
          workTimeEditApplyButton, binding_workTimeEditBlockView, workTimeEditDayListView,
          workTimeEditListView, workTimeEditSelectedDateView, workTimeEditToolbar,
          workTimeEditToolbarSubtitleView, workTimeEditToolbarTitleIconView,
          workTimeEditToolbarTitleLayout, workTimeEditToolbarTitleView);
    }
    // getResourceName maps the int id to package:type/entry form, for example
    // ru.raldeno.fallgamlet.fitness:id/workTimeEditApplyButton, and that name is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds schedule_fragment, a CoordinatorLayout screen with a toolbar, an app bar, a floating
 * action button, a progress bar, a vertical sliding pane and two FrameLayout wrappers. bind
 * fetches eleven children by id in a fixed order. Three of them are included layouts, and each is
 * wrapped in a nested binding (two LayoutEmptyBinding, one TitleDateLayoutBinding) as soon as it
 * is found. The binding is constructed only when all lookups succeed; the first absent id is
 * reported by resource name in a NullPointerException.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.VerticalSlidingPaneLayout;

import androidx.viewbinding.ViewBindings;

public final class ScheduleFragmentBinding {
  /**
   * Private root exposed through getRoot, cast to CoordinatorLayout by bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton scheduleActionButton;

  @NonNull
  public final AppBarLayout scheduleAppbar;

  /**
   * Typed as a plain View, so callers get only the base View API on it.
   */
  @NonNull
  public final View scheduleBlockView;

  /**
   * scheduleDayContent and scheduleMonthCalendar both use LayoutEmptyBinding. Each is a separate
   * instance bound to a different view, so changing one does not affect the other.
   */
  @NonNull
  public final LayoutEmptyBinding scheduleDayContent;

  @NonNull
  public final FrameLayout scheduleEventsWrapper;

  @NonNull
  public final LayoutEmptyBinding scheduleMonthCalendar;

  @NonNull
  public final FrameLayout scheduleMonthCalendarWrapper;

  @NonNull
  public final ContentLoadingProgressBar scheduleProgressBar;

  @NonNull
  public final VerticalSlidingPaneLayout scheduleSlidingPaneLayout;

  @NonNull
  public final Toolbar scheduleToolbar;

  /**
   * An included layout wrapped in TitleDateLayoutBinding, not a single view; its parts are reached
   * through that binding.
   */
  @NonNull
  public final TitleDateLayoutBinding scheduleToolbarTitleView;

  private ScheduleFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton scheduleActionButton, @NonNull AppBarLayout scheduleAppbar,
      @NonNull View scheduleBlockView, @NonNull LayoutEmptyBinding scheduleDayContent,
      @NonNull FrameLayout scheduleEventsWrapper,
      @NonNull LayoutEmptyBinding scheduleMonthCalendar,
      @NonNull FrameLayout scheduleMonthCalendarWrapper,
      @NonNull ContentLoadingProgressBar scheduleProgressBar,
      @NonNull VerticalSlidingPaneLayout scheduleSlidingPaneLayout,
      @NonNull Toolbar scheduleToolbar, @NonNull TitleDateLayoutBinding scheduleToolbarTitleView) {
    this.rootView = rootView;
    this.scheduleActionButton = scheduleActionButton;
    this.scheduleAppbar = scheduleAppbar;
    this.scheduleBlockView = scheduleBlockView;
    this.scheduleDayContent = scheduleDayContent;
    this.scheduleEventsWrapper = scheduleEventsWrapper;
    this.scheduleMonthCalendar = scheduleMonthCalendar;
    this.scheduleMonthCalendarWrapper = scheduleMonthCalendarWrapper;
    this.scheduleProgressBar = scheduleProgressBar;
    this.scheduleSlidingPaneLayout = scheduleSlidingPaneLayout;
    this.scheduleToolbar = scheduleToolbar;
    this.scheduleToolbarTitleView = scheduleToolbarTitleView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added through
    // addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if
    // scheduleProgressBar is missing, both LayoutEmptyBinding objects have already been built, id
    // holds R.id.scheduleProgressBar, and the sliding pane, toolbar and title view are not
    // searched for.
    missingId: {
      id = R.id.scheduleActionButton;
      FloatingActionButton scheduleActionButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleActionButton == null) {
        break missingId;
      }

      id = R.id.scheduleAppbar;
      AppBarLayout scheduleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppbar == null) {
        break missingId;
      }

      id = R.id.scheduleBlockView;
      View scheduleBlockView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBlockView == null) {
        break missingId;
      }

      id = R.id.scheduleDayContent;
      // Found as a plain View because its typed contents come from the nested binding created
      // next.
      View scheduleDayContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDayContent == null) {
        break missingId;
      }
      // Bound immediately, before the remaining lookups continue.
      LayoutEmptyBinding binding_scheduleDayContent = LayoutEmptyBinding.bind(scheduleDayContent);

      id = R.id.scheduleEventsWrapper;
      FrameLayout scheduleEventsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventsWrapper == null) {
        break missingId;
      }

      id = R.id.scheduleMonthCalendar;
      View scheduleMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMonthCalendar == null) {
        break missingId;
      }
      // A second LayoutEmptyBinding over the month calendar view, separate from the day-content
      // one.
      LayoutEmptyBinding binding_scheduleMonthCalendar = LayoutEmptyBinding.bind(scheduleMonthCalendar);

      id = R.id.scheduleMonthCalendarWrapper;
      FrameLayout scheduleMonthCalendarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMonthCalendarWrapper == null) {
        break missingId;
      }

      id = R.id.scheduleProgressBar;
      ContentLoadingProgressBar scheduleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleProgressBar == null) {
        break missingId;
      }

      id = R.id.scheduleSlidingPaneLayout;
      // findChildViewById is generic, so the result is cast to VerticalSlidingPaneLayout at this
      // assignment; a view of another type under this id throws ClassCastException.
      VerticalSlidingPaneLayout scheduleSlidingPaneLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSlidingPaneLayout == null) {
        break missingId;
      }

      id = R.id.scheduleToolbar;
      Toolbar scheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleToolbar == null) {
        break missingId;
      }

      id = R.id.scheduleToolbarTitleView;
      View scheduleToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleToolbarTitleView == null) {
        break missingId;
      }
      // The last nested binding; after it, every required child has been found.
      TitleDateLayoutBinding binding_scheduleToolbarTitleView = TitleDateLayoutBinding.bind(scheduleToolbarTitleView);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new ScheduleFragmentBinding((CoordinatorLayout) rootView, scheduleActionButton,
          scheduleAppbar, scheduleBlockView, binding_scheduleDayContent, scheduleEventsWrapper,
          binding_scheduleMonthCalendar, scheduleMonthCalendarWrapper, scheduleProgressBar,
          scheduleSlidingPaneLayout, scheduleToolbar, binding_scheduleToolbarTitleView);
    }
    // Only reached through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

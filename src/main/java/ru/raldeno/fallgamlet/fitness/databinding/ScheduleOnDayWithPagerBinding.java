/*
 * Binds schedule_on_day_with_pager, whose SwipeRefreshLayout root holds an empty-data text view
 * and a DayViewPager. bind finds the two children by id, and the root doubles as the swipe-layout
 * field, so that field and getRoot return the same object. A missing child is reported by resource
 * name through a NullPointerException.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.fallgamlet.dayview.DayViewPager;
import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleOnDayWithPagerBinding {
  /**
   * Private root exposed through getRoot; scheduleOnDaySwipeLayout holds this same instance.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialTextView emptyDataView;

  /**
   * Assigned from the root, not found by id, so it can never be the missing view.
   */
  @NonNull
  public final SwipeRefreshLayout scheduleOnDaySwipeLayout;

  @NonNull
  public final DayViewPager scheduleOnDayViewPager;

  private ScheduleOnDayWithPagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialTextView emptyDataView,
      @NonNull SwipeRefreshLayout scheduleOnDaySwipeLayout,
      @NonNull DayViewPager scheduleOnDayViewPager) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.scheduleOnDaySwipeLayout = scheduleOnDaySwipeLayout;
    this.scheduleOnDayViewPager = scheduleOnDayViewPager;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleOnDayWithPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleOnDayWithPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.schedule_on_day_with_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleOnDayWithPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If emptyDataView is missing, nothing else is checked and the exception names it.
    missingId: {
      id = R.id.emptyDataView;
      MaterialTextView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With a root of another type, a missing
      // emptyDataView still yields the NullPointerException; otherwise ClassCastException is
      // thrown here, before the pager is searched for.
      SwipeRefreshLayout scheduleOnDaySwipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.scheduleOnDayViewPager;
      DayViewPager scheduleOnDayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOnDayViewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts refer to the same object.
      return new ScheduleOnDayWithPagerBinding((SwipeRefreshLayout) rootView, emptyDataView,
          scheduleOnDaySwipeLayout, scheduleOnDayViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds either R.id.emptyDataView or R.id.scheduleOnDayViewPager, whichever lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_calendar layout, whose root is a
 * VerticalSlidingPaneLayout. It covers a day pager, an event list inside a SwipeRefreshLayout, two
 * FrameLayout containers, a plain View and an included layout. inflate builds the tree and
 * delegates to bind, which finds each view by id in a fixed order and fails on the first that is
 * absent. The included layout is exposed as its own LayoutEmptyBinding rather than as a View, so
 * callers reach its children through that object.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.fallgamlet.dayview.DayViewPager;
import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.VerticalSlidingPaneLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarBinding {
  @NonNull
  private final VerticalSlidingPaneLayout rootView;

  @NonNull
  public final View blockView;

  @NonNull
  public final DayViewPager dayViewPager;

  @NonNull
  public final RecyclerView eventListView;

  @NonNull
  public final SwipeRefreshLayout eventsWrapper;

  /**
   * A binding object for the included layout, not a View; its views are reached through this
   * binding.
   */
  @NonNull
  public final LayoutEmptyBinding monthCalendar;

  @NonNull
  public final FrameLayout monthCalendarWrapper;

  @NonNull
  public final FrameLayout selectedDateView;

  /**
   * Only bind calls this, so all seven references come from one view tree and are set together.
   */
  private FragmentCalendarBinding(@NonNull VerticalSlidingPaneLayout rootView,
      @NonNull View blockView, @NonNull DayViewPager dayViewPager,
      @NonNull RecyclerView eventListView, @NonNull SwipeRefreshLayout eventsWrapper,
      @NonNull LayoutEmptyBinding monthCalendar, @NonNull FrameLayout monthCalendarWrapper,
      @NonNull FrameLayout selectedDateView) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.dayViewPager = dayViewPager;
    this.eventListView = eventListView;
    this.eventsWrapper = eventsWrapper;
    this.monthCalendar = monthCalendar;
    this.monthCalendarWrapper = monthCalendarWrapper;
    this.selectedDateView = selectedDateView;
  }

  @NonNull
  public VerticalSlidingPaneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      // findChildViewById is cast to the variable's type, so a view with this id that is not a
      // DayViewPager throws ClassCastException rather than being reported as missing.
      id = R.id.dayViewPager;
      DayViewPager dayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dayViewPager == null) {
        break missingId;
      }

      id = R.id.eventListView;
      RecyclerView eventListView = ViewBindings.findChildViewById(rootView, id);
      if (eventListView == null) {
        break missingId;
      }

      id = R.id.eventsWrapper;
      SwipeRefreshLayout eventsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventsWrapper == null) {
        break missingId;
      }

      id = R.id.monthCalendar;
      View monthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendar == null) {
        break missingId;
      }
      // The include's root is looked up as a plain View first and only then wrapped, so a missing
      // include is reported under the monthCalendar id.
      LayoutEmptyBinding binding_monthCalendar = LayoutEmptyBinding.bind(monthCalendar);

      id = R.id.monthCalendarWrapper;
      FrameLayout monthCalendarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (monthCalendarWrapper == null) {
        break missingId;
      }

      id = R.id.selectedDateView;
      FrameLayout selectedDateView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a
      // VerticalSlidingPaneLayout.
      return new FragmentCalendarBinding((VerticalSlidingPaneLayout) rootView, blockView,
          dayViewPager, eventListView, eventsWrapper, binding_monthCalendar, monthCalendarWrapper,
          selectedDateView);
    }
    // id still holds the last id tried, so with eventListView absent the message ends in
    // "<package>:id/eventListView" and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds schedule_on_day_as_list, whose SwipeRefreshLayout root holds an empty-data text view and a
 * RecyclerView. bind looks up the two children by id and reuses the root itself as the
 * swipe-layout field. That field and getRoot therefore return the same object.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleOnDayAsListBinding {
  /**
   * Private root reached through getRoot; the same instance is also stored in
   * scheduleOnDayAsListSwipeLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialTextView emptyDataView;

  @NonNull
  public final RecyclerView scheduleOnDayAsListEventListView;

  /**
   * Not looked up: bind assigns it the root view, so it is present whenever bind returns.
   */
  @NonNull
  public final SwipeRefreshLayout scheduleOnDayAsListSwipeLayout;

  private ScheduleOnDayAsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialTextView emptyDataView,
      @NonNull RecyclerView scheduleOnDayAsListEventListView,
      @NonNull SwipeRefreshLayout scheduleOnDayAsListSwipeLayout) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.scheduleOnDayAsListEventListView = scheduleOnDayAsListEventListView;
    this.scheduleOnDayAsListSwipeLayout = scheduleOnDayAsListSwipeLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleOnDayAsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleOnDayAsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_on_day_as_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleOnDayAsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two children are searched for. If emptyDataView is missing, the RecyclerView is never
    // looked up and the message names emptyDataView.
    missingId: {
      id = R.id.emptyDataView;
      MaterialTextView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.scheduleOnDayAsListEventListView;
      RecyclerView scheduleOnDayAsListEventListView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOnDayAsListEventListView == null) {
        break missingId;
      }

      // A cast instead of a lookup. If the root is not a SwipeRefreshLayout, ClassCastException is
      // thrown here, after both child lookups succeeded.
      SwipeRefreshLayout scheduleOnDayAsListSwipeLayout = (SwipeRefreshLayout) rootView;

      return new ScheduleOnDayAsListBinding((SwipeRefreshLayout) rootView, emptyDataView,
          scheduleOnDayAsListEventListView, scheduleOnDayAsListSwipeLayout);
    }
    // The message carries the resource name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

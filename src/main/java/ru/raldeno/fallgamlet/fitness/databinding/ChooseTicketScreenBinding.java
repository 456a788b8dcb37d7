/*
 * Holds typed references to the ticket-choice screen: a CoordinatorLayout root, a nested binding
 * for the app bar, an empty-data text, a list and a swipe-to-refresh container. bind finds each
 * child by ID in order and wraps the app-bar view in its own binding as soon as it is found. It
 * throws with the name of the first child that is absent.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ChooseTicketScreenBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the nested binding, not as a View; the app bar's inner views are reached through this
   * object.
   */
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final MaterialTextView emptyDataView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ChooseTicketScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarDefaultBinding appbar, @NonNull MaterialTextView emptyDataView,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyDataView = emptyDataView;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTicketScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTicketScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the screen root, which bind requires;
    // attaching, if asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_ticket_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTicketScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built before emptyDataView is looked up, so anything it throws
      // surfaces first; the plain View from the lookup is not kept in this holder.
      AppbarDefaultBinding binding_appbar = AppbarDefaultBinding.bind(appbar);

      id = R.id.emptyDataView;
      MaterialTextView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // CoordinatorLayout.
      return new ChooseTicketScreenBinding((CoordinatorLayout) rootView, binding_appbar,
          emptyDataView, listView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

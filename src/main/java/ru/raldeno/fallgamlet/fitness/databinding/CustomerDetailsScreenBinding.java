/*
 * Wraps the customer details screen layout, which holds an included app bar, an apply button, a
 * RecyclerView list and a SwipeRefreshLayout under a ConstraintLayout root. bind checks each child
 * id in order and throws, naming the first absent one. The app bar view is passed to
 * AppbarDefaultBinding.bind, so the screen exposes the bar's own typed holder rather than a bare
 * View.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class CustomerDetailsScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested holder for the included app bar layout, not a view; its root and children are reached
   * through it.
   */
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CustomerDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarDefaultBinding appbar, @NonNull MaterialButton applyButton,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyButton = applyButton;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.customer_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id below.
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because this id marks the included layout's root; its children
      // are resolved by the nested binding.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and any exception it throws is not
      // caught here, so it leaves this method before applyButton is checked.
      AppbarDefaultBinding binding_appbar = AppbarDefaultBinding.bind(appbar);

      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a ConstraintLayout; the stored
      // appbar is the nested holder, not the raw view.
      return new CustomerDetailsScreenBinding((ConstraintLayout) rootView, binding_appbar,
          applyButton, listView, swipeRefreshLayout);
    }
    // Turns the failed id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a customer list row whose root is a SwipeLayout holding a delete FrameLayout and an
 * included content layout. bind finds the delete view, then the content view, which it passes to
 * CustomerListItemContentBinding.bind. The row therefore exposes the content's typed fields
 * through topLayout.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.SwipeLayout;

import androidx.viewbinding.ViewBindings;

public final class CustomerListItemBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout deleteView;

  /**
   * A nested holder for the content layout; its text and image views are reached as topLayout's
   * fields.
   */
  @NonNull
  public final CustomerListItemContentBinding topLayout;

  private CustomerListItemBinding(@NonNull SwipeLayout rootView, @NonNull FrameLayout deleteView,
      @NonNull CustomerListItemContentBinding topLayout) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.topLayout = topLayout;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.customer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id below.
    int id;
    missingId: {
      id = R.id.deleteView;
      FrameLayout deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Children absent from the content layout are reported by the nested bind's own exception,
      // not by this method's missingId path.
      CustomerListItemContentBinding binding_topLayout = CustomerListItemContentBinding.bind(topLayout);

      // Throws ClassCastException if the root is not a SwipeLayout.
      return new CustomerListItemBinding((SwipeLayout) rootView, deleteView, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

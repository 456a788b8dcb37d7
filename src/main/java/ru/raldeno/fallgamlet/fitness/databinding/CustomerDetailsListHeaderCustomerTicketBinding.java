/*
 * Wraps the customer ticket list header layout, a FrameLayout whose children are not referenced,
 * so bind only checks the root and casts it. Both inflate overloads inflate the layout and then
 * end in bind.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

public final class CustomerDetailsListHeaderCustomerTicketBinding {
  @NonNull
  private final FrameLayout rootView;

  private CustomerDetailsListHeaderCustomerTicketBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsListHeaderCustomerTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsListHeaderCustomerTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.customer_details_list_header_customer_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsListHeaderCustomerTicketBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this guard is what keeps the root non-null; it throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new CustomerDetailsListHeaderCustomerTicketBinding((FrameLayout) rootView);
  }
}

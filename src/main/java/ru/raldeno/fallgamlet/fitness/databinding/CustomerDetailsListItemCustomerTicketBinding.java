/*
 * Wraps the customer ticket list item layout, a ConstraintLayout root, giving typed access to its
 * count, status, title and type text views and four guidelines. inflate creates the view tree and
 * hands its root to bind. bind resolves the eight child ids in a fixed order and stops at the
 * first absent one, throwing with its resource name. A holder is built only when all eight lookups
 * succeed, so every public field is non-null. The fields are final, so each holder stays tied to
 * the one view tree it was bound to.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class CustomerDetailsListItemCustomerTicketBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * The four guidelines draw nothing, yet they are required like the text views: bind throws if
   * any of them is absent.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView typeView;

  private CustomerDetailsListItemCustomerTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatTextView statusView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView typeView) {
    this.rootView = rootView;
    this.countView = countView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.statusView = statusView;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsListItemCustomerTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsListItemCustomerTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, not parent, so bind gets the right view; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.customer_details_list_item_customer_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsListItemCustomerTicketBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id below.
    int id;
    // Each break leaves id holding the id that failed. For example, if statusView is absent,
    // countView and the four guidelines were found, the block exits with id equal to
    // R.id.statusView, and titleView and typeView are never looked up.
    missingId: {
      id = R.id.countView;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.statusView;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.typeView;
      AppCompatTextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout; the eight
      // children are passed in the constructor's parameter order.
      return new CustomerDetailsListItemCustomerTicketBinding((ConstraintLayout) rootView, countView,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, statusView, titleView,
          typeView);
    }
    // Turns the failed numeric id into its resource name, such as package:id/statusView, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

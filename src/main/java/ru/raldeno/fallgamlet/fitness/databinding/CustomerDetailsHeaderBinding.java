/*
 * Wraps the customer details header layout, whose root is a LinearLayout, in an object holding
 * typed references to its image, ticket container, ticket combo box, ticket label and title views.
 * Both inflate overloads end in bind, which looks up each child id once in a fixed order. It
 * either builds the holder or throws, naming the first id it could not find. Callers then read the
 * public final fields instead of searching the view tree themselves.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.ComboBoxView;

import androidx.viewbinding.ViewBindings;

public final class CustomerDetailsHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout ticketContainer;

  @NonNull
  public final ComboBoxView ticketField;

  @NonNull
  public final AppCompatTextView ticketLabelView;

  @NonNull
  public final AppCompatTextView titleView;

  private CustomerDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout ticketContainer,
      @NonNull ComboBoxView ticketField, @NonNull AppCompatTextView ticketLabelView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ticketContainer = ticketContainer;
    this.ticketField = ticketField;
    this.ticketLabelView = ticketLabelView;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself rather than parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand so bind always
    // receives the root. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.customer_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id below.
    int id;
    // Each failed lookup jumps past the return with id still holding the id that failed. For
    // example, if ticketField is absent, imageView and ticketContainer were found and the block
    // exits with id equal to R.id.ticketField. Reaching the return means all five children exist.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ticketContainer;
      ConstraintLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.ticketField;
      ComboBoxView ticketField = ViewBindings.findChildViewById(rootView, id);
      if (ticketField == null) {
        break missingId;
      }

      id = R.id.ticketLabelView;
      AppCompatTextView ticketLabelView = ViewBindings.findChildViewById(rootView, id);
      if (ticketLabelView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, so bind
      // only accepts this layout's root.
      return new CustomerDetailsHeaderBinding((LinearLayout) rootView, imageView, ticketContainer,
          ticketField, ticketLabelView, titleView);
    }
    // Turns the numeric id into its resource name, of the form package:id/ticketField, so the
    // exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

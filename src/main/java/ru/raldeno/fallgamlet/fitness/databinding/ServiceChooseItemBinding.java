/*
 * Binds the service_choose_item layout, a ConstraintLayout root holding five MaterialTextView
 * fields (capacity, duration, payment requirement, title and type) and four Guideline children.
 * inflate creates the tree from R.layout.service_choose_item and passes it to bind. bind looks up
 * every child by id in a fixed order and builds the object only once all nine are found, so each
 * public field is non-null for the binding's lifetime. If any child is absent, bind stops with an
 * exception that names that id.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ServiceChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView capacityView;

  @NonNull
  public final MaterialTextView durationView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView paymentRequireView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView typeView;

  private ServiceChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView capacityView, @NonNull MaterialTextView durationView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull MaterialTextView paymentRequireView, @NonNull MaterialTextView titleView,
      @NonNull MaterialTextView typeView) {
    this.rootView = rootView;
    this.capacityView = capacityView;
    this.durationView = durationView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.paymentRequireView = paymentRequireView;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from it
    // without adding the view. The explicit addView below then attaches the view when asked to. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.service_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // names exactly that view. When several views are absent, the order decides which one is
    // reported: capacityView is checked first and typeView last.
    missingId: {
      id = R.id.capacityView;
      MaterialTextView capacityView = ViewBindings.findChildViewById(rootView, id);
      if (capacityView == null) {
        break missingId;
      }

      id = R.id.durationView;
      MaterialTextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      // The guidelines are required just like the text views. A layout without any one of the four
      // guideline ids fails binding here.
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

      id = R.id.paymentRequireView;
      MaterialTextView paymentRequireView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRequireView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.typeView;
      MaterialTextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, and only after all children were found.
      return new ServiceChooseItemBinding((ConstraintLayout) rootView, capacityView, durationView,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, paymentRequireView,
          titleView, typeView);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // titleView gives ru.raldeno.fallgamlet.fitness:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

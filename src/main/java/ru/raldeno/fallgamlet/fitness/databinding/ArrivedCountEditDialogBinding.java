/*
 * Gives the arrived-count edit dialog typed access to its title, value input and two buttons.
 * inflate creates the view tree and passes it to bind, which looks up each view by id in a fixed
 * order and builds the holder only if all four are present. Any absent view aborts with a
 * NullPointerException naming the first id that was not found.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.raldeno.fallgamlet.fitness.R;

public final class ArrivedCountEditDialogBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot(); it is never looked up by id, only cast from the
   * view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatEditText valueEditText;

  private ArrivedCountEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatEditText valueEditText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivedCountEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrivedCountEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; with attachToParent true the
    // explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.arrived_count_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrivedCountEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The order matters only for error reporting: if both buttons are absent, the message names
    // negativeButton because it is checked first.
    missingId: {
      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      AppCompatEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of a different type fails
      // with ClassCastException even though every child was found.
      return new ArrivedCountEditDialogBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, titleView, valueEditText);
    }
    // getResourceName maps the stored integer id to its package:id/name form, e.g.
    // package:id/valueEditText when the input is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

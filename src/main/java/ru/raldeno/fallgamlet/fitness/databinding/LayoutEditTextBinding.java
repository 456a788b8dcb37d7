/*
 * Gives typed access to an edit-text layout: a ConstraintLayout root holding a title view, a value
 * field and a negative and a positive button. Both inflate overloads lead to bind. bind looks up
 * each child by id and either builds the binding or throws, so a returned binding never holds a
 * null child. Callers reach the tree through getRoot and the four public final fields.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * A view binding for resource layout/layout_edit_text.xml.
 */
public final class LayoutEditTextBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatButton negativeButton;

  @NotNull
  public final AppCompatButton positiveButton;

  @NotNull
  public final AppCompatTextView titleView;

  @NotNull
  public final AppCompatEditText valueField;

  /**
   * Private, so bind is the only place an instance is made, and only after all four children were
   * found.
   */
  private LayoutEditTextBinding(@NotNull ConstraintLayout rootView,
      @NotNull AppCompatButton negativeButton, @NotNull AppCompatButton positiveButton,
      @NotNull AppCompatTextView titleView, @NotNull AppCompatEditText valueField) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
    this.valueField = valueField;
  }

  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutEditTextBinding inflate(@NotNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutEditTextBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent. parent then only supplies layout parameters, and the addView below does the
    // attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutEditTextBinding bind(@NotNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On break, id still holds the id that failed. Lookups run in field order, so if
    // positiveButton and valueField are both absent the message names positiveButton.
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

      id = R.id.valueField;
      AppCompatEditText valueField = ViewBindings.findChildViewById(rootView, id);
      if (valueField == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutEditTextBinding((ConstraintLayout) rootView, negativeButton, positiveButton,
          titleView, valueField);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

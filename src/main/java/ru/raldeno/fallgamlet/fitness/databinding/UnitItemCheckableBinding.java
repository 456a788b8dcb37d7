/*
 * Binds the unit_item_checkable layout, a FrameLayout root holding one AppCompatCheckedTextView.
 * inflate builds the tree and hands it to bind. bind looks up titleView by id and returns the
 * binding, or throws a NullPointerException carrying the id's resource name if the view is absent.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class UnitItemCheckableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView titleView;

  private UnitItemCheckableBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView attaches the view afterwards. A null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.unit_item_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitItemCheckableBinding bind(@NonNull View rootView) {
    // On a missing child view, id names it for the error message.
    int id;
    missingId: {
      id = R.id.titleView;
      AppCompatCheckedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new UnitItemCheckableBinding((FrameLayout) rootView, titleView);
    }
    // Example: with titleView absent, the message reads Missing required view with ID:
    // ru.raldeno.fallgamlet.fitness:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

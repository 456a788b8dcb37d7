/*
 * Wraps the dialog_input layout: a LinearLayout root with a title, a message text, an editable
 * input field and negative and positive buttons. inflate builds the view tree and hands it to
 * bind, which resolves the five child views by ID and fails fast with the name of the first one it
 * cannot find. The resulting object only carries references and holds no other state.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class DialogInputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputView;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private DialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputView, @NonNull Button negativeBtn,
      @NonNull Button positiveBtn, @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.textView = textView;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order inputView, negativeBtn, positiveBtn, textView, titleView, so if two
    // are missing the error names the earlier one.
    missingId: {
      id = R.id.inputView;
      AppCompatEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast fails with ClassCastException rather
      // than the missing-ID error.
      return new DialogInputBinding((LinearLayout) rootView, inputView, negativeBtn, positiveBtn,
          textView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_question layout: a LinearLayout root with a title, a message text and negative
 * and positive buttons typed as AppCompatButton. Both inflate overloads funnel into bind, which
 * checks each child by ID. On the first null it reports that ID's resource name through a
 * NullPointerException, so a returned instance has every field non-null.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class DialogQuestionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton negativeBtn;

  @NonNull
  public final AppCompatButton positiveBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private DialogQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton negativeBtn, @NonNull AppCompatButton positiveBtn,
      @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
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
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    // A true attachToParent with a null parent throws from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path while id still
    // names the view that was not found.
    missingId: {
      id = R.id.negativeBtn;
      // The search runs over the children below rootView, so the root's own ID is never matched.
      AppCompatButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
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

      // The two buttons share a type, so swapping them in this call would compile but wire the
      // wrong button to each field.
      return new DialogQuestionBinding((LinearLayout) rootView, negativeBtn, positiveBtn, textView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_message layout: a LinearLayout root with a title, a message text and a single
 * positive button, with no negative button or input field. bind resolves the three children by ID
 * in a fixed order and throws with the resource name of the first missing one. inflate simply
 * inflates the layout and delegates to bind.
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

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class DialogMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull Button positiveBtn,
      @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.positiveBtn = positiveBtn;
    this.textView = textView;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching is done separately, so the
    // returned view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    int id;
    // Example: if textView is absent, id equals R.id.textView at the break, so the message ends
    // with that view's full resource name.
    missingId: {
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

      return new DialogMessageBinding((LinearLayout) rootView, positiveBtn, textView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the number_picker_dialog layout. inflate creates the views and bind finds a number picker,
 * two buttons and two text views beneath the LinearLayout root, then returns them as final public
 * fields next to getRoot. The first view that cannot be found stops the lookups, and a
 * NullPointerException names its id.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class NumberPickerDialogBinding {
  /**
   * Private and exposed only through getRoot; the constructor receives it already cast by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private NumberPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button negativeBtn,
      @NonNull NumberPicker numberPicker, @NonNull Button positiveBtn, @NonNull TextView textView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.negativeBtn = negativeBtn;
    this.numberPicker = numberPicker;
    this.positiveBtn = positiveBtn;
    this.textView = textView;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive the root's layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true, the root is added by the
    // explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. For example, if negativeBtn exists but numberPicker
    // does not, id is left at R.id.numberPicker, the exception names it, and positiveBtn, textView
    // and titleView are never searched for.
    missingId: {
      id = R.id.negativeBtn;
      Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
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

      // The cast expects a LinearLayout root; another root type gives ClassCastException even when
      // all five children were found.
      return new NumberPickerDialogBinding((LinearLayout) rootView, negativeBtn, numberPicker,
          positiveBtn, textView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id always holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.layout_arrived_count_field, a LinearLayout holding a clear-button image, an edit
 * text and a title for an arrived count. inflate creates the views and bind resolves the three
 * children by id in order, throwing a NullPointerException naming the first one absent, so a
 * returned binding always has all three fields set; getRoot returns the LinearLayout for insertion
 * into a screen.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutArrivedCountFieldBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrivedCountClearButton;

  @NonNull
  public final AppCompatEditText arrivedCountEditText;

  @NonNull
  public final AppCompatTextView arrivedCountTitleView;

  private LayoutArrivedCountFieldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrivedCountClearButton,
      @NonNull AppCompatEditText arrivedCountEditText,
      @NonNull AppCompatTextView arrivedCountTitleView) {
    this.rootView = rootView;
    this.arrivedCountClearButton = arrivedCountClearButton;
    this.arrivedCountEditText = arrivedCountEditText;
    this.arrivedCountTitleView = arrivedCountTitleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArrivedCountFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root keeps none of its layout attributes from the layout file
    // until the caller adds it to a container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArrivedCountFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params here; the view joins it at the next
    // step, and only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_arrived_count_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArrivedCountFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrivedCountClearButton;
      AppCompatImageView arrivedCountClearButton = ViewBindings.findChildViewById(rootView, id);
      if (arrivedCountClearButton == null) {
        break missingId;
      }

      id = R.id.arrivedCountEditText;
      AppCompatEditText arrivedCountEditText = ViewBindings.findChildViewById(rootView, id);
      if (arrivedCountEditText == null) {
        break missingId;
      }

      id = R.id.arrivedCountTitleView;
      AppCompatTextView arrivedCountTitleView = ViewBindings.findChildViewById(rootView, id);
      if (arrivedCountTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after the
      // three lookups have already succeeded.
      return new LayoutArrivedCountFieldBinding((LinearLayout) rootView, arrivedCountClearButton,
          arrivedCountEditText, arrivedCountTitleView);
    }
    // The lookup order decides what is reported: if both the clear button and the edit text are
    // absent, only R.id.arrivedCountClearButton is named, because the block is left at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

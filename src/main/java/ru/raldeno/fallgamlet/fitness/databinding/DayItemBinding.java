/*
 * Wraps the day_item layout, whose FrameLayout root holds a plain text view for the day name and a
 * checkable text view for the day number. Callers get an instance only through inflate or bind.
 * Both inflate overloads end in bind, so every path shares the same lookup and the same failure
 * when a required view is absent.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class DayItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView dayNameView;

  @NonNull
  public final AppCompatCheckedTextView dayNumberView;

  private DayItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView dayNameView,
      @NonNull AppCompatCheckedTextView dayNumberView) {
    this.rootView = rootView;
    this.dayNameView = dayNameView;
    this.dayNumberView = dayNumberView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while the
    // returned view stays the layout's own root, which bind expects. Passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried, so a null lookup breaks out to the throw carrying the
    // first missing ID in this order.
    missingId: {
      id = R.id.dayNameView;
      AppCompatTextView dayNameView = ViewBindings.findChildViewById(rootView, id);
      if (dayNameView == null) {
        break missingId;
      }

      id = R.id.dayNumberView;
      AppCompatCheckedTextView dayNumberView = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberView == null) {
        break missingId;
      }

      return new DayItemBinding((FrameLayout) rootView, dayNameView, dayNumberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the nomenclature_item layout in one object. inflate builds the view tree and
 * hands it to bind, which looks up a count view, a status view, a type view and a checkable title
 * view by id and stores them in final public fields. Once bind returns, every field holds a view
 * found under the root, so callers can use them without null checks.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class NomenclatureItemBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatCheckedTextView titleView;

  @NonNull
  public final AppCompatTextView typeView;

  private NomenclatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countView, @NonNull AppCompatTextView statusView,
      @NonNull AppCompatCheckedTextView titleView, @NonNull AppCompatTextView typeView) {
    this.rootView = rootView;
    this.countView = countView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NomenclatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NomenclatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. A null parent with attachToParent true therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.nomenclature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NomenclatureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor with id still naming the view
    // that was not found. Views are checked in a fixed order, so if statusView and typeView are
    // both absent, the message names statusView.
    missingId: {
      id = R.id.countView;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.statusView;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatCheckedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.typeView;
      AppCompatTextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new NomenclatureItemBinding((LinearLayout) rootView, countView, statusView, titleView,
          typeView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

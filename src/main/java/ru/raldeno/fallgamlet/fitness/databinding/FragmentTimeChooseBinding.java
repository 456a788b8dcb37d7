/*
 * Wraps the root LinearLayout of R.layout.fragment_time_choose together with its back image,
 * RecyclerView list and title text, so callers reach them as final fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which resolves every child once, in a fixed order,
 * and throws on the first id it cannot find; getRoot then hands the root to whoever displays it.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTimeChooseBinding {

  /**
   * The same object bind received as rootView, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleView;

  private FragmentTimeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView listView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.listView = listView;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the root's own
    // layout attributes are dropped and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for that parent without
    // adding the view; adding is left to the next step, and attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException even
      // after all three children were found.
      return new FragmentTimeChooseBinding((LinearLayout) rootView, backButton, listView,
          titleView);
    }
    // id still holds the lookup that failed: if backButton resolves but listView does not, id is
    // R.id.listView and the message ends with its full package:id/listView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the staffs_filter_screen layout, a LinearLayout root containing a CheckedImageView, a
 * ConstraintLayout and a RecyclerView. inflate builds the tree and hands it to bind. bind looks up
 * the three children by id in that order and returns a binding only when all of them exist;
 * otherwise it throws, naming the first absent id. The root itself is not looked up but cast, so
 * it must be a LinearLayout.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.CheckedImageView;

import androidx.viewbinding.ViewBindings;

public final class StaffsFilterScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedImageView scheduleFilterAllSelectedCheckView;

  @NonNull
  public final ConstraintLayout scheduleFilterAllSelectedLayout;

  @NonNull
  public final RecyclerView scheduleFilterRecyclerView;

  private StaffsFilterScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedImageView scheduleFilterAllSelectedCheckView,
      @NonNull ConstraintLayout scheduleFilterAllSelectedLayout,
      @NonNull RecyclerView scheduleFilterRecyclerView) {
    this.rootView = rootView;
    this.scheduleFilterAllSelectedCheckView = scheduleFilterAllSelectedCheckView;
    this.scheduleFilterAllSelectedLayout = scheduleFilterAllSelectedLayout;
    this.scheduleFilterRecyclerView = scheduleFilterRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffsFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffsFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView.
    // That means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.staffs_filter_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffsFilterScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // scheduleFilterAllSelectedCheckView is searched for from rootView, not from
      // scheduleFilterAllSelectedLayout. It only needs to be a descendant of the root, and it is
      // found even if it sits inside that layout.
      id = R.id.scheduleFilterAllSelectedCheckView;
      CheckedImageView scheduleFilterAllSelectedCheckView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterAllSelectedCheckView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterAllSelectedLayout;
      ConstraintLayout scheduleFilterAllSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterAllSelectedLayout == null) {
        break missingId;
      }

      // The list is checked last, so if it and an earlier view are both absent, the error names
      // the earlier one.
      id = R.id.scheduleFilterRecyclerView;
      RecyclerView scheduleFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-view exception.
      return new StaffsFilterScreenBinding((LinearLayout) rootView,
          scheduleFilterAllSelectedCheckView, scheduleFilterAllSelectedLayout,
          scheduleFilterRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

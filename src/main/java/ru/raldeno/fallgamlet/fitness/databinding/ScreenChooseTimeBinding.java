/*
 * Binds screen_choose_time: a FrameLayout root with app bar and block included layouts, two
 * RecyclerViews and a selected-date text view. bind first resolves and wraps the two included
 * layouts, then finds the three plain views. It builds the object only when all five are present
 * and otherwise names the first missing id in a NullPointerException.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ScreenChooseTimeBinding {
  /**
   * Private root exposed through getRoot, cast to FrameLayout by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included app bar; its views are reached through that binding.
   */
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final BlockLayoutBinding blockView;

  /**
   * dayListView and listView share the RecyclerView type and are told apart only by their ids, so
   * the type system cannot catch a mix-up between them.
   */
  @NonNull
  public final RecyclerView dayListView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView selectedDateView;

  private ScreenChooseTimeBinding(@NonNull FrameLayout rootView, @NonNull AppbarDefaultBinding appbar,
      @NonNull BlockLayoutBinding blockView, @NonNull RecyclerView dayListView,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView selectedDateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blockView = blockView;
    this.dayListView = dayListView;
    this.listView = listView;
    this.selectedDateView = selectedDateView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if dayListView is missing, both nested bindings
    // already exist, id holds R.id.dayListView, and listView and selectedDateView are not searched
    // for.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the next lookup.
      AppbarDefaultBinding binding_appbar = AppbarDefaultBinding.bind(appbar);

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }
      // Same pattern for the block layout: fetched as a plain View, then bound through
      // BlockLayoutBinding.
      BlockLayoutBinding binding_blockView = BlockLayoutBinding.bind(blockView);

      id = R.id.dayListView;
      RecyclerView dayListView = ViewBindings.findChildViewById(rootView, id);
      if (dayListView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.selectedDateView;
      AppCompatTextView selectedDateView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException after every lookup
      // succeeded.
      return new ScreenChooseTimeBinding((FrameLayout) rootView, binding_appbar, binding_blockView,
          dayListView, listView, selectedDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

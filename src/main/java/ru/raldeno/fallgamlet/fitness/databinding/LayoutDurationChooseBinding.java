/*
 * Binds R.layout.layout_duration_choose, a FrameLayout holding an included app bar, bound through
 * AppbarDefaultBinding, and a RecyclerView list. inflate builds the views and bind resolves the
 * app bar first, wraps it in its own binding, then finds the list, throwing a NullPointerException
 * naming the first id absent; getRoot returns the FrameLayout.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDurationChooseBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final RecyclerView listView;

  private LayoutDurationChooseBinding(@NonNull FrameLayout rootView,
      @NonNull AppbarDefaultBinding appbar, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.listView = listView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDurationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are dropped and the view is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDurationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added at the next step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_duration_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDurationChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // Found as a plain View because its children are resolved by AppbarDefaultBinding instead of
      // here.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built before listView is checked, so anything AppbarDefaultBinding.bind throws escapes
      // before a missing list could be reported.
      AppbarDefaultBinding binding_appbar = AppbarDefaultBinding.bind(appbar);

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Both children exist at this point; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutDurationChooseBinding((FrameLayout) rootView, binding_appbar, listView);
    }
    // id is either R.id.appbar or R.id.listView, whichever lookup returned null first; a missing
    // app bar is reported even when the list is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

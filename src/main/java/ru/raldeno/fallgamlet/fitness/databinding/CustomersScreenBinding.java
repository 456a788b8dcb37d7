/*
 * Wraps the customers screen layout: an included app bar with a clickable subtitle, a RecyclerView
 * list, a ProgressBar and a TabLayout, all under a ConstraintLayout root. Inflation ends in bind.
 * bind resolves the app bar first and hands it to AppbarWithClickableSubtitleBinding.bind, then
 * checks the other three ids in order, throwing on the first absent one.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class CustomersScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested holder for the included app bar layout rather than a view.
   */
  @NonNull
  public final AppbarWithClickableSubtitleBinding appbar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  private CustomersScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarWithClickableSubtitleBinding appbar, @NonNull RecyclerView listView,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.listView = listView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomersScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.customers_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomersScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id below.
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because the id marks the included layout's root; its children
      // are resolved by the nested binding.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before listView, progressBar and tabLayout are checked, and any
      // exception it throws propagates uncaught from here.
      AppbarWithClickableSubtitleBinding binding_appbar = AppbarWithClickableSubtitleBinding.bind(appbar);

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomersScreenBinding((ConstraintLayout) rootView, binding_appbar, listView,
          progressBar, tabLayout);
    }
    // Turns the failed id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

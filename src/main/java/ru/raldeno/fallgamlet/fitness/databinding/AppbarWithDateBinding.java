/*
 * Wraps the app-bar layout so callers reach its toolbar through a typed field instead of repeated
 * id lookups. inflate creates the view tree and hands it to bind, which resolves the toolbar and
 * returns the holder; bind can also be called directly on a tree inflated elsewhere.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.raldeno.fallgamlet.fitness.R;

public final class AppbarWithDateBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same AppBarLayout instance as the root: bind casts the root view itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  private AppbarWithDateBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the attach is done
    // explicitly below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.appbar_with_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarWithDateBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppbarWithDateBinding((AppBarLayout) rootView, appbar, toolbar);
    }
    // id still holds the lookup that failed, R.id.toolbar here, and getResourceName turns it into
    // the full package:id/toolbar form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

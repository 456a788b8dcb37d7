/*
 * Gives typed access to a splash error layout: a FrameLayout root holding a CardView container, an
 * AppCompatTextView for the message text and a MaterialButton labelled as a retry. inflate builds
 * the tree without attaching, optionally adds it to a parent, then calls bind. bind resolves the
 * three children in order and fails on the first absent one, so callers get either a fully
 * populated binding or an exception.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * A view binding for resource layout/layout_splash_error.xml.
 */
public final class LayoutSplashErrorBinding {
  @NotNull
  private final FrameLayout rootView;

  /**
   * Container card; kept separate from the text view so callers can change the card and the text
   * independently.
   */
  @NotNull
  public final CardView splashErrorMessageLayout;

  @NotNull
  public final AppCompatTextView splashErrorMessageView;

  @NotNull
  public final MaterialButton splashErrorRetryButton;

  /**
   * Private, so only bind creates instances, after all three children were found.
   */
  private LayoutSplashErrorBinding(@NotNull FrameLayout rootView,
      @NotNull CardView splashErrorMessageLayout,
      @NotNull AppCompatTextView splashErrorMessageView,
      @NotNull MaterialButton splashErrorRetryButton) {
    this.rootView = rootView;
    this.splashErrorMessageLayout = splashErrorMessageLayout;
    this.splashErrorMessageView = splashErrorMessageView;
    this.splashErrorRetryButton = splashErrorRetryButton;
  }

  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutSplashErrorBinding inflate(@NotNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters come only from its own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutSplashErrorBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_splash_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutSplashErrorBinding bind(@NotNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the child that was not found. Example: a missing
    // splashErrorMessageView stops the search before splashErrorRetryButton is looked up.
    missingId: {
      id = R.id.splashErrorMessageLayout;
      CardView splashErrorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.splashErrorMessageView;
      AppCompatTextView splashErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (splashErrorMessageView == null) {
        break missingId;
      }

      id = R.id.splashErrorRetryButton;
      MaterialButton splashErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (splashErrorRetryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new LayoutSplashErrorBinding((FrameLayout) rootView, splashErrorMessageLayout,
          splashErrorMessageView, splashErrorRetryButton);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the error layout under a FrameLayout root: a ContentLoadingProgressBar, a
 * CardView message container and two MaterialButtons. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, then hand the root to bind. bind resolves the
 * four children in a fixed order and throws on the first absent one, so every field of a returned
 * binding is non-null.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * A view binding for resource layout/layout_error_has_no_units.xml.
 */
public final class LayoutErrorHasNoUnitsBinding {
  @NotNull
  private final FrameLayout rootView;

  /**
   * A ContentLoadingProgressBar rather than a plain ProgressBar, so code showing it gets that
   * class's delayed show and hide.
   */
  @NotNull
  public final ContentLoadingProgressBar progressBar;

  @NotNull
  public final MaterialButton splashNoUnitsAuthButton;

  @NotNull
  public final CardView splashNoUnitsMessageLayout;

  @NotNull
  public final MaterialButton splashNoUnitsRepeatButton;

  /**
   * Private: instances exist only through bind, which guarantees every argument was found.
   */
  private LayoutErrorHasNoUnitsBinding(@NotNull FrameLayout rootView,
      @NotNull ContentLoadingProgressBar progressBar,
      @NotNull MaterialButton splashNoUnitsAuthButton,
      @NotNull CardView splashNoUnitsMessageLayout,
      @NotNull MaterialButton splashNoUnitsRepeatButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.splashNoUnitsAuthButton = splashNoUnitsAuthButton;
    this.splashNoUnitsMessageLayout = splashNoUnitsMessageLayout;
    this.splashNoUnitsRepeatButton = splashNoUnitsRepeatButton;
  }

  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutErrorHasNoUnitsBinding inflate(@NotNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root keeps only its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutErrorHasNoUnitsBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root the parent's layout
    // parameters and still returns the root. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_error_has_no_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutErrorHasNoUnitsBinding bind(@NotNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id left on that child. Example: with
    // progressBar present and the auth button absent, the message names splashNoUnitsAuthButton
    // and the later two are never checked.
    missingId: {
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashNoUnitsAuthButton;
      MaterialButton splashNoUnitsAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (splashNoUnitsAuthButton == null) {
        break missingId;
      }

      id = R.id.splashNoUnitsMessageLayout;
      CardView splashNoUnitsMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashNoUnitsMessageLayout == null) {
        break missingId;
      }

      id = R.id.splashNoUnitsRepeatButton;
      MaterialButton splashNoUnitsRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (splashNoUnitsRepeatButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutErrorHasNoUnitsBinding((FrameLayout) rootView, progressBar,
          splashNoUnitsAuthButton, splashNoUnitsMessageLayout, splashNoUnitsRepeatButton);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

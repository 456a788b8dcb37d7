/*
 * Gives typed access to a header layout: a LinearLayout root holding an AppCompatImageView and an
 * AppCompatTextView. The inflate overloads create the tree without attaching, optionally add it to
 * a parent, then pass it to bind. bind resolves the image view first and the text view second and
 * throws naming the first one absent, so both fields are always set.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * A view binding for resource layout/nav_header_layout.xml.
 */
public final class NavHeaderLayoutBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * Image slot; this binding exposes the view but does not load an image.
   */
  @NotNull
  public final AppCompatImageView sideMenuStaffPhotoView;

  @NotNull
  public final AppCompatTextView sideMenuStaffTitleView;

  /**
   * Private: bind is the sole creator, after both children were found.
   */
  private NavHeaderLayoutBinding(@NotNull LinearLayout rootView,
      @NotNull AppCompatImageView sideMenuStaffPhotoView,
      @NotNull AppCompatTextView sideMenuStaffTitleView) {
    this.rootView = rootView;
    this.sideMenuStaffPhotoView = sideMenuStaffPhotoView;
    this.sideMenuStaffTitleView = sideMenuStaffTitleView;
  }

  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static NavHeaderLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static NavHeaderLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header root. addView attaches it on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static NavHeaderLayoutBinding bind(@NotNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup. If both children are absent, sideMenuStaffPhotoView is the one
    // named.
    missingId: {
      id = R.id.sideMenuStaffPhotoView;
      AppCompatImageView sideMenuStaffPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuStaffPhotoView == null) {
        break missingId;
      }

      id = R.id.sideMenuStaffTitleView;
      AppCompatTextView sideMenuStaffTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuStaffTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NavHeaderLayoutBinding((LinearLayout) rootView, sideMenuStaffPhotoView,
          sideMenuStaffTitleView);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

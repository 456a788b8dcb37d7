/*
 * Wraps the content part of a customer list row: a ConstraintLayout with a favourite button and
 * flag image, birthday, phone and title text views, and three guidelines. It can be inflated alone
 * or bound to an existing view; CustomerListItemBinding binds it from the row's included content
 * view. bind looks up the eight ids in a fixed order and throws with the resource name of the
 * first absent one, so a returned holder has every field set. The root stays private and is
 * reached through getRoot.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class CustomerListItemContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button and favoriteFlagView are two separate image views, and bind requires both.
   */
  @NonNull
  public final AppCompatImageView addToFavoriteButton;

  @NonNull
  public final MaterialTextView birthdayView;

  @NonNull
  public final AppCompatImageView favoriteFlagView;

  /**
   * Only the bottom, start and top guidelines are bound in this layout; no end guideline is looked
   * up.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView phoneView;

  @NonNull
  public final MaterialTextView titleView;

  private CustomerListItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addToFavoriteButton, @NonNull MaterialTextView birthdayView,
      @NonNull AppCompatImageView favoriteFlagView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull MaterialTextView phoneView, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.addToFavoriteButton = addToFavoriteButton;
    this.birthdayView = birthdayView;
    this.favoriteFlagView = favoriteFlagView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.phoneView = phoneView;
    this.titleView = titleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent, so bind receives the right
    // view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_list_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListItemContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id below.
    int id;
    // Each break leaves id holding the failed id. For example, if phoneView is absent, the first
    // six lookups succeed, the block exits with id equal to R.id.phoneView, and titleView is never
    // looked up.
    missingId: {
      id = R.id.addToFavoriteButton;
      AppCompatImageView addToFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteButton == null) {
        break missingId;
      }

      id = R.id.birthdayView;
      MaterialTextView birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.favoriteFlagView;
      AppCompatImageView favoriteFlagView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteFlagView == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.phoneView;
      MaterialTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a ConstraintLayout; the arguments
      // follow the constructor's parameter order.
      return new CustomerListItemContentBinding((ConstraintLayout) rootView, addToFavoriteButton,
          birthdayView, favoriteFlagView, guidelineBottom, guidelineStart, guidelineTop, phoneView,
          titleView);
    }
    // Turns the failed numeric id into its resource name, such as package:id/phoneView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a checkable one-line list item: a ConstraintLayout root holding a
 * CheckedImageView and an AppCompatCheckedTextView. bind resolves checkView and then titleView and
 * throws naming the first absent one. The inflate overloads create the item and delegate to bind,
 * so both fields are non-null in any binding returned.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.CheckedImageView;

/**
 * A view binding for resource layout/list_item_1_line_checkable.xml.
 */
public final class ListItem1LineCheckableBinding {
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * Custom CheckedImageView type; this binding only holds the reference and sets no check state.
   */
  @NotNull
  public final CheckedImageView checkView;

  @NotNull
  public final AppCompatCheckedTextView titleView;

  /**
   * Private, reachable only from bind after both lookups succeeded.
   */
  private ListItem1LineCheckableBinding(@NotNull ConstraintLayout rootView,
      @NotNull CheckedImageView checkView, @NotNull AppCompatCheckedTextView titleView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.titleView = titleView;
  }

  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ListItem1LineCheckableBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ListItem1LineCheckableBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters while attachToRoot stays false, so the
    // item root comes back for bind.
    View root = inflater.inflate(R.layout.list_item_1_line_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ListItem1LineCheckableBinding bind(@NotNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so on break it names the failed child. If both are
    // absent, checkView is reported.
    missingId: {
      id = R.id.checkView;
      CheckedImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatCheckedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItem1LineCheckableBinding((ConstraintLayout) rootView, checkView, titleView);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a checkable two-line list item: a FrameLayout root holding a
 * CheckedImageView and two AppCompatCheckedTextView children. bind looks up checkView,
 * subtitleView and titleView in that order and throws on the first absent one. The inflate
 * overloads inflate the item and delegate to bind, so every returned binding carries all three
 * children.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.CheckedImageView;

/**
 * A view binding for resource layout/list_item_2_lines_checkable.xml.
 */
public final class ListItem2LinesCheckableBinding {
  @NotNull
  private final FrameLayout rootView;

  /**
   * CheckedImageView is a custom view type; this binding only holds the reference.
   */
  @NotNull
  public final CheckedImageView checkView;

  @NotNull
  public final AppCompatCheckedTextView subtitleView;

  @NotNull
  public final AppCompatCheckedTextView titleView;

  /**
   * Private; instances come only from bind.
   */
  private ListItem2LinesCheckableBinding(@NotNull FrameLayout rootView,
      @NotNull CheckedImageView checkView, @NotNull AppCompatCheckedTextView subtitleView,
      @NotNull AppCompatCheckedTextView titleView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ListItem2LinesCheckableBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ListItem2LinesCheckableBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is what bind receives. Attaching through addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_2_lines_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ListItem2LinesCheckableBinding bind(@NotNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the child that failed. Example: if subtitleView is absent, it is
    // reported and titleView is not checked.
    missingId: {
      id = R.id.checkView;
      CheckedImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatCheckedTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatCheckedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ListItem2LinesCheckableBinding((FrameLayout) rootView, checkView, subtitleView,
          titleView);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

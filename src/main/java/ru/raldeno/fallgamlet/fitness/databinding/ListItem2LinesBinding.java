/*
 * Gives typed access to a two-line list item: a ConstraintLayout root with four Guideline children
 * and two AppCompatCheckedTextView children for title and subtitle. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, then call bind. bind resolves all six
 * children in field order and throws on the first absent one. Because the guidelines are looked up
 * like any other view, a layout without them cannot be bound even if both text views exist.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

/**
 * A view binding for resource layout/list_item_2_lines.xml.
 */
public final class ListItem2LinesBinding {
  @NotNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are exposed so callers can reach them, for example to change their positions.
   */
  @NotNull
  public final Guideline guidelineBottom;

  @NotNull
  public final Guideline guidelineEnd;

  @NotNull
  public final Guideline guidelineStart;

  @NotNull
  public final Guideline guidelineTop;

  @NotNull
  public final AppCompatCheckedTextView subtitleView;

  @NotNull
  public final AppCompatCheckedTextView titleView;

  /**
   * Private: only bind creates instances, after all six lookups succeeded.
   */
  private ListItem2LinesBinding(@NotNull ConstraintLayout rootView,
      @NotNull Guideline guidelineBottom, @NotNull Guideline guidelineEnd,
      @NotNull Guideline guidelineStart, @NotNull Guideline guidelineTop,
      @NotNull AppCompatCheckedTextView subtitleView, @NotNull AppCompatCheckedTextView titleView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ListItem2LinesBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ListItem2LinesBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root. addView attaches it only when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_2_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ListItem2LinesBinding bind(@NotNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Six lookups run in the order bottom, end, start and top guideline, then subtitle, then
    // title. A break leaves id on the failing one. Example: with guidelineTop absent, that is the
    // name reported, and the text views are not checked.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItem2LinesBinding((ConstraintLayout) rootView, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, subtitleView, titleView);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

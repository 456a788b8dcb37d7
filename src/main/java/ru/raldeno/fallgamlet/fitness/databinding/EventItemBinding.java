/*
 * Wraps the event_item layout: a FrameLayout root that also acts as the content background, four
 * Guideline views, and MaterialTextViews named notPaidView, subtitleText, textView and timeText.
 * bind takes bgContent directly from the root without any ID lookup. It resolves the other eight
 * children by ID, throwing with the first missing ID's resource name.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class EventItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, so getRoot() and bgContent are
   * interchangeable.
   */
  @NonNull
  public final FrameLayout bgContent;

  /**
   * The four guidelines are located and held here but not otherwise used by this class.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView notPaidView;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView timeText;

  private EventItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgContent,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull MaterialTextView notPaidView, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView timeText) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.notPaidView = notPaidView;
    this.subtitleText = subtitleText;
    this.textView = textView;
    this.timeText = timeText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false during inflation makes the returned view the item's own
    // FrameLayout, which both rootView and bgContent need.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    // The bgContent cast runs before any lookup, so a non-FrameLayout root fails with
    // ClassCastException before any missing-ID error can be raised.
    missingId: {
      // The root view itself serves as the content background.
      FrameLayout bgContent = (FrameLayout) rootView;

      // Guidelines are checked first, in the order Bottom, End, Start, Top, then the four text
      // views.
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

      id = R.id.notPaidView;
      MaterialTextView notPaidView = ViewBindings.findChildViewById(rootView, id);
      if (notPaidView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // R.id.textView is also used by the dialog layouts, but IDs are resolved only below this
      // root, so reusing the name does not clash.
      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.timeText;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside bgContent, so both constructor arguments
      // are the same reference.
      return new EventItemBinding((FrameLayout) rootView, bgContent, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, notPaidView, subtitleText, textView, timeText);
    }
    // Example: a layout lacking timeText passes the seven earlier checks and reaches this line
    // with id equal to R.id.timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

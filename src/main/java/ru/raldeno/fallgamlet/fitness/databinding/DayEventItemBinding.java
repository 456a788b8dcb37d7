/*
 * Wraps the day event item layout: a ConstraintLayout root with four guidelines and not-paid,
 * subtitle, main and time text views. bind checks the seven child ids in order and throws with the
 * resource name of the first absent one. The bgContent field is never looked up by id; it is the
 * root itself, cast once for that field and again for the private root.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class DayEventItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot, so changing its background or padding changes the root.
   */
  @NonNull
  public final ConstraintLayout bgContent;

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

  private DayEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgContent, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull MaterialTextView notPaidView,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView textView,
      @NonNull MaterialTextView timeText) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.day_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayEventItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id below.
    int id;
    missingId: {
      // No id check here: the root is cast straight to ConstraintLayout, so a root of another type
      // fails with ClassCastException before any child lookup.
      ConstraintLayout bgContent = (ConstraintLayout) rootView;

      // Each break leaves id holding the failed id. For example, if subtitleText is absent, the
      // four guidelines and notPaidView were found, the block exits with id equal to
      // R.id.subtitleText, and textView and timeText are never looked up.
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

      // The first argument is the same rootView object already stored as bgContent, so the root
      // and bgContent are identical.
      return new DayEventItemBinding((ConstraintLayout) rootView, bgContent, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, notPaidView, subtitleText, textView,
          timeText);
    }
    // Turns the failed numeric id into its resource name, such as package:id/subtitleText, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

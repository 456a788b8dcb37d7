/*
 * Gives typed access to a LinearLayout root holding three CheckedImageTextButton children. bind
 * looks them up in the order canceledFrame, doneFrame, plannedFrame and throws on the first absent
 * one. The inflate overloads create the tree and delegate to bind, so a binding always refers to
 * all three buttons.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.CheckedImageTextButton;

/**
 * A view binding for resource layout/layout_triple_btn.xml.
 */
public final class LayoutTripleBtnBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * All three children share the custom CheckedImageTextButton type, so any check-state handling
   * comes from that class, not from this binding.
   */
  @NotNull
  public final CheckedImageTextButton canceledFrame;

  @NotNull
  public final CheckedImageTextButton doneFrame;

  @NotNull
  public final CheckedImageTextButton plannedFrame;

  /**
   * Private: bind is the only way to get an instance.
   */
  private LayoutTripleBtnBinding(@NotNull LinearLayout rootView,
      @NotNull CheckedImageTextButton canceledFrame, @NotNull CheckedImageTextButton doneFrame,
      @NotNull CheckedImageTextButton plannedFrame) {
    this.rootView = rootView;
    this.canceledFrame = canceledFrame;
    this.doneFrame = doneFrame;
    this.plannedFrame = plannedFrame;
  }

  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static LayoutTripleBtnBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static LayoutTripleBtnBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. addView attaches it only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_triple_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static LayoutTripleBtnBinding bind(@NotNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On break, id holds the child that failed. Example: if doneFrame and plannedFrame are both
    // absent, only doneFrame is reported.
    missingId: {
      id = R.id.canceledFrame;
      CheckedImageTextButton canceledFrame = ViewBindings.findChildViewById(rootView, id);
      if (canceledFrame == null) {
        break missingId;
      }

      id = R.id.doneFrame;
      CheckedImageTextButton doneFrame = ViewBindings.findChildViewById(rootView, id);
      if (doneFrame == null) {
        break missingId;
      }

      id = R.id.plannedFrame;
      CheckedImageTextButton plannedFrame = ViewBindings.findChildViewById(rootView, id);
      if (plannedFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutTripleBtnBinding((LinearLayout) rootView, canceledFrame, doneFrame,
          plannedFrame);
    }
    // Builds the exception message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

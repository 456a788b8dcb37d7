/*
 * Holds typed references to a dialog message layout: a FrameLayout root with one required message
 * TextView. Both inflate overloads end in bind, which returns the holder or throws a
 * NullPointerException naming the message view's ID when it is absent.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class CircleDialogMessageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogMessageText;

  private CircleDialogMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogMessageText) {
    this.rootView = rootView;
    this.dialogMessageText = dialogMessageText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the new root. With attachToParent true
    // the caller must supply a parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.circle_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDialogMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogMessageText;
      TextView dialogMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new CircleDialogMessageBinding((FrameLayout) rootView, dialogMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

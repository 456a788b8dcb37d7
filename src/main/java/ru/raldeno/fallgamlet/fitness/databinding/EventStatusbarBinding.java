/*
 * Wraps the event_statusbar layout, a FrameLayout root with three child views, in an object whose
 * final fields give typed access to them. Either inflate overload builds the view tree and passes
 * it to bind. bind can also be called on a tree inflated elsewhere. It finds each child by id and
 * builds the instance.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class EventStatusbarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View confirmedView;

  @NonNull
  public final View doneView;

  @NonNull
  public final View paidView;

  /**
   * Private, so instances come only from bind, and only after every child lookup has succeeded.
   */
  private EventStatusbarBinding(@NonNull FrameLayout rootView, @NonNull View confirmedView,
      @NonNull View doneView, @NonNull View paidView) {
    this.rootView = rootView;
    this.confirmedView = confirmedView;
    this.doneView = doneView;
    this.paidView = paidView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.event_statusbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventStatusbarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id always holds the view being sought, so a missing doneView yields "Missing required view
    // with ID: <package>:id/doneView".
    missingId: {
      id = R.id.confirmedView;
      View confirmedView = ViewBindings.findChildViewById(rootView, id);
      if (confirmedView == null) {
        break missingId;
      }

      id = R.id.doneView;
      View doneView = ViewBindings.findChildViewById(rootView, id);
      if (doneView == null) {
        break missingId;
      }

      id = R.id.paidView;
      View paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new EventStatusbarBinding((FrameLayout) rootView, confirmedView, doneView, paidView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to one client event row whose root is a SwipeLayout. Its eight required
 * children are two plain Views, a card text, two FrameLayouts, a not-paid text, a title text and a
 * top LinearLayoutCompat. bind looks them up in alphabetical field order and constructs the holder
 * only after every one was found. The first missing child ends the search with a
 * NullPointerException naming its ID.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.SwipeLayout;

import androidx.viewbinding.ViewBindings;

public final class ClientEventItemBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Typed only as View, as is paidView; callers that need a narrower type must cast.
   */
  @NonNull
  public final View arrivedView;

  @NonNull
  public final AppCompatTextView cardTextView;

  @NonNull
  public final FrameLayout checkView;

  @NonNull
  public final FrameLayout deleteView;

  @NonNull
  public final AppCompatTextView notPaidView;

  @NonNull
  public final View paidView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  private ClientEventItemBinding(@NonNull SwipeLayout rootView, @NonNull View arrivedView,
      @NonNull AppCompatTextView cardTextView, @NonNull FrameLayout checkView,
      @NonNull FrameLayout deleteView, @NonNull AppCompatTextView notPaidView,
      @NonNull View paidView, @NonNull AppCompatTextView titleView,
      @NonNull LinearLayoutCompat topLayout) {
    this.rootView = rootView;
    this.arrivedView = arrivedView;
    this.cardTextView = cardTextView;
    this.checkView = checkView;
    this.deleteView = deleteView;
    this.notPaidView = notPaidView;
    this.paidView = paidView;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the return value is the SwipeLayout root that bind
    // casts. Attaching follows only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.client_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out past the return with id at the failing ID. Example: if the first
    // seven children exist but topLayout does not, all seven lookups run, id holds the topLayout
    // ID and the message names it.
    missingId: {
      id = R.id.arrivedView;
      View arrivedView = ViewBindings.findChildViewById(rootView, id);
      if (arrivedView == null) {
        break missingId;
      }

      id = R.id.cardTextView;
      AppCompatTextView cardTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTextView == null) {
        break missingId;
      }

      id = R.id.checkView;
      FrameLayout checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      FrameLayout deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.notPaidView;
      AppCompatTextView notPaidView = ViewBindings.findChildViewById(rootView, id);
      if (notPaidView == null) {
        break missingId;
      }

      id = R.id.paidView;
      View paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a SwipeLayout.
      return new ClientEventItemBinding((SwipeLayout) rootView, arrivedView, cardTextView,
          checkView, deleteView, notPaidView, paidView, titleView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to one client item: a FrameLayout root with birthday, phone and title
 * text views. Inflation ends in bind, which looks the three children up in that order and throws
 * on the first one missing, so a returned holder always has all three.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class ClientChooseItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView birthdayView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final AppCompatTextView titleView;

  private ClientChooseItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView birthdayView, @NonNull AppCompatTextView phoneView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.birthdayView = birthdayView;
    this.phoneView = phoneView;
    this.titleView = titleView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens afterwards so
    // inflate returns the root itself, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.client_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still set. Example: if birthdayView is found
    // but phoneView is not, the message names the phoneView ID and titleView is not searched.
    missingId: {
      id = R.id.birthdayView;
      AppCompatTextView birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      AppCompatTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ClientChooseItemBinding((FrameLayout) rootView, birthdayView, phoneView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

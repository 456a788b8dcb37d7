/*
 * Binds the title_date_layout, a LinearLayout root with an AppCompatImageView iconView and an
 * AppCompatTextView textView. inflate builds the tree and hands it to bind, which looks up both
 * children by id and throws, naming the first absent one. The titleView field is the root itself,
 * so titleView and getRoot() return the same object.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class TitleDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final LinearLayout titleView;

  private TitleDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView textView,
      @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only yields fitting layout params. Attachment
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // titleView is taken from the root by a cast, not by an id lookup, so it is the same
      // LinearLayout as rootView. A root of another type throws ClassCastException here, after
      // both children were found.
      LinearLayout titleView = (LinearLayout) rootView;

      return new TitleDateLayoutBinding((LinearLayout) rootView, iconView, textView, titleView);
    }
    // Example: if iconView is absent, the break happens with id set to R.id.iconView, and the
    // message ends in ru.raldeno.fallgamlet.fitness:id/iconView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the section_item layout, whose root is a FrameLayout, and holds typed references to its
 * dropdownButton image and its textView. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or they call bind directly on a tree that already exists. bind
 * looks up both children by id and fails if either is absent, so the public fields are set once
 * and are never null afterwards.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class SectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView dropdownButton;

  @NonNull
  public final TextView textView;

  private SectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView dropdownButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dropdownButton = dropdownButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens separately below, so attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdownButton;
      AppCompatImageView dropdownButton = ViewBindings.findChildViewById(rootView, id);
      if (dropdownButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SectionItemBinding((FrameLayout) rootView, dropdownButton, textView);
    }
    // This line is reached only through a break, with id left at the first lookup that failed. For
    // example, a missing textView yields a message ending in
    // ru.raldeno.fallgamlet.fitness:id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

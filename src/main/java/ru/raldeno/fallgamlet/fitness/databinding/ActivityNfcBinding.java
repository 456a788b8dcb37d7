/*
 * View binding for the activity_nfc layout, which exposes no child views, only its FrameLayout
 * root. inflate builds the tree and passes it to bind, which needs no id lookups.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.raldeno.fallgamlet.fitness.R;

public final class ActivityNfcBinding {
  private final FrameLayout rootView;

  private ActivityNfcBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityNfcBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNfcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNfcBinding bind(View rootView) {
    // With nothing to look up, the only check made is for a null root, reported by the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNfcBinding((FrameLayout) rootView);
  }
}

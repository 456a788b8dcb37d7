/*
 * Holds typed references into the appointment editing screen: three included sub-layouts, each
 * wrapped in its own binding, plus a save button and the root frame. inflate builds the tree and
 * delegates to bind, which resolves views in a fixed order and stops at the first missing one,
 * throwing with that view's resource name. Nested bindings run their own bind, so a view missing
 * inside an included layout is reported by that binding instead of this one.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.raldeno.fallgamlet.fitness.R;

public final class AppointmentEditFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot(); the trailing underscore keeps it apart from the public rootView field, which
   * refers to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppbarWithClickableSubtitleBinding appbar;

  @NonNull
  public final BlockLayoutBinding block;

  @NonNull
  public final EditAppointmentLayoutBinding content;

  /**
   * Identical instance to rootView_, published as a public field next to the other views.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton saveButton;

  private AppointmentEditFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull AppbarWithClickableSubtitleBinding appbar, @NonNull BlockLayoutBinding block,
      @NonNull EditAppointmentLayoutBinding content, @NonNull FrameLayout rootView,
      @NonNull MaterialButton saveButton) {
    this.rootView_ = rootView_;
    this.appbar = appbar;
    this.block = block;
    this.content = content;
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AppointmentEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params; when attachToParent is true,
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.appointment_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // Included layouts are found as plain Views and then handed to their own binding's bind,
      // which checks their children and may throw its own missing-view error.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarWithClickableSubtitleBinding binding_appbar = AppbarWithClickableSubtitleBinding.bind(appbar);

      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }
      BlockLayoutBinding binding_block = BlockLayoutBinding.bind(block);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      EditAppointmentLayoutBinding binding_content = EditAppointmentLayoutBinding.bind(content);

      // The cast comes only after the three included layouts are bound, so a wrong root type is
      // detected once those lookups have already succeeded.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new AppointmentEditFragmentBinding((FrameLayout) rootView, binding_appbar, binding_block, binding_content, rootView_, saveButton);
    }
    // Reports whichever id was assigned last before the break; views after it are never looked up,
    // so at most one missing view is named per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

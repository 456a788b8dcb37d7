/*
 * Binds the phone-entry step of the authentication layout: a phone input, an accept button and
 * four guidelines inside a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which fetches six children by id in the declared order and only then builds the holder.
 * AuthScreenBinding binds its included framePhone view through this class, so this class's
 * missing-view error can surface while the outer screen is being bound.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.raldeno.fallgamlet.fitness.R;

public final class AuthFramePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptPhone;

  /**
   * Guidelines are child views of the ConstraintLayout, so bind requires each of the four exactly
   * like the button and input field.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatEditText phoneField;

  /**
   * Called only by bind once all six lookups have returned non-null views; the private constructor
   * keeps holders from being created with partial references.
   */
  private AuthFramePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptPhone, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatEditText phoneField) {
    this.rootView = rootView;
    this.acceptPhone = acceptPhone;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.phoneField = phoneField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFramePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFramePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached by hand afterwards, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_frame_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFramePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still naming
    // that lookup, without a separate flag or nested ifs.
    missingId: {
      id = R.id.acceptPhone;
      MaterialButton acceptPhone = ViewBindings.findChildViewById(rootView, id);
      if (acceptPhone == null) {
        break missingId;
      }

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

      // phoneField is looked up last, so it is reported only when the button and all four
      // guidelines are present.
      id = R.id.phoneField;
      AppCompatEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done here, after the lookups, so a root of another type
      // throws ClassCastException only once all six children were found.
      return new AuthFramePhoneBinding((ConstraintLayout) rootView, acceptPhone, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, phoneField);
    }
    // Message example: if guidelineStart is absent, id is R.id.guidelineStart and the text ends
    // with package:id/guidelineStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

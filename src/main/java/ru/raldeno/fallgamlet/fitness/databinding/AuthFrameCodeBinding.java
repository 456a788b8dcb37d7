/*
 * Binds the code-entry step of the authentication layout: two buttons, the code input, four
 * message text views, four guidelines and a Flow helper. inflate builds the tree and hands it to
 * bind, which resolves twelve children by id in a fixed sequence and constructs the holder only
 * when all are found. AuthScreenBinding calls bind on its included frameCode view, so a missing
 * child here makes the outer screen's bind fail with this class's error.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.raldeno.fallgamlet.fitness.R;

public final class AuthFrameCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptCode;

  @NonNull
  public final MaterialButton cancelCode;

  @NonNull
  public final AppCompatEditText codeField;

  @NonNull
  public final MaterialTextView codeHelpMessageView;

  @NonNull
  public final MaterialTextView codeQuestionView;

  /**
   * The four Guideline fields are real child views of the ConstraintLayout, so they are looked up
   * and required like any other view.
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
  public final MaterialTextView resendView;

  /**
   * Flow is a ConstraintLayout helper that is itself a View with an id, which is why it can be
   * fetched with findChildViewById like the widgets.
   */
  @NonNull
  public final Flow timerFlowView;

  @NonNull
  public final MaterialTextView waitingIndicatorView;

  /**
   * Reached only from bind, after every reference has been checked non-null; being private, no
   * holder can be built with some views absent.
   */
  private AuthFrameCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptCode, @NonNull MaterialButton cancelCode,
      @NonNull AppCompatEditText codeField, @NonNull MaterialTextView codeHelpMessageView,
      @NonNull MaterialTextView codeQuestionView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull MaterialTextView resendView,
      @NonNull Flow timerFlowView, @NonNull MaterialTextView waitingIndicatorView) {
    this.rootView = rootView;
    this.acceptCode = acceptCode;
    this.cancelCode = cancelCode;
    this.codeField = codeField;
    this.codeHelpMessageView = codeHelpMessageView;
    this.codeQuestionView = codeQuestionView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.resendView = resendView;
    this.timerFlowView = timerFlowView;
    this.waitingIndicatorView = waitingIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFrameCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFrameCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout params; attachToParent true then
    // relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.auth_frame_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFrameCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break skips the remaining lookups and the constructor; control falls to the code after
    // the block with id set to the lookup that failed.
    missingId: {
      id = R.id.acceptCode;
      MaterialButton acceptCode = ViewBindings.findChildViewById(rootView, id);
      if (acceptCode == null) {
        break missingId;
      }

      id = R.id.cancelCode;
      MaterialButton cancelCode = ViewBindings.findChildViewById(rootView, id);
      if (cancelCode == null) {
        break missingId;
      }

      id = R.id.codeField;
      AppCompatEditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.codeHelpMessageView;
      MaterialTextView codeHelpMessageView = ViewBindings.findChildViewById(rootView, id);
      if (codeHelpMessageView == null) {
        break missingId;
      }

      id = R.id.codeQuestionView;
      MaterialTextView codeQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (codeQuestionView == null) {
        break missingId;
      }

      // Guidelines are checked in bottom, end, start, top order, so with all four absent the
      // message names guidelineBottom.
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

      id = R.id.resendView;
      MaterialTextView resendView = ViewBindings.findChildViewById(rootView, id);
      if (resendView == null) {
        break missingId;
      }

      id = R.id.timerFlowView;
      Flow timerFlowView = ViewBindings.findChildViewById(rootView, id);
      if (timerFlowView == null) {
        break missingId;
      }

      id = R.id.waitingIndicatorView;
      MaterialTextView waitingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (waitingIndicatorView == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups, so a root of the wrong type surfaces
      // as ClassCastException rather than a missing-view message.
      return new AuthFrameCodeBinding((ConstraintLayout) rootView, acceptCode, cancelCode,
          codeField, codeHelpMessageView, codeQuestionView, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, resendView, timerFlowView, waitingIndicatorView);
    }
    // For a layout lacking timerFlowView, all earlier lookups pass, id equals R.id.timerFlowView
    // here, and the message ends with package:id/timerFlowView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

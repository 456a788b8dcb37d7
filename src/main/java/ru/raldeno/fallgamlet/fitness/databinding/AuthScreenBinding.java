/*
 * Binds the authentication screen by composing three included layouts: a block overlay, the code
 * frame and the phone frame, each wrapped in its own binding class. inflate builds the tree and
 * delegates to bind, which finds each include by id and immediately binds its children, so a
 * failure can come from this class or from a nested bind. Beyond the root, no plain child views
 * are held.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.raldeno.fallgamlet.fitness.R;

public final class AuthScreenBinding implements ViewBinding {
  /**
   * Backs getRoot(); the public rootView field below holds this same CoordinatorLayout under the
   * unsuffixed name.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BlockLayoutBinding block;

  @NonNull
  public final AuthFrameCodeBinding frameCode;

  @NonNull
  public final AuthFramePhoneBinding framePhone;

  @NonNull
  public final CoordinatorLayout rootView;

  private AuthScreenBinding(@NonNull CoordinatorLayout rootView_, @NonNull BlockLayoutBinding block,
      @NonNull AuthFrameCodeBinding frameCode, @NonNull AuthFramePhoneBinding framePhone,
      @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.block = block;
    this.frameCode = frameCode;
    this.framePhone = framePhone;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.auth_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.block;
      // Found as a plain View; BlockLayoutBinding.bind then casts it to FrameLayout and requires
      // its progressBar child.
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }
      BlockLayoutBinding binding_block = BlockLayoutBinding.bind(block);

      id = R.id.frameCode;
      View frameCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCode == null) {
        break missingId;
      }
      // A nested bind throws its own NullPointerException, which propagates unchanged and names
      // the inner view, such as codeField, rather than frameCode.
      AuthFrameCodeBinding binding_frameCode = AuthFrameCodeBinding.bind(frameCode);

      id = R.id.framePhone;
      View framePhone = ViewBindings.findChildViewById(rootView, id);
      if (framePhone == null) {
        break missingId;
      }
      AuthFramePhoneBinding binding_framePhone = AuthFramePhoneBinding.bind(framePhone);

      // The cast runs after all three includes are bound, so a root of the wrong type is reported
      // only once they have succeeded.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      return new AuthScreenBinding((CoordinatorLayout) rootView, binding_block, binding_frameCode, binding_framePhone, rootView_);
    }
    // Only ids of the three includes can reach here; a missing view inside an include has already
    // thrown from that include's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

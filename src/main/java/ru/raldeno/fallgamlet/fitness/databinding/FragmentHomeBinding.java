/*
 * Binds the fragment_home layout: a CoordinatorLayout root with a toolbar, a TextView, a password
 * EditText, two ImageViews and a Button. inflate creates the tree and bind resolves the six
 * children by id, in order. A missing child makes bind throw a NullPointerException naming the
 * first one absent. On success the object exposes each child as a final field and the root through
 * getRoot.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView clearPwdBtn;

  @NonNull
  public final ImageView clearTrainerBtn;

  @NonNull
  public final Button enterBtn;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextView staffField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: only bind constructs it, once all six views have been found.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView clearPwdBtn,
      @NonNull ImageView clearTrainerBtn, @NonNull Button enterBtn,
      @NonNull EditText passwordField, @NonNull TextView staffField, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearPwdBtn = clearPwdBtn;
    this.clearTrainerBtn = clearTrainerBtn;
    this.enterBtn = enterBtn;
    this.passwordField = passwordField;
    this.staffField = staffField;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path while id still names
    // the view that was missing.
    missingId: {
      id = R.id.clearPwdBtn;
      ImageView clearPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPwdBtn == null) {
        break missingId;
      }

      id = R.id.clearTrainerBtn;
      ImageView clearTrainerBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearTrainerBtn == null) {
        break missingId;
      }

      id = R.id.enterBtn;
      // If the view with this id is not a Button, the cast at assignment throws ClassCastException
      // instead of reaching the missing-view path.
      Button enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.staffField;
      TextView staffField = ViewBindings.findChildViewById(rootView, id);
      if (staffField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, clearPwdBtn, clearTrainerBtn,
          enterBtn, passwordField, staffField, toolbar);
    }
    // getResourceName gives "<package>:id/<name>", so a lone missing toolbar produces "Missing
    // required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_list_choose layout: a LinearLayout root holding an AppCompatEditText, an
 * AppCompatImageButton, a RecyclerView and a SwipyRefreshLayout from the swipyrefreshlayout
 * library. inflate builds the tree and bind finds the four children by id before calling the
 * private constructor. The resulting object exposes them as final fields next to getRoot.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import ru.raldeno.fallgamlet.fitness.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListChooseBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton clearBtn;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as the library's SwipyRefreshLayout, so a view with this id of any other type fails the
   * cast in bind.
   */
  @NonNull
  public final SwipyRefreshLayout swipeLayout;

  private FragmentListChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton clearBtn, @NonNull AppCompatEditText inputText,
      @NonNull RecyclerView listView, @NonNull SwipyRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.inputText = inputText;
    this.listView = listView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListChooseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run as clearBtn, inputText, listView, swipeLayout; if both listView and swipeLayout
    // are absent, only listView is reported because the block exits at the first null.
    missingId: {
      id = R.id.clearBtn;
      AppCompatImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.inputText;
      AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipyRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentListChooseBinding((LinearLayout) rootView, clearBtn, inputText, listView,
          swipeLayout);
    }
    // id holds the failed lookup, e.g. "<package>:id/inputText" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

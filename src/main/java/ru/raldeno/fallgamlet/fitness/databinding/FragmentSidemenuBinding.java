/*
 * Binds the fragment_sidemenu layout: a NestedScrollView root holding seven CheckedImageTextButton
 * views, an AppCompatTextView title, a RecyclerView and an included header. bind resolves all ten
 * children by id in a fixed order and wraps the header in its own NavHeaderLayoutBinding, so the
 * header's children are reached through that nested object. inflate only builds the tree and then
 * delegates to bind. Any absent view ends binding with a NullPointerException naming it.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.CheckedImageTextButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSidemenuBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckedImageTextButton sideMenuAboutButton;

  @NonNull
  public final AppCompatTextView sideMenuAvailableUnitsTitle;

  @NonNull
  public final CheckedImageTextButton sideMenuCustomersButton;

  @NonNull
  public final CheckedImageTextButton sideMenuFeedbackButton;

  /**
   * A nested binding for the included header rather than a View; code reaches the header's views
   * through it.
   */
  @NonNull
  public final NavHeaderLayoutBinding sideMenuHeader;

  @NonNull
  public final CheckedImageTextButton sideMenuLogoutButton;

  @NonNull
  public final CheckedImageTextButton sideMenuReportButton;

  @NonNull
  public final RecyclerView sideMenuUnitListView;

  @NonNull
  public final CheckedImageTextButton sideMenuViewTypeDayButton;

  @NonNull
  public final CheckedImageTextButton sideMenuViewTypeListButton;

  /**
   * Private; only bind calls it, passing every view once all lookups have succeeded.
   */
  private FragmentSidemenuBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckedImageTextButton sideMenuAboutButton,
      @NonNull AppCompatTextView sideMenuAvailableUnitsTitle,
      @NonNull CheckedImageTextButton sideMenuCustomersButton,
      @NonNull CheckedImageTextButton sideMenuFeedbackButton,
      @NonNull NavHeaderLayoutBinding sideMenuHeader,
      @NonNull CheckedImageTextButton sideMenuLogoutButton,
      @NonNull CheckedImageTextButton sideMenuReportButton,
      @NonNull RecyclerView sideMenuUnitListView,
      @NonNull CheckedImageTextButton sideMenuViewTypeDayButton,
      @NonNull CheckedImageTextButton sideMenuViewTypeListButton) {
    this.rootView = rootView;
    this.sideMenuAboutButton = sideMenuAboutButton;
    this.sideMenuAvailableUnitsTitle = sideMenuAvailableUnitsTitle;
    this.sideMenuCustomersButton = sideMenuCustomersButton;
    this.sideMenuFeedbackButton = sideMenuFeedbackButton;
    this.sideMenuHeader = sideMenuHeader;
    this.sideMenuLogoutButton = sideMenuLogoutButton;
    this.sideMenuReportButton = sideMenuReportButton;
    this.sideMenuUnitListView = sideMenuUnitListView;
    this.sideMenuViewTypeDayButton = sideMenuViewTypeDayButton;
    this.sideMenuViewTypeListButton = sideMenuViewTypeListButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSidemenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSidemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_sidemenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSidemenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view for the error
    // below.
    missingId: {
      id = R.id.sideMenuAboutButton;
      // Assigning to CheckedImageTextButton casts the result; a view of another type with this id
      // throws ClassCastException instead of the missing-view error.
      CheckedImageTextButton sideMenuAboutButton = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuAboutButton == null) {
        break missingId;
      }

      id = R.id.sideMenuAvailableUnitsTitle;
      AppCompatTextView sideMenuAvailableUnitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuAvailableUnitsTitle == null) {
        break missingId;
      }

      id = R.id.sideMenuCustomersButton;
      CheckedImageTextButton sideMenuCustomersButton = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuCustomersButton == null) {
        break missingId;
      }

      id = R.id.sideMenuFeedbackButton;
      CheckedImageTextButton sideMenuFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuFeedbackButton == null) {
        break missingId;
      }

      id = R.id.sideMenuHeader;
      // The header is first found as a plain View so its absence is reported under the
      // sideMenuHeader id.
      View sideMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuHeader == null) {
        break missingId;
      }
      // Wrapping happens before the later lookups, so the header is bound even if a later button
      // is then found missing and the whole call fails.
      NavHeaderLayoutBinding binding_sideMenuHeader = NavHeaderLayoutBinding.bind(sideMenuHeader);

      id = R.id.sideMenuLogoutButton;
      CheckedImageTextButton sideMenuLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuLogoutButton == null) {
        break missingId;
      }

      id = R.id.sideMenuReportButton;
      CheckedImageTextButton sideMenuReportButton = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuReportButton == null) {
        break missingId;
      }

      id = R.id.sideMenuUnitListView;
      RecyclerView sideMenuUnitListView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuUnitListView == null) {
        break missingId;
      }

      id = R.id.sideMenuViewTypeDayButton;
      CheckedImageTextButton sideMenuViewTypeDayButton = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuViewTypeDayButton == null) {
        break missingId;
      }

      id = R.id.sideMenuViewTypeListButton;
      CheckedImageTextButton sideMenuViewTypeListButton = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuViewTypeListButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a NestedScrollView.
      return new FragmentSidemenuBinding((NestedScrollView) rootView, sideMenuAboutButton,
          sideMenuAvailableUnitsTitle, sideMenuCustomersButton, sideMenuFeedbackButton,
          binding_sideMenuHeader, sideMenuLogoutButton, sideMenuReportButton,
          sideMenuUnitListView, sideMenuViewTypeDayButton, sideMenuViewTypeListButton);
    }
    // With sideMenuReportButton absent, for example, the message ends in
    // "<package>:id/sideMenuReportButton" and the two view-type buttons are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the docs_viewer_fragment layout: a CoordinatorLayout root containing an app bar, a
 * progress bar, a PDFView, a LollipopFixedWebView and an XlsSheetView. bind resolves each child by
 * ID in a fixed order. For the app bar, it wraps the found view in its own AppbarDefaultBinding,
 * so the app bar's views are reached through that nested object rather than directly.
 */
package ru.raldeno.fallgamlet.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;

import ru.raldeno.fallgamlet.fitness.R;
import ru.raldeno.fallgamlet.fitness.ui.views.LollipopFixedWebView;
import ru.raldeno.fallgamlet.fitness.ui.views.XlsSheetView;

import androidx.viewbinding.ViewBindings;

public final class DocsViewerFragmentBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding built from the view with ID appbar, not the view itself.
   */
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final PDFView docsViewerPdfView;

  @NonNull
  public final ProgressBar docsViewerProgressBar;

  @NonNull
  public final LollipopFixedWebView docsViewerWebView;

  @NonNull
  public final XlsSheetView docsViewerXlsView;

  private DocsViewerFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarDefaultBinding appbar, @NonNull PDFView docsViewerPdfView,
      @NonNull ProgressBar docsViewerProgressBar,
      @NonNull LollipopFixedWebView docsViewerWebView,
      @NonNull XlsSheetView docsViewerXlsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.docsViewerPdfView = docsViewerPdfView;
    this.docsViewerProgressBar = docsViewerProgressBar;
    this.docsViewerWebView = docsViewerWebView;
    this.docsViewerXlsView = docsViewerXlsView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocsViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocsViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the CoordinatorLayout root; attaching
    // happens only afterwards, through addView.
    View root = inflater.inflate(R.layout.docs_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocsViewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because it is only passed to the nested bind call and never
      // stored directly.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the PDF, progress, web
      // and sheet views are never checked.
      AppbarDefaultBinding binding_appbar = AppbarDefaultBinding.bind(appbar);

      id = R.id.docsViewerPdfView;
      PDFView docsViewerPdfView = ViewBindings.findChildViewById(rootView, id);
      if (docsViewerPdfView == null) {
        break missingId;
      }

      id = R.id.docsViewerProgressBar;
      ProgressBar docsViewerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (docsViewerProgressBar == null) {
        break missingId;
      }

      id = R.id.docsViewerWebView;
      // The result is typed to LollipopFixedWebView, so a view of another class under this ID
      // fails with ClassCastException at this assignment.
      LollipopFixedWebView docsViewerWebView = ViewBindings.findChildViewById(rootView, id);
      if (docsViewerWebView == null) {
        break missingId;
      }

      id = R.id.docsViewerXlsView;
      XlsSheetView docsViewerXlsView = ViewBindings.findChildViewById(rootView, id);
      if (docsViewerXlsView == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only after every lookup succeeds.
      return new DocsViewerFragmentBinding((CoordinatorLayout) rootView, binding_appbar,
          docsViewerPdfView, docsViewerProgressBar, docsViewerWebView, docsViewerXlsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

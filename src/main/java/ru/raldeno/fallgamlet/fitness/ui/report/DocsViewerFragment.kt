/*
 * Shows one document whose URL comes from the fragment arguments, and picks a viewer from the
 * extension of the URL's last path segment: .pdf goes to the PDF view, .xls shows the first sheet
 * of a workbook read through the content resolver, and anything else goes to a web view. Inside
 * the web view, links ending in .pdf or .xls are rerouted through the Google Docs embedded viewer.
 * The toolbar opens or shares the same URL through a chooser, and the back key steps through web
 * view history. Every view is reached through the binding, which exists only from onViewCreated to
 * onDestroyView.
 */
package ru.raldeno.fallgamlet.fitness.ui.report

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.github.barteksc.pdfviewer.PDFView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import jxl.Sheet
import jxl.Workbook
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.DocsViewerFragmentBinding
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.ui.helpers.ToolbarHelper
import ru.raldeno.fallgamlet.fitness.ui.views.LollipopFixedWebView
import ru.raldeno.fallgamlet.fitness.ui.views.XlsSheetView
import ru.raldeno.fallgamlet.fitness.utils.IntentUtils.startWithChooser
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

class DocsViewerFragment: Fragment(R.layout.docs_viewer_fragment) {

    private var _binding: DocsViewerFragmentBinding? = null
    /**
     * Throws while _binding is null, so this getter and every view getter below must be read only
     * while the view exists.
     */
    private val binding: DocsViewerFragmentBinding get() = _binding!!

    private val docsViewerPdfView: PDFView get() = binding.docsViewerPdfView
    private val docsViewerProgressBar: ProgressBar get() = binding.docsViewerProgressBar
    private val docsViewerWebView: LollipopFixedWebView get() = binding.docsViewerWebView
    private val docsViewerXlsView: XlsSheetView get() = binding.docsViewerXlsView
    private val toolbar: Toolbar get() = binding.appbar.toolbar

    /**
     * A missing argument gives an empty string; an empty URL has no last path segment, so
     * configureViews sends it to the web view branch.
     */
    private val argTitle: String get() = arguments?.getString(ARG_TITLE) ?: ""
    private val argUrl: String get() = arguments?.getString(ARG_URL) ?: ""

    private fun configurePdfView(url: String) {
        docsViewerPdfView.visibility = View.VISIBLE

        // Releases whatever the view held before, then loads the new URI starting at the first
        // page.
        docsViewerPdfView.recycle()
        docsViewerPdfView.fromUri(Uri.parse(url))
            .defaultPage(0).load()
    }

    private fun configureToolbar() {
        ToolbarHelper(toolbar)
            .setNavigationIcon(R.drawable.ic_clear_black_24dp, R.color.colorBgLight)
            .setTitle(argTitle)
            .inflateMenu(R.menu.menu_docs_viewer)
            .setNavigationOnClickListener { activity?.onBackPressed() }
            .setOnMenuItemClickListener {
                // Returns false for unknown ids so the click is not consumed; both handled actions
                // return true.
                when (it.itemId) {
                    R.id.action_open -> onOpenPressed()
                    R.id.action_share -> onSharePressed()
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }
    }

    private fun configureViews() {
        // Hides all four views first so that only the branch chosen below becomes visible.
        listOf(
            docsViewerProgressBar,
            docsViewerWebView,
            docsViewerPdfView,
            docsViewerXlsView
        ).forEach {
            it.visibility = View.GONE
        }

        val url = argUrl
        val docType = getDocType(url)

        if (docType == DOC_TYPE_PDF) {
            configurePdfView(url)
        } else if (docType == DOC_TYPE_XLS) {
            configureXlsView(url)
        } else {
            configureWebView(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(url: String) {
        // Turns on JavaScript, DOM storage and file access; wide viewport with overview mode fits
        // the page to the screen width, and zoom gestures work while the on-screen zoom buttons
        // stay hidden.
        docsViewerWebView.settings.apply {
            domStorageEnabled = true
            databaseEnabled = true
            pluginState = WebSettings.PluginState.ON
            allowFileAccess = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        docsViewerWebView.webViewClient = getWebViewClient()
        docsViewerWebView.webChromeClient = getWebChromeClient()
        docsViewerWebView.visibility = View.VISIBLE
        docsViewerWebView.loadUrl(makeWrappedLinkIfNeeded(url))

        docsViewerProgressBar.visibility = View.VISIBLE
        // WebChromeClient reports progress from 0 to 100, so this max lets onProgressChanged write
        // the value directly.
        docsViewerProgressBar.max = 100
    }

    private fun configureXlsView(url: String) {
        // Without an attached context, this returns silently and all views stay hidden.
        val context = context ?: return
        try {
            // Read through the content resolver, so the URL must use a scheme the resolver can
            // open, such as content or file.
            val `is` = context.contentResolver.openInputStream(Uri.parse(url))
            val workbook = Workbook.getWorkbook(`is`)
            // A workbook with no sheets returns without showing anything; only the first sheet is
            // ever displayed.
            val activeSheet: Sheet = workbook.sheets?.firstOrNull() ?: return

            docsViewerXlsView.visibility = View.VISIBLE
            docsViewerXlsView.sheet = activeSheet

        } catch (e: Throwable) {
            LogUtils.log("XmlView", "error", e)
            // Any failure in opening or parsing is logged and shown to the user with code -10101.
            ErrorUtils.show(this, ErrorUtils.wrapException(e, -10101))
        }
    }

    private fun getDocType(url: String): String {
        // Only the final path segment is tested, so query strings and fragments do not affect the
        // match.
        var path = Uri.parse(url)?.lastPathSegment ?: ""

        return when {
            path.endsWith(".pdf") -> DOC_TYPE_PDF
            path.endsWith(".xls") -> DOC_TYPE_XLS
            else -> DOC_TYPE_HTML
        }
    }

    private fun makeUrlForDocViewer(url: String) = "https://docs.google.com/viewer".toHttpUrlOrNull()
        ?.newBuilder()
        ?.addQueryParameter("embedded", "true")
        ?.addQueryParameter("url", url)
        ?.build()
        ?.toString() ?: ""

    /**
     * Uses the same .pdf and .xls test as getDocType.
     */
    private fun needWrapLink(url: String): Boolean {
        val lastPathSegment = Uri.parse(url)?.lastPathSegment ?: ""
        return (lastPathSegment.endsWith(".pdf")
                || lastPathSegment.endsWith(".xls"))
    }

    private fun onOpenPressed() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(argUrl))
                .apply {
                    // Grants the receiving app read access, which matters when the URL is a
                    // content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

        startWithChooser(intent)
    }

    private fun onSharePressed() {
        val intent = Intent(Intent.ACTION_SEND, Uri.parse(argUrl))
            .apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The same URI is set both as the data and as EXTRA_STREAM for the receiving app.
                putExtra(Intent.EXTRA_STREAM, Uri.parse(argUrl))
            }

        startWithChooser(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the configure calls below, since all of them read views through the
        // binding.
        _binding = DocsViewerFragmentBinding.bind(view)

        configureToolbar()
        configureBackButton()
        configureViews()
    }

    private fun configureBackButton() {
        // Consumes the back key only when the web view has history; returning false leaves normal
        // back handling in place.
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && docsViewerWebView.canGoBack()) {
                docsViewerWebView.goBack()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun getWebChromeClient() = object : WebChromeClient() {
        override fun onConsoleMessage(cmsg: ConsoleMessage): Boolean {
            super.onConsoleMessage(cmsg)

            // Returning true marks each console message as handled by this client.
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            docsViewerProgressBar.progress = newProgress
        }
    }

    private fun getWebViewClient() = object : WebViewClient() {
        // Returns null for a blank URL so each caller picks its own default. It returns true after
        // loading the wrapped viewer URL instead of the requested one, and false to let the web
        // view load the URL as is. The wrapped URL's last segment is "viewer", so reloading it
        // does not trigger wrapping again.
        private fun shouldOverrideUrl(sUrl: String?): Boolean? {
            if (sUrl.isNullOrBlank()) return null

            if (needWrapLink(sUrl)) {
                docsViewerWebView.loadUrl(makeUrlForDocViewer(sUrl))
                return true
            }

            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            docsViewerProgressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // Each new page shows the bar again from zero; onPageFinished hides it.
            docsViewerProgressBar.visibility = View.VISIBLE
            docsViewerProgressBar.progress = 0
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // On this older overload a blank URL falls back to false, so the web view loads it.
            return shouldOverrideUrl(url) ?: false
        }
        @TargetApi(21)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Here a blank URL falls back to the default behaviour of WebViewClient.
            return shouldOverrideUrl(request.url.toString())
                ?: super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun makeWrappedLinkIfNeeded(url: String)
        = if (needWrapLink(url)) makeUrlForDocViewer(url) else url

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_TITLE = "arg_title"

        private const val DOC_TYPE_PDF = "pdf"
        private const val DOC_TYPE_XLS = "xls"
        private const val DOC_TYPE_HTML = "html"

        /**
         * The title defaults to empty, which leaves the toolbar title blank.
         */
        fun newInstance(url: String, title: String = "") = DocsViewerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putString(ARG_TITLE, title)
            }
        }
    }
}

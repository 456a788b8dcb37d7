// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which no registry this build uses
// serves: no renderer is rebuilt; the view keeps the document Uri and page it was given and shows
// only its background.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    private Uri uri;
    private int currentPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Starts configuring the display of the document at the Uri; nothing happens until load(). */
    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** Drops the loaded document. */
    public void recycle() {
        uri = null;
        currentPage = 0;
        invalidate();
    }



    /** Stand-in only (not in the real API): the Uri of the loaded document, null when none. */
    public Uri getDocumentUri() {
        return uri;
    }

    private void load(Uri uri, int defaultPage) {
        recycle();
        this.uri = uri;
        this.currentPage = Math.max(defaultPage, 0);
        invalidate();
    }

    public class Configurator {

        private final Uri uri;
        private int defaultPage = 0;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            PDFView.this.load(uri, defaultPage);
        }
    }
}

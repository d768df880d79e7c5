// Plain stand-in for com.joanzapata.pdfview.PDFView of the android-pdfview library, which no
// registry serves. It keeps the configuration PrePdfActivity sets and reports a loaded document
// through the listeners, but renders nothing.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

public class PDFView extends View {

    private File file;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int[] pages;
        private int defaultPage = 1;
        private boolean showMinimap;
        private boolean enableSwipe = true;
        private OnDrawListener onDrawListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** The pages to show, in order (0-based page numbers of the document). */
        public Configurator pages(int... pageNumbers) {
            this.pages = pageNumbers;
            return this;
        }

        /** The page shown first, counted from 1. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator showMinimap(boolean showMinimap) {
            this.showMinimap = showMinimap;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        /**
         * Counts an existing file as loaded, with as many pages as pages(...) named (1 without
         * it), then reports the load and the default page. A missing file loads nothing.
         */
        public void load() {
            if (!file.isFile()) return;
            PDFView.this.file = file;
            // android-pdfview decodes the file in the background and reports the document's own
            // page count to loadComplete. This stub instead reports at once and counts only the
            // pages(...) entries, or 1. It draws nothing, so the OnDrawListener it keeps is never
            // called.
            pageCount = pages != null ? pages.length : 1;
            currentPage = defaultPage;
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
            if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }
}

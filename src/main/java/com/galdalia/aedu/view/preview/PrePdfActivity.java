/*
 * Shows the PDF named by the inherited filename field in a PDFView, opening on page 1 with swiping
 * enabled and no minimap.
 */
package com.galdalia.aedu.view.preview;

import android.os.Bundle;

import com.joanzapata.pdfview.PDFView;
import com.galdalia.aedu.R;

import java.io.File;

public class PrePdfActivity extends BasePreviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_pdf);
        PDFView pdfView = (PDFView) findViewById(R.id.pdfview);
        // filename is set by BasePreviewActivity.onCreate, so super.onCreate must run first; the
        // draw, load and page-change callbacks are left empty.
        pdfView.fromFile(new File(filename))
                .defaultPage(1).showMinimap(false)
                .enableSwipe(true) // allows to block changing pages using swipe
                .onDraw((canvas, pageWidth, pageHeight, displayedPage) -> {
                    // allows to draw something on the current page, usually visible in the middle of the screen
                }).onLoad(nbPages -> {
            // called after document is loaded and starts to be rendered
        }).onPageChange((page, pageCount) -> {
            // called on every page change
        }).load();
    }
}

// Plain stand-in for the OnDrawListener of the android-pdfview library (com.joanzapata.pdfview),
// which no registry serves. Only what the app uses.
package com.joanzapata.pdfview.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}

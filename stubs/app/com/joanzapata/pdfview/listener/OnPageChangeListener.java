// Plain stand-in for the OnPageChangeListener of the android-pdfview library
// (com.joanzapata.pdfview), which no registry serves. Only what the app uses.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}

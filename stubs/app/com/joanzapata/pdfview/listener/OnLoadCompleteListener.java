// Plain stand-in for the OnLoadCompleteListener of the android-pdfview library
// (com.joanzapata.pdfview), which no registry serves. Only what the app uses.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}

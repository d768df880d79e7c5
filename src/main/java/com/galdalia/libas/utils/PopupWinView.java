/*
 * Shows a view in a full-window popup anchored at the bottom-left of the root view's window and
 * returns it, so the caller can dismiss it later.
 */
package com.galdalia.libas.utils;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWinView {

    /**
     *
     * @param rootView 界面根view
     * @param popView 将要展示的view
     * @return PopupWindow
     */
    public static PopupWindow show(View rootView, View popView){
        PopupWindow popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set before showing, along with focusability, so the popup can
        // take key input such as back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // With MATCH_PARENT in both directions and zero offsets, the popup covers the whole window
        // that holds rootView.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        return popupWindow;
    }

}

/*
 * assistActivity attaches a global-layout listener to the activity's content view. On every layout
 * pass, that listener compares the visible frame with the root height and resizes the content's
 * first child. Call it after setContentView, because it reads that child and its layout params
 * only once.
 */
package com.galdalia.aedu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the focused input above the soft keyboard on a full-screen or translucent window, where
 * adjustResize does not shrink the content: while the keyboard covers the window the content
 * child is cut to end where the visible frame ends, and afterwards it gets its own height back.
 */
public class SoftHideKeyBoardUtil {

    private View childOfContent;
    private ViewGroup.LayoutParams layoutParams;
    private int heightOriginal;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The instance is not kept here; the listener refers to it, so it lives as long as the
        // view tree.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = childOfContent.getLayoutParams();
        heightOriginal = layoutParams.height;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect frame = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(frame);
        int usableHeightNow = frame.bottom;
        // usableHeightPrevious starts at 0, so the first pass always runs; later passes with the
        // same bottom return early.
        if (usableHeightNow == usableHeightPrevious) return;
        usableHeightPrevious = usableHeightNow;

        int heightSansKeyboard = childOfContent.getRootView().getHeight();
        // A keyboard is assumed when more than a quarter of the root is hidden. E.g. a root of
        // 1920 with a bottom of 1100 hides 820 > 480, and a child top of 75 then gives a height of
        // 1025. Otherwise the saved height, such as MATCH_PARENT, comes back.
        if (heightSansKeyboard - usableHeightNow > heightSansKeyboard / 4) {
            // Keyboard shown: the child ends where the visible frame ends.
            int[] location = new int[2];
            childOfContent.getLocationOnScreen(location);
            layoutParams.height = usableHeightNow - location[1];
        } else {
            layoutParams.height = heightOriginal;
        }
        childOfContent.requestLayout();
    }
}

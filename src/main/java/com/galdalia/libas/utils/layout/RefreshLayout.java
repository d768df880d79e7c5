/*
 * Adds end-of-list detection to SwipeRefreshLayout. During layout it finds its ListView child and
 * becomes that list's scroll listener. Each change from not-at-end to at-end becomes one onLoad
 * call. Pull-to-refresh itself stays with the parent class.
 */
package com.galdalia.libas.utils.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView, plus load-more: onLoad is called once each time the list is
 * scrolled so that its last item shows.
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    protected ListView mListView;
    private OnLoadListener mOnLoadListener;
    /**
     * Whether the last item showed at the previous scroll event, so one arrival at the end gives
     * one onLoad.
     */
    private boolean isAtEnd = false;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children declared in XML exist only after inflation, so the list is looked for here.
        if (mListView == null) {
            // Runs on every layout until a ListView is found, so a layout without one keeps
            // searching.
            getBodyListView();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Sets mListView to the first ListView child and listens to its scrolling. Subclasses may
     * supply the list another way.
     */
    protected void getBodyListView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ListView) {
                mListView = (ListView) child;
                // A ListView has only one scroll listener, so this replaces any listener set on it
                // before.
                mListView.setOnScrollListener(this);
                return;
            }
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 20 items with first visible 15 and 5 visible gives 20 >= 20, so at end. An
        // empty list never counts, so no load fires before data arrives.
        boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        // Only the change from false to true fires; more scroll events at the end do nothing until
        // the list leaves the end and comes back.
        if (atEnd && !isAtEnd && mOnLoadListener != null) {
            mOnLoadListener.onLoad();
        }
        // Updated even when there is no listener, so a listener set later does not fire for an end
        // already reached.
        isAtEnd = atEnd;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}

/*
 * Pages a list from swipe gestures: pulling down resets the page counter showIndex to 0, and a
 * load-more event from RefreshLayout adds one to it. Both listeners then pass the new value to the
 * Action1 callback actRefAndLoad. getBodyListView supplies a ListView only when the layout has
 * none of its own. The callback must be set through setActRefAndLoad before gestures can request
 * pages.
 */
package com.galdalia.libas.utils.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galdalia.libas.utils.layout.RefreshLayout;
import com.galdalia.libs.core.Action1;

public class RefreshListView extends RefreshLayout {

    public RefreshListView(Context context) {
        this(context, null);
    }


    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Refresh restarts paging, so the callback always receives 0 here and reloads from the
        // first page.
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showIndex = 0;
                if (actRefAndLoad != null) {
                    actRefAndLoad.invoke(showIndex);
                }
            }
        });
        // Each load event adds one before the callback runs, so successive loads after a refresh
        // request 1, 2, 3 and so on.
        setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                showIndex++;
                if (actRefAndLoad != null) {
                    actRefAndLoad.invoke(showIndex);
                }
            }
        });

        if (actRefAndLoad != null) {
            actRefAndLoad.invoke(showIndex);
        }
    }

    @Override
    protected void getBodyListView() {
        // 判断是否有Child
        int childs = getChildCount();
        // A ListView is created only when the layout has no child besides the progress circle that
        // SwipeRefreshLayout always adds (for example none was declared in XML). If a child
        // exists, mListView is left untouched here.
        if (childs <= 1) {
            // 创建ListView对象
            mListView = new ListView(getContext());
            //设置布局参数
            addView(mListView, new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The layout itself is passed as the scroll listener, so the scroll callbacks it
            // inherits from RefreshLayout see this list's scrolling.
            mListView.setOnScrollListener(this);
        }
    }


    /**
     * Receives the page index on every refresh or load; while it is null, gestures only change
     * showIndex.
     */
    private Action1<Integer> actRefAndLoad;

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * Zero-based page counter shared by both listeners; setShowIndex lets a caller move it
     * directly.
     */
    private int showIndex = 0;

    public Action1<Integer> getActRefAndLoad() {
        return actRefAndLoad;
    }

    public void setActRefAndLoad(Action1<Integer> actRefAndLoad) {
        this.actRefAndLoad = actRefAndLoad;
    }
}

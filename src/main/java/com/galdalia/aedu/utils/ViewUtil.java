/*
 * Two list helpers: one copies an adapter's rows into a LinearLayout, and the other gives a
 * ListView a centred empty-state text.
 */
package com.galdalia.aedu.utils;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ViewUtil {

    /**
     * Fills the layout with every row of the adapter, so a list inside a ScrollView shows all its
     * rows. Later changes to the adapter's data need another call.
     */
    public static void setAdapter(LinearLayout layout, Adapter adapter) {
        layout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is null every time, so each row is created anew; an empty adapter leaves
            // the layout empty.
            layout.addView(adapter.getView(i, null, layout));
        }
    }

    /**
     * Shows "暂无数据" in place of the list while it is empty. The text is added next to the list
     * in the list's parent once; later calls keep the first one.
     */
    public static void setEmptyView(ListView listView) {
        if (listView.getEmptyView() != null) return;
        TextView emptyView = new TextView(listView.getContext());
        emptyView.setText("暂无数据");
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parent = (ViewGroup) listView.getParent();
        // Inserted right after the list so it takes the list's place in the parent. ListView then
        // shows one or the other depending on whether its adapter is empty.
        parent.addView(emptyView, parent.indexOfChild(listView) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(emptyView);
    }
}

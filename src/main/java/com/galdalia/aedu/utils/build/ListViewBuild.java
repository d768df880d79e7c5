/*
 * Wraps a ListView with a BaseAdapter whose rows come from funView. show sets the adapter, and
 * notifyDataSetChanged drops cached rows and redraws. With isCache, the view built for a position
 * is reused for that position until the cache is cleared. convertView is never used.
 */
package com.galdalia.aedu.utils.build;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galdalia.libs.core.Func1;

import java.util.List;

/**
 * ListView构建者: each row's view comes from funView for its Param.
 */
public class ListViewBuild {

    private ListView listView;
    /**
     * Held by reference, so rows added to the caller's list appear after notifyDataSetChanged.
     */
    private List<Param> list;
    private Func1<View, Param> funView;
    private boolean isCache;
    /**
     * Keyed by position, not by Param, so after the list is reordered a cached view stays at its
     * old position until notifyDataSetChanged.
     */
    private SparseArray<View> cache = new SparseArray<>();
    private BaseAdapter adapter;

    /**
     * @param funView builds the row view for a Param
     * @param isCache true: each row is built once and kept; false: funView runs every time the
     *                list shows the row, so the callback must restore the row's state itself
     */
    public ListViewBuild(ListView listView, List<Param> list, Func1<View, Param> funView, boolean isCache) {
        this.listView = listView;
        this.list = list;
        this.funView = funView;
        this.isCache = isCache;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return ListViewBuild.this.list.size();
            }

            @Override
            public Param getItem(int position) {
                return ListViewBuild.this.list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return view(position);
            }
        };
    }

    private View view(int position) {
        // Without the cache, a new view is built on every call, e.g. each time a row scrolls back
        // into sight.
        if (!isCache) return funView.invoke(list.get(position));
        View view = cache.get(position);
        if (view == null) {
            view = funView.invoke(list.get(position));
            cache.put(position, view);
        }
        return view;
    }

    public void show() {
        listView.setAdapter(adapter);
    }

    /**
     * Rebuilds every row from the callback.
     */
    public void notifyDataSetChanged() {
        // Clearing the cache first makes the adapter's next getView calls rebuild rows instead of
        // returning old views.
        cache.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 参数
     */
    public static class Param {
        /**
         * id, layoutId and model are free for funView to read; this class never looks at them.
         */
        private int id;
        private int layoutId;
        private Object model;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(int layoutId) {
            this.layoutId = layoutId;
        }

        public Object getModel() {
            return model;
        }

        public void setModel(Object model) {
            this.model = model;
        }
    }
}

/*
 * A binding-based BaseAdapter. getView reuses a recycled row's binding or inflates a new one, sets
 * the item, binds at once, and then runs the optional actLoad hook.
 */
package com.galdalia.aedu.utils.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galdalia.libs.core.Action2;

import java.util.List;

/**
 * List adapter over a data-binding item layout: each row is the binding of layoutId with the
 * item set as variable brId.
 */
public class ListBaseAdapter<T> extends BaseAdapter {

    private Context context;
    private int layoutId;
    private List<T> list;
    private int brId;
    private Action2<ViewDataBinding, Integer> actLoad;

    public ListBaseAdapter(Context context, int layoutId, List<T> list, int brId) {
        this.context = context;
        this.layoutId = layoutId;
        // The list is kept, not copied, so changes to it show after notifyDataSetChanged.
        this.list = list;
        this.brId = brId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view without a binding, or no view at all, falls through to inflating a new
        // row.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            // The app's DataBinderMapper picks the binding class from the layout id.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        }
        binding.setVariable(brId, list.get(position));
        // Binds now rather than on the next frame, so the returned view and actLoad both see the
        // item's values.
        binding.executePendingBindings();
        if (actLoad != null) actLoad.invoke(binding, position);
        return binding.getRoot();
    }

    /**
     * Called with the row's binding and position each time a row has been bound.
     */
    public void setActLoad(Action2<ViewDataBinding, Integer> actLoad) {
        this.actLoad = actLoad;
    }
}

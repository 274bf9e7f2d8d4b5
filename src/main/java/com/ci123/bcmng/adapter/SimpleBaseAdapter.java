/*
 * Implements getView once for all list and grid adapters. A new cell is inflated from
 * getItemResource against the parent but not attached, and gets a ViewHolder stored in its tag. A
 * recycled cell takes its holder back from the tag. Binding is then left to getItemView, and the
 * view it returns is what the list shows.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the app's list/grid adapters: one layout per cell, a ViewHolder kept in the cell's tag.
 * Subclasses bind in getItemView and may count extra cells (e.g. an "add" cell) in getCount.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> data;

    public SimpleBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract int getItemResource();

    public abstract View getItemView(int position, View convertView, ViewHolder holder);

    @Override
    public int getCount() {
        // Null data means zero cells.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for null data or a position out of range instead of throwing, which covers
        // extra cells that subclasses count past the data.
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The parent is passed so the root's layout params apply, and attachToRoot is false
            // because the list attaches the cell itself.
            convertView = LayoutInflater.from(context).inflate(getItemResource(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Assumes every recycled view was made here with a ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
        }
        return getItemView(position, convertView, holder);
    }

    public class ViewHolder {

        private SparseArray<View> views = new SparseArray<View>();
        private View convertView;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // The first lookup of an id walks the cell's view tree; later ones come from the
            // cache. An id with no view is looked up again each time because null is stored.
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}

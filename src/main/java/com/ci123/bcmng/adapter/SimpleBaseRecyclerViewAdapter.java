/*
 * Subclasses create MyViewHolder instances and bind rows; this base supplies the count, the click
 * listener slot and cached view lookups. The listener may stay null, so subclasses check it before
 * calling.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import java.util.List;

/**
 * Base of the app's RecyclerView adapters: keeps the caller's list (not a copy), the click
 * listener, and a view holder that caches its lookups by id.
 */
public abstract class SimpleBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List<T> data;
    protected OnRecyclerViewListener onRecyclerViewListener;

    public SimpleBaseRecyclerViewAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public int getItemCount() {
        // Null data means zero rows.
        return data == null ? 0 : data.size();
    }

    public interface OnRecyclerViewListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private SparseArray<View> views = new SparseArray<View>();

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // Each holder keeps one itemView for life, so ids cached on first lookup stay valid
            // across rebinds.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}

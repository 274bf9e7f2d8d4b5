/*
 * Lists StageModel titles and marks at most one row as chosen with a visible check image.
 * mSelected holds the chosen index, with -1 as none, and only changeSelected alters it. Binding
 * compares each position against it, and the divider view is hidden on the final row. A tap
 * reports the row's current position to onRecyclerViewListener, and the caller is expected to feed
 * that back into changeSelected.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.StageModel;

import java.util.List;

public class StageAdapter extends SimpleBaseRecyclerViewAdapter<StageModel> {
    /**
     * -1 matches no position, so nothing is marked until changeSelected is called.
     */
    private int mSelected = -1;

    public StageAdapter(Context context, List<StageModel> data) {
        super(context, data);
    }

    public void changeSelected(int position) {
        // Choosing the row already selected skips the refresh. Otherwise a full refresh rebinds
        // every row, so the old row hides its check and the new row shows it.
        if (position != mSelected) {
            mSelected = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row reuses the item_notify_type layout. It is inflated with no parent, so its width
        // and height params are supplied below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_type, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        TextView name_txt = holder.getView(R.id.name_txt);
        ImageView select_img = holder.getView(R.id.select_img);

        View bottom_view = holder.getView(R.id.bottom_view);
        View root_ll = holder.getView(R.id.root_layout);

        root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    // Position is taken from the holder at click time, staying accurate if the
                    // list shifted since binding.
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });

        name_txt.setText(data.get(position).title);
        if (mSelected == position) {
            select_img.setVisibility(View.VISIBLE);
        } else {
            select_img.setVisibility(View.GONE);
        }

        // Only the last position, getItemCount() - 1, hides the bottom view. With 5 items,
        // position 4 has no divider.
        if (position == this.getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }
    }

}

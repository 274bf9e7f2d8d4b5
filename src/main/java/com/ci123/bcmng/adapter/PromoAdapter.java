/*
 * Lists PromoModel titles as single-choice rows and marks the chosen row with an image. The only
 * state is mSelected, which moves only through changeSelected. Row taps are passed to the
 * registered listener as positions.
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
import com.ci123.bcmng.bean.model.PromoModel;

import java.util.List;

public class PromoAdapter extends SimpleBaseRecyclerViewAdapter<PromoModel>{

    /**
     * -1 matches no position, so no row is marked until changeSelected is called.
     */
    private int mSelected = -1;

    public PromoAdapter(Context context, List<PromoModel> data) {
        super(context, data);
    }

    /**
     * Skips the full redraw when the position is unchanged; passing -1 clears the mark.
     */
    public void changeSelected(int position) { // 刷新
        if( position != mSelected ) {
            mSelected = position;
            notifyDataSetChanged();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent drops the XML root params, so the full-width params are applied here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_type, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        ImageView select_img = (ImageView) holder.getView(R.id.select_img);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.root_layout);
        // Reports holder.getPosition() at click time rather than the bound position.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });
        name_txt.setText(data.get(position).title);
        // Both branches set visibility, so a recycled view drops a stale mark.
        if (mSelected == position) {
            select_img.setVisibility(View.VISIBLE);
        } else {
            select_img.setVisibility(View.GONE);
        }
        // Hides the divider under the last row only.
        if (position == getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }

    }
}

/*
 * Shows level titles as rows, each with a selection mark and a divider. The host picks a row by
 * calling changeSelected, which stores the index and redraws the whole list so that only that row
 * shows its mark. Row taps are passed to the inherited listener with the holder's current
 * position, and choosing the selection is left to the listener.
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
import com.ci123.bcmng.bean.model.LevelModel;

import java.util.List;

public class LevelAdapter extends SimpleBaseRecyclerViewAdapter<LevelModel> {

    /**
     * A value of -1 means nothing is selected, so no row shows the mark until changeSelected is
     * called with a real index.
     */
    private int mSelected = -1;
    public LevelAdapter(Context context, List<LevelModel> data) {
        super(context, data);
    }

    public void changeSelected(int position){
        // Skipping an unchanged index avoids a full redraw when the same row is chosen again.
        if(position != mSelected){
            mSelected = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_type,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder)viewHolder;

        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        ImageView select_img = (ImageView) holder.getView(R.id.select_img);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.root_layout);

        name_txt.setText(data.get(position).title);

        if(mSelected == position){
            select_img.setVisibility(View.VISIBLE);
        }else{
            select_img.setVisibility(View.GONE);
        }

        // The last row hides its divider, so the list does not end with a line under its final
        // title.
        if(position == getItemCount()-1){
            bottom_view.setVisibility(View.GONE);
        }else{
            bottom_view.setVisibility(View.VISIBLE);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRecyclerViewListener != null){
                    // The position is read at click time rather than captured at bind time, so it
                    // matches where the holder sits when tapped.
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });
    }
}

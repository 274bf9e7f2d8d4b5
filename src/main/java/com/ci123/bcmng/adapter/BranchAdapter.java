/*
 * RecyclerView adapter that lists branch titles and marks one chosen row with a check image.
 * changeSelected stores the chosen index and redraws the list; each bind compares its position
 * with that index, hides the divider on the last row and forwards row taps to the listener.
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
import com.ci123.bcmng.bean.model.BranchModel;

import java.util.List;

public class BranchAdapter extends SimpleBaseRecyclerViewAdapter<BranchModel> {

    /**
     * -1 means no row is selected, because it matches no position.
     */
    private int mSelected = -1;

    public BranchAdapter(Context context, List<BranchModel> data) {
        super(context, data);
    }

    /**
     * Calling this again with the current index does nothing, so no redraw happens; otherwise the
     * whole list is redrawn, clearing the old mark and showing the new one.
     */
    public void changeSelected(int position){
        if (position != mSelected){
            mSelected = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultant, null);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        ImageView select_img = (ImageView) holder.getView(R.id.select_img);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.line_layout);

        name_txt.setText(data.get(position).branch_title);

        // GONE rather than INVISIBLE, so unselected rows take no space for the image.
        if (mSelected == position){
            select_img.setVisibility(View.VISIBLE);
        }else {
            select_img.setVisibility(View.GONE);
        }

        // With 5 branches, only position 4 hides its bottom divider.
        if (position == getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });
    }
}

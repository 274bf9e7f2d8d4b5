/*
 * Shows record types with a tick on at most one row. Taps are only passed to the listener; the
 * selection itself changes only through changeSelected. mSelected is private, so the listener must
 * call changeSelected, which stores the index and redraws all rows.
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
import com.ci123.bcmng.bean.model.TeacherRecordTRModel;

import java.util.List;

/**
 * Single-choice list of visit-record types or renewal wishes; mSelected of -1 means none.
 */
public class TeacherRecordTRAdapter extends SimpleBaseRecyclerViewAdapter<TeacherRecordTRModel> {

    private int mSelected = -1;

    public TeacherRecordTRAdapter(Context context, List<TeacherRecordTRModel> data) {
        super(context, data);
    }

    /**
     * A repeated selection does nothing. A new one triggers a full redraw so the old tick clears
     * and the new one shows. Passing -1, or any index with no row, leaves every tick hidden.
     */
    public void changeSelected(int position) {
        if (position != mSelected) {
            mSelected = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_type, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView name_txt = holder.getView(R.id.name_txt);
        ImageView select_img = holder.getView(R.id.select_img);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.root_layout);
        // With no listener set, a tap has no effect, and the selection stays as it was.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });

        name_txt.setText(data.get(position).type_title);

        // Both branches are needed because holders are recycled. For example, with mSelected 2,
        // only the holder bound at position 2 shows the tick.
        if (mSelected == position) {
            select_img.setVisibility(View.VISIBLE);
        } else {
            select_img.setVisibility(View.GONE);
        }

        if (position == getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows one row per teacher, reusing the notify-type row layout with its tick hidden. Each row is
 * inflated, given full-width params, then bound with the teacher's title, a divider rule and a tap
 * handler. The tap handler reads the holder's position when the tap happens, not when the row was
 * bound, because rows can move between binding and tapping.
 */
package com.ci123.bcmng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.FillSignLessonActivity;
import com.ci123.bcmng.bean.model.TeacherModel;

import java.util.List;

/**
 * The centre's teachers for make-up sign-in. Its screen sets no listener, so a tap opens that
 * teacher's lessons (FillSignLessonActivity with "teacher_id") here unless a listener is set.
 */
public class TeacherListAdapter extends SimpleBaseRecyclerViewAdapter<TeacherModel> {

    public TeacherListAdapter(Context context, List<TeacherModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout's own root params, so the next two lines set
        // match-parent width and wrap-content height in their place.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_type, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView name_txt = holder.getView(R.id.name_txt);
        View select_img = holder.getView(R.id.select_img);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.root_layout);

        name_txt.setText(data.get(position).title);
        // The shared row layout has a selection tick; this list has no selection, so the tick is
        // hidden on every bind.
        select_img.setVisibility(View.GONE);

        // Both branches set the divider because a recycled holder may carry the other state. With
        // three teachers, position 2 hides the divider and positions 0 and 1 show it.
        if (position == getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This can be -1 when the item has left the adapter; the range check on the
                // default path skips that case.
                int pos = holder.getPosition();
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(pos);
                } else if (pos >= 0 && pos < getItemCount()) {
                    // Sends the tapped teacher's id under "teacher_id"; the cast that follows
                    // needs context to be an Activity.
                    Intent intent = new Intent(context, FillSignLessonActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("teacher_id", data.get(pos).teacher_id);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            }
        });
    }
}

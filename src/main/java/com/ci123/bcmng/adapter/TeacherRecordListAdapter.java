/*
 * Fills the shared work-record search row from each visit record. It shows the fields this list
 * uses and hides the notify fields, because the same layout serves other lists. Each row is
 * inflated with full-width params, bound with the student name, the captioned recorder, type, time
 * and content, and the divider rule. Each row also gets a tap handler that indexes data by the
 * position at tap time.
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
import com.ci123.bcmng.activity.inner.TeacherRecordDetailActivity;
import com.ci123.bcmng.bean.model.TeacherRecordDetailModel;

import java.util.List;

/**
 * Teachers' visit records: student, recorder, type, time and text. Its screen sets no listener, so
 * a tap opens the record (TeacherRecordDetailActivity, "type" "detail" + "topic_id") here unless a
 * listener is set.
 */
public class TeacherRecordListAdapter extends SimpleBaseRecyclerViewAdapter<TeacherRecordDetailModel> {

    public TeacherRecordListAdapter(Context context, List<TeacherRecordDetailModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root drops the layout's root params, so the following lines give each row
        // match-parent width and wrap-content height.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workrecord_search, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(lp);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView name_txt = holder.getView(R.id.name_txt);
        TextView consultant_txt = holder.getView(R.id.consultant_txt);
        TextView add_time_txt = holder.getView(R.id.add_time_txt);
        TextView notify_time_txt = holder.getView(R.id.notify_time_txt);
        TextView notify_content_txt = holder.getView(R.id.notify_content_txt);
        TextView record_time_txt = holder.getView(R.id.record_time_txt);
        TextView record_content_txt = holder.getView(R.id.record_content_txt);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.root_layout);

        // One entry feeds every text field. Each label is a fixed caption followed by the model
        // value; a null value prints as "null" through string concatenation.
        TeacherRecordDetailModel model = data.get(position);
        name_txt.setText(model.babyname);
        consultant_txt.setText("记录人：" + model.teacher_name);
        // Visibility is set in both directions on every bind because recycled holders may come
        // from a row where these views were hidden or shown.
        add_time_txt.setVisibility(View.VISIBLE);
        add_time_txt.setText("记录类型：" + model.type_title);
        // The notify time and content belong to another use of this layout and are always hidden
        // here.
        notify_time_txt.setVisibility(View.GONE);
        notify_content_txt.setVisibility(View.GONE);
        record_time_txt.setText("记录时间：" + model.addtime);
        record_content_txt.setVisibility(View.VISIBLE);
        record_content_txt.setText("记录内容：" + model.cont);

        // The divider shows under every row except the last. In a list of 5, only position 4 hides
        // it.
        if (position == getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time; -1 means the row is gone, which the range check below filters
                // out on the default path.
                int pos = holder.getPosition();
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(pos);
                } else if (pos >= 0 && pos < getItemCount()) {
                    // Both extras are strings. topic_id comes from the entry at the tapped
                    // position. The transition call after startActivity casts context to Activity,
                    // so this adapter must be built with an Activity.
                    Intent intent = new Intent(context, TeacherRecordDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "detail");
                    bundle.putString("topic_id", data.get(pos).topic_id);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            }
        });
    }
}

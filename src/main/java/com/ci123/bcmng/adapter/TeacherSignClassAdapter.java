/*
 * Binds a teacher's lessons into rows showing the date, a start-end span, the course, the teacher
 * and an optional cost caption. The end time is taken from etime, or from end when etime is empty.
 * A tap only forwards the holder's current position to the listener. Rows are inflated with
 * full-width params because they are created without a parent.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.TeacherSignClassModel;

import java.util.List;

/**
 * A teacher's lessons for make-up sign-in: date, time span, course, teacher and cost; a row goes
 * to the listener (the screen opens that lesson's students).
 */
public class TeacherSignClassAdapter extends SimpleBaseRecyclerViewAdapter<TeacherSignClassModel> {

    public TeacherSignClassAdapter(Context context, List<TeacherSignClassModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root drops the layout's own params, hence the explicit match-parent and
        // wrap-content params below.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_sign_class, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(lp);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView date_txt = holder.getView(R.id.date_txt);
        TextView time_txt = holder.getView(R.id.time_txt);
        TextView name_txt = holder.getView(R.id.name_txt);
        TextView teacher_txt = holder.getView(R.id.teacher_txt);
        TextView cost_txt = holder.getView(R.id.cost_txt);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.root_layout);

        TeacherSignClassModel model = data.get(position);
        // The end time comes as etime, or as end from some replies.
        String end = TextUtils.isEmpty(model.etime) ? model.end : model.etime;
        date_txt.setText(model.sdate);
        // With stime "09:00" and end "10:30" this shows "09:00-10:30". With both etime and end
        // empty it shows just "09:00", with no trailing dash.
        time_txt.setText(TextUtils.isEmpty(end) ? model.stime : model.stime + "-" + end);
        name_txt.setText(model.kc_title);
        teacher_txt.setText(model.teacher);
        // Setting an empty string instead of skipping the call clears text left by a recycled
        // holder. A cost of "2" shows the caption followed by 2.
        cost_txt.setText(TextUtils.isEmpty(model.cost) ? "" : "消耗课时：" + model.cost);

        // Only the last row hides its divider; the other branch restores it on reused holders.
        if (position == getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }

        // No default action here; with no listener set, a tap does nothing.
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

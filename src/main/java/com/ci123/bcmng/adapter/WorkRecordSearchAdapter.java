/*
 * Lists work-record search results as RecyclerView rows, using the data list, MyViewHolder and
 * optional onRecyclerViewListener from SimpleBaseRecyclerViewAdapter. Each row shows the baby's
 * name and who made the record, then lays itself out in one of two forms chosen by the model's tip
 * flag: a plain text record, or a reminder with its added time, due time, content and handling
 * status. Row taps are passed to the listener as the holder's current position, and the divider is
 * hidden on the final row.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.WorkRecordModel;

import java.util.List;

public class WorkRecordSearchAdapter extends SimpleBaseRecyclerViewAdapter<WorkRecordModel> {

    public WorkRecordSearchAdapter(Context context, List<WorkRecordModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.item_workrecord_search, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        root.setLayoutParams(lp);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final MyViewHolder holder = (MyViewHolder) holder1;
        TextView name_txt = holder.getView(R.id.name_txt);
        TextView consultant_txt = holder.getView(R.id.consultant_txt);
        TextView add_time_txt = holder.getView(R.id.add_time_txt);
        TextView notify_time_txt = holder.getView(R.id.notify_time_txt);
        TextView notify_content_txt = holder.getView(R.id.notify_content_txt);
        TextView record_time_txt = holder.getView(R.id.record_time_txt);
        TextView record_content_txt = holder.getView(R.id.record_content_txt);
        View rootView = holder.getView(R.id.root_layout);
        // The listener is set again on each bind and reads the holder's position at click time, so
        // it reports where the row is now, not where it was first bound.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the tap is ignored.
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });
        View bottom_view = holder.getView(R.id.bottom_view);


        WorkRecordModel model = data.get(position);
        name_txt.setText(data.get(position).babyname);
        consultant_txt.setText("记录人：" + model.addname);

        // Only the string "0" selects the plain record layout; any other value, null included,
        // takes the reminder branch.
        if ("0".equals(model.tip)) {
            // 当前是纯文字记录
            add_time_txt.setVisibility(View.GONE);
            notify_time_txt.setVisibility(View.GONE);
            notify_content_txt.setVisibility(View.GONE);

            // In this layout record_time_txt carries the record's time and record_content_txt its
            // text, while the three reminder fields are hidden.
            record_time_txt.setText("记录时间：" + model.i_treat_time);
            record_content_txt.setVisibility(View.VISIBLE);
            record_content_txt.setText("记录内容：" + model.i_treat_title);

        } else {
            // 当前是事项提醒
            add_time_txt.setVisibility(View.VISIBLE);
            add_time_txt.setText("添加时间：" + data.get(position).addtime);
            notify_time_txt.setVisibility(View.VISIBLE);
            notify_time_txt.setText("提醒时间：" + model.tip_time);
            notify_content_txt.setVisibility(View.VISIBLE);
            notify_content_txt.setText("提醒内容：" + model.tip_title);

            // Hidden by default in the reminder layout and shown again below only when the
            // reminder has been handled.
            record_content_txt.setVisibility(View.GONE);

            // i_treat "0" means the reminder is still open, so only the "未处理" status is shown with
            // no handling details.
            if ("0".equals(model.i_treat)) {
                // 未处理 不显示记录详情
                record_time_txt.setText("未处理");
                record_content_txt.setVisibility(View.GONE);
            } else {
                record_time_txt.setText("处理时间：" + model.i_treat_time);
                record_content_txt.setVisibility(View.VISIBLE);
                record_content_txt.setText("处理内容：" + model.i_treat_title);
            }
        }
        // 最后一项不显示底部分隔
        if (position == getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }
    }
}

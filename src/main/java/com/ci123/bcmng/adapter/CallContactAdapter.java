/*
 * RecyclerView adapter that shows each WorkRecordModel as a record entry with its weekday, add
 * time, call log and a content title. The bottom layout of the last entry is hidden, and the
 * adapter sets no click handling.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.WorkRecordModel;

import java.util.List;

public class CallContactAdapter extends SimpleBaseRecyclerViewAdapter<WorkRecordModel>{

    public CallContactAdapter(Context context, List<WorkRecordModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_contact, null);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView record_recent_txt = (TextView) holder.getView(R.id.record_recent_txt);
        TextView record_date_txt = (TextView) holder.getView(R.id.record_date_txt);
        TextView call_record_txt = (TextView) holder.getView(R.id.call_record_txt);
        TextView record_content_txt = (TextView) holder.getView(R.id.record_content_txt);
        RelativeLayout bottom_layout = (RelativeLayout)holder.getView(R.id.bottom_layout);
        WorkRecordModel item = data.get(position);
        record_recent_txt.setText(item.week);
        record_date_txt.setText(item.addtime);
        call_record_txt.setText(item.call_log);
        // i_treat_title takes priority; tip_title is shown only when it is null or empty.
        if(TextUtils.isEmpty(item.i_treat_title)){
            record_content_txt.setText(item.tip_title);
        }else{
            record_content_txt.setText(item.i_treat_title);
        }
        // Visibility is set in both branches because views are recycled; a row that was once last
        // would otherwise keep its bottom layout hidden.
        if (position == getItemCount() - 1) {
            bottom_layout.setVisibility(View.GONE);
        }else {
            bottom_layout.setVisibility(View.VISIBLE);
        }
    }
}

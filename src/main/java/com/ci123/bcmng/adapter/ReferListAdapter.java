/*
 * Binds ReferModel records into RecyclerView rows, one row per list element. Each row shows the
 * name, add and last dates, stage, service and introducer. Rows here set no click listener.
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
import com.ci123.bcmng.bean.model.ReferModel;

import java.util.List;

public class ReferListAdapter extends SimpleBaseRecyclerViewAdapter<ReferModel> {

    public ReferListAdapter(Context context, List<ReferModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout's own params, so full width and
        // wrap-content height are set by hand on the next lines.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refer_list, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView name_txt = holder.getView(R.id.name_txt);
        TextView add_date_txt = holder.getView(R.id.add_date_txt);
        TextView last_date_txt = holder.getView(R.id.last_date_txt);
        TextView stage_txt = holder.getView(R.id.stage_txt);
        TextView service_txt = holder.getView(R.id.service_txt);
        TextView introduce_txt = holder.getView(R.id.introducer_txt);

        name_txt.setText(data.get(position).mem_name);
        // Only the text before the first space is kept, so "day time" shows as "day". A value with
        // no space shows whole.
        add_date_txt.setText(data.get(position).add_date.split(" ")[0]);
        last_date_txt.setText(data.get(position).last_date.split(" ")[0]);
        stage_txt.setText(data.get(position).stage);
        service_txt.setText(data.get(position).service_name);
        introduce_txt.setText(data.get(position).introduce_name);


    }

}

/*
 * Lists TeacherRenewStatisticsModel entries as rows of teacher name, renew money and renew count.
 * Tapping a row forwards its position to onRecyclerViewListener if one is set. The list element at
 * the bound position is the only data source per row.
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
import com.ci123.bcmng.bean.model.TeacherRenewStatisticsModel;

import java.util.List;

public class RenewStatisticAdapter extends SimpleBaseRecyclerViewAdapter<TeacherRenewStatisticsModel> {

    public RenewStatisticAdapter(Context context, List<TeacherRenewStatisticsModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent loses the root layout params, so width is forced to match the
        // parent and height to wrap content.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renew_statistic, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView teacher_txt = holder.getView(R.id.teacher_txt);
        TextView renew_money_txt = holder.getView(R.id.renew_money_txt);
        TextView renew_number_txt = holder.getView(R.id.renew_number_txt);
        View root_layout = holder.getView(R.id.root_layout);

        // Setting the listener on every bind overwrites the one left by the row's previous item.
        root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewListener != null) {
                    // holder.getPosition() is evaluated at click time, so the index handed out
                    // tracks the holder's current place rather than the position captured when
                    // bound.
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });

        renew_money_txt.setText(data.get(position).renew_money);
        renew_number_txt.setText(data.get(position).renew_num);
        teacher_txt.setText(data.get(position).teacher_name);

    }

}

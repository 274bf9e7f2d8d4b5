/*
 * Reuses the renewal-statistics row for one teacher's monthly figures. The left column shows the
 * month, the middle column xksum and the right column kpsum. Rows carry no click handling.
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
import com.ci123.bcmng.bean.model.TeacherStatisticsSingleModel;

import java.util.List;

/**
 * One teacher's figures per month: year-month, lessons consumed (xksum) and reviews (kpsum).
 */
public class TeacherStatisticsSingleAdapter extends SimpleBaseRecyclerViewAdapter<TeacherStatisticsSingleModel> {

    public TeacherStatisticsSingleAdapter(Context context, List<TeacherStatisticsSingleModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same layout and full-width params as the all-teachers list, so both screens line up
        // column for column.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renew_statistic, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder need not be final here because no click handler captures it.
        MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView teacher_txt = holder.getView(R.id.teacher_txt);
        TextView renew_money_txt = holder.getView(R.id.renew_money_txt);
        TextView renew_number_txt = holder.getView(R.id.renew_number_txt);

        TeacherStatisticsSingleModel model = data.get(position);
        // The column named for a teacher holds the model's time value in this list.
        teacher_txt.setText(model.time);
        // The middle column (renew_number_txt) is under the list's second title, the right one under its third.
        renew_number_txt.setText(model.xksum);
        renew_money_txt.setText(model.kpsum);
    }
}

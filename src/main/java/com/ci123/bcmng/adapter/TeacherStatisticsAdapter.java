/*
 * Fills the shared renewal-statistics row with a teacher's name and two counts. The name goes in
 * the left column, xksum in the middle column and kpsum in the right one. Each bind installs a
 * click handler that forwards the holder's position at tap time to the listener.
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
import com.ci123.bcmng.bean.model.TeacherStatisticsModel;

import java.util.List;

/**
 * Manager dashboard: per teacher name, lessons consumed (xksum) and reviews (kpsum); a row opens that teacher through the listener.
 */
public class TeacherStatisticsAdapter extends SimpleBaseRecyclerViewAdapter<TeacherStatisticsModel> {

    public TeacherStatisticsAdapter(Context context, List<TeacherStatisticsModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so explicit full-width, wrap-content params replace the ones
        // the layout declares.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renew_statistic, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView teacher_txt = holder.getView(R.id.teacher_txt);
        TextView renew_money_txt = holder.getView(R.id.renew_money_txt);
        TextView renew_number_txt = holder.getView(R.id.renew_number_txt);
        View root_layout = holder.getView(R.id.root_layout);

        // The handler is reinstalled on every bind. It captures the holder rather than the
        // position, so a tap reports where the row is now.
        root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });

        // The model's fields go straight into setText as they are; nothing here formats or
        // defaults them.
        TeacherStatisticsModel model = data.get(position);
        teacher_txt.setText(model.name);
        // The middle column (renew_number_txt) is under the list's second title, the right one under its third.
        renew_number_txt.setText(model.xksum);
        renew_money_txt.setText(model.kpsum);
    }
}

/*
 * Binds PhaseModel rows into a card for a transfer list that shows name, phone, stage, last
 * contact and target branch. The adapter sets no selection state or click listener of its own, so
 * its rows only display data.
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
import com.ci123.bcmng.bean.model.PhaseModel;

import java.util.List;

public class PhaseDetailForTransferAdapter extends SimpleBaseRecyclerViewAdapter<PhaseModel>{


    public PhaseDetailForTransferAdapter(Context context, List<PhaseModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent drops the XML root params, so MATCH_PARENT width is set explicitly.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phase_detail_for_transfer, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        TextView tel_txt = (TextView) holder.getView(R.id.tel_txt);
        TextView grade_txt = (TextView) holder.getView(R.id.grade_txt);
        TextView branch_txt = (TextView) holder.getView(R.id.branch_txt);
        TextView last_date_txt = (TextView) holder.getView(R.id.last_date_txt);
        holder.getView(R.id.root_layout);

        // Every field is rewritten on each bind, so a recycled view never keeps another row's
        // text.
        PhaseModel model = data.get(position);
        name_txt.setText(model.left);
        tel_txt.setText("电话："+model.tel);
        grade_txt.setText(model.stage);
        last_date_txt.setText("最近联系："+model.last);
        branch_txt.setText(model.to_branch);
    }
}

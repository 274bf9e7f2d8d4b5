/*
 * Binds referred members into the shared referral row layout, trimming the added and last-contact
 * times to their date part and hiding the introducer column on every bind. No click listener is
 * set, so these rows never report taps.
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
import com.ci123.bcmng.bean.model.ClientInfoModel;

import java.util.List;

/**
 * Members a student introduced (student detail): name, added and last-contact dates, stage and
 * consultant, in the referral-list row; the introducer column is hidden (it is this student).
 */
public class StudentReferListAdapter extends SimpleBaseRecyclerViewAdapter<ClientInfoModel> {

    public StudentReferListAdapter(Context context, List<ClientInfoModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refer_list, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView name_txt = holder.getView(R.id.name_txt);
        TextView add_date_txt = holder.getView(R.id.add_date_txt);
        TextView last_date_txt = holder.getView(R.id.last_date_txt);
        TextView stage_txt = holder.getView(R.id.stage_txt);
        TextView service_txt = holder.getView(R.id.service_txt);
        TextView introduce_txt = holder.getView(R.id.introducer_txt);

        ClientInfoModel model = data.get(position);
        name_txt.setText(model.babyname);
        // Shows only the date; for example, "2015-06-01 10:20:00" becomes "2015-06-01".
        add_date_txt.setText(datePart(model.addtime));
        last_date_txt.setText(datePart(model.last_date));
        stage_txt.setText(model.stage);
        service_txt.setText(model.service_name);
        // Hidden on every bind because the row layout is shared with lists that show the
        // introducer.
        introduce_txt.setVisibility(View.GONE);
    }

    /**
     * "2015-06-01 10:20:00" -> "2015-06-01"; null shows as empty.
     */
    private String datePart(String time) {
        // Keeps the text before the first space, so a value with no space is returned whole.
        return time == null ? "" : time.split(" ")[0];
    }
}

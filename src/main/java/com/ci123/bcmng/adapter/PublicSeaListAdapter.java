/*
 * Shows PublicSeaModel records in the same item_phase_detail card that the phase detail list uses,
 * and reports row taps to the registered listener. It fills that layout's views with different
 * fields than their ids suggest, and it always shows the countdown text.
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
import com.ci123.bcmng.bean.model.PublicSeaModel;

import java.util.List;

public class PublicSeaListAdapter extends SimpleBaseRecyclerViewAdapter<PublicSeaModel> {

    public PublicSeaListAdapter(Context context, List<PublicSeaModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the phase detail card layout; the null parent means the width params have to be
        // set here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phase_detail, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        // In this adapter the age_txt view holds the phone number and the tel_txt view holds the
        // assignment time.
        TextView tel_txt = (TextView) holder.getView(R.id.age_txt);
        TextView assign_txt = (TextView) holder.getView(R.id.tel_txt);
        TextView promo_txt = (TextView) holder.getView(R.id.promo_txt);
        TextView notify_txt = (TextView) holder.getView(R.id.notify_txt);
        TextView last_date_txt = (TextView) holder.getView(R.id.last_date_txt);

        View rootView = holder.getView(R.id.root_layout);
        PublicSeaModel publicSeaModel = data.get(position);
        name_txt.setText(publicSeaModel.babyname);
        tel_txt.setText(publicSeaModel.tel);
        assign_txt.setText("分配时间："+publicSeaModel.dService);
        last_date_txt.setText("最近联系："+publicSeaModel.timelast);
        promo_txt.setText(publicSeaModel.promo_title);
        // Unlike PhaseDetailAdapter, the days-left text is shown for every ptime, with no
        // threshold or parsing.
        notify_txt.setText("剩余"+ publicSeaModel.ptime +"天进入公海");
        // Reports holder.getPosition() at click time, since position is not captured for the
        // listener.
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

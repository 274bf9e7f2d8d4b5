/*
 * RecyclerView adapter that shows each ClientInfoModel as a row with the baby name and phone
 * number. A tap on the row is forwarded to the listener held by the base adapter, passing the
 * row's position.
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

public class AssignAdapter extends SimpleBaseRecyclerViewAdapter<ClientInfoModel> {

    public AssignAdapter(Context context, List<ClientInfoModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assign, null);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        final ClientInfoModel model = data.get(position);

        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        TextView phone_txt = (TextView) holder.getView(R.id.phone_txt);
        View rootView = holder.getView(R.id.line_layout);

        name_txt.setText(model.babyname);
        phone_txt.setText(model.tel);

        // A new listener is set on every bind, replacing any left on a recycled view.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    // The position is read from the holder at click time, not taken from the
                    // bind-time argument, so it follows later moves of the row; nothing happens
                    // while no listener is set.
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });
    }
}

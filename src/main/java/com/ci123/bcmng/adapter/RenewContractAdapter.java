/*
 * Binds RenewStudentModel records into clickable rows showing member name, contract price,
 * contract ks value and add time. onCreateViewHolder builds a row, and onBindViewHolder fills it
 * and wires a click. That click reports the row's position to onRecyclerViewListener when one is
 * set.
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
import com.ci123.bcmng.bean.model.RenewStudentModel;

import java.util.List;

public class RenewContractAdapter extends SimpleBaseRecyclerViewAdapter<RenewStudentModel> {

    public RenewContractAdapter(Context context, List<RenewStudentModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent on inflate discards the layout's root params, hence the explicit
        // match-parent width and wrap-content height set next.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renew_student, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        final TextView name_txt = holder.getView(R.id.name_txt);
        final TextView renew_price_txt = holder.getView(R.id.renew_price_txt);
        final TextView renew_ks_txt = holder.getView(R.id.renew_ks_txt);
        final TextView add_time_txt = holder.getView(R.id.add_time_txt);
        View root_ll = holder.getView(R.id.root_layout);

        // Each bind replaces the root view's previous listener, so a recycled row never reports a
        // former item.
        root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    // The position is read from the holder when the click happens, not captured
                    // from the bind-time argument. It stays current if items shift without a
                    // rebind.
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });

        name_txt.setText(data.get(position).mem_name);
        renew_price_txt.setText(data.get(position).contract_price);
        renew_ks_txt.setText(data.get(position).contract_ks);
        add_time_txt.setText(data.get(position).contract_addtime);

    }

}

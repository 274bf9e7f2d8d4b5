/*
 * Renders SearchModel students as clickable rows of baby name and phone, with 11-character phones
 * partly masked. A row tap passes the holder's current position to onRecyclerViewListener when one
 * is registered. Each row's text comes straight from the list element at its position.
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
import com.ci123.bcmng.bean.model.SearchModel;

import java.util.List;

public class StudentChooseAdapter extends SimpleBaseRecyclerViewAdapter<SearchModel> {

    public StudentChooseAdapter(Context context, List<SearchModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation without a parent drops root layout params, so width is set to match the parent
        // and height to wrap content.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_choose, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        TextView name_txt = holder.getView(R.id.name_txt);
        TextView tel_txt = holder.getView(R.id.tel_txt);
        View root_layout = holder.getView(R.id.root_layout);

        // The listener is replaced on every bind, so a recycled row reports only its newly bound
        // item.
        root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });

        SearchModel model = data.get(position);

        name_txt.setText(model.babyname);

        // Only an 11-character value is masked: characters 3 to 6 become "****", so "abcdefghijk"
        // shows as "abc****hijk". Any other length is shown unchanged.
        if(model.tel.length()==11) {
            String tel = model.tel.substring(0,3) + "****" + model.tel.substring(7,11);
            tel_txt.setText(tel);
        } else {
            tel_txt.setText(model.tel);
        }

    }

}

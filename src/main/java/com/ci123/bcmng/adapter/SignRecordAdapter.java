/*
 * Shows SignRecordModel entries with name, money and time, and styles each row from its payment
 * state. State "2" and "1" each get a white row, their own status color and a fixed status label.
 * Any other state gets a gray-black label, a distinct row background and a third label. Rows here
 * register no click handling.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.SignRecordModel;

import java.util.List;

public class SignRecordAdapter extends SimpleBaseRecyclerViewAdapter<SignRecordModel> {

    public SignRecordAdapter(Context context, List<SignRecordModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent on inflate leaves the root without params, so full width and wrapped
        // height are set here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_record, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) recyclerHolder;

        RelativeLayout line_layout = holder.getView(R.id.line_layout);
        TextView name_txt = holder.getView(R.id.name_txt);
        TextView money_txt = holder.getView(R.id.money_txt);
        TextView time_txt = holder.getView(R.id.time_txt);
        TextView state_txt = holder.getView(R.id.state_txt);

        SignRecordModel model = data.get(position);

        name_txt.setText(model.name);
        money_txt.setText(model.money);
        time_txt.setText(model.time);

        // The literal is the receiver of equals, so a null state falls through to the last branch
        // instead of throwing.
        if("2".equals(model.state)) {
            // Every branch sets text color, row background and label together. Rows are recycled,
            // and a branch that skipped one would keep the previous item's styling.
            state_txt.setTextColor(context.getResources().getColor(R.color.pay_wechat));
            line_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            state_txt.setText("微信支付");
        } else if("1".equals(model.state)){
            state_txt.setTextColor(context.getResources().getColor(R.color.pay_offline));
            line_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            state_txt.setText("线下支付");
        } else {
            state_txt.setTextColor(context.getResources().getColor(R.color.middle_black));
            line_layout.setBackgroundColor(context.getResources().getColor(R.color.pay_fail_bg));
            state_txt.setText("支付未完成");
        }

    }

}

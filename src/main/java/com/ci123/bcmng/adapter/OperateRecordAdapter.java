/*
 * Shows leave and reschedule requests as cards and lets the user confirm pending ones. Type 1
 * fills the two lines with the missed lesson and the reason. Any other type fills them with the
 * original and the new lesson, and moves the reason to its own line. State 0 marks a request as
 * pending: the card gets the highlighted tag and a confirm button. That button marks the model as
 * handled and posts the apply id on the EventBus under "do_operate_confirm".
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.OperateRecordModel;

import java.util.List;

import me.drakeet.library.UIButton;

import org.simple.eventbus.EventBus;

public class OperateRecordAdapter extends SimpleBaseRecyclerViewAdapter<OperateRecordModel> {
    public OperateRecordAdapter(Context context, List<OperateRecordModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operate_record,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder)viewHolder;

        TextView operate_date_txt = (TextView) holder.getView(R.id.operate_date_txt);
        TextView user_info_txt = (TextView) holder.getView(R.id.user_info_txt);
        TextView line1_pre_txt = (TextView) holder.getView(R.id.line1_pre_txt);
        TextView line1_date_txt = (TextView) holder.getView(R.id.line1_date_txt);
        TextView line1_info_txt = (TextView) holder.getView(R.id.line1_info_txt);
        TextView line2_pre_txt = (TextView) holder.getView(R.id.line2_pre_txt);
        TextView line2_date_txt = (TextView) holder.getView(R.id.line2_date_txt);
        TextView line2_info_txt = (TextView) holder.getView(R.id.line2_info_txt);
        ImageView tag_img = (ImageView) holder.getView(R.id.tag_img);
        TextView tag_txt = (TextView) holder.getView(R.id.tag_txt);
        TextView reserve_reason_txt = (TextView) holder.getView(R.id.reserve_reason_txt);
        UIButton confirm_btn = (UIButton) holder.getView(R.id.confirm_btn);

        final OperateRecordModel model = data.get(position);

        // Both type and state must be integer strings, since parseInt throws on anything else,
        // null included.
        int type = Integer.parseInt(model.type);
        int state = Integer.parseInt(model.state);
        operate_date_txt.setText(model.created);
        // Name and phone are joined by a full-width space, as are classroom and teacher on the
        // lesson lines below.
        user_info_txt.setText(model.babyname+"　"+model.tel);

        if(type == 1){
            tag_txt.setText("请");
            line1_pre_txt.setText("请假课程：");
            line2_pre_txt.setText("请假原因：");
            line1_date_txt.setText(model.from_cal.stime);
            // from_cal is read for every record, while cal is read only in the reschedule branch,
            // so only from_cal must always be present.
            line1_info_txt.setText(model.from_cal.classroom+"　"+model.from_cal.teacher);
            line2_date_txt.setText(model.reason);
            // Cleared so that a recycled card does not keep the second-line lesson details of an
            // earlier reschedule card.
            line2_info_txt.setText("");
            reserve_reason_txt.setVisibility(View.GONE);
        }else{
            tag_txt.setText("调");
            line1_pre_txt.setText("原：");
            line2_pre_txt.setText("调：");
            line1_date_txt.setText(model.from_cal.stime);
            line1_info_txt.setText(model.from_cal.classroom+"　"+model.from_cal.teacher);
            line2_date_txt.setText(model.cal.stime);
            line2_info_txt.setText(model.cal.classroom+"　"+model.cal.teacher);
            reserve_reason_txt.setText("原因："+model.reason);
            // Visibility is set in both branches because the same views are reused for leave cards
            // and reschedule cards.
            reserve_reason_txt.setVisibility(View.VISIBLE);
        }

        if(state == 0){
            tag_img.setImageResource(R.mipmap.ic_tag_on);
            confirm_btn.setVisibility(View.VISIBLE);
            confirm_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model is marked confirmed before the event goes out, so a later rebind
                    // of this row treats it as handled. Nothing here redraws the row, so the
                    // button stays visible until the list is bound again.
                    model.state = "1";
                    EventBus.getDefault().post(model.apply_id,"do_operate_confirm");
                }
            });
        }else{
            // Handled requests show the plain tag and hide the confirm button.
            tag_img.setImageResource(R.mipmap.ic_tag);
            confirm_btn.setVisibility(View.GONE);
        }

    }
}

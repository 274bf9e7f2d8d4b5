/*
 * Binds student sign-in records to rows that show the baby's name and a status badge. A record
 * whose sign field is "0" gets a clickable badge. Tapping it posts the record on the EventBus
 * under the "do_fill_sign" tag, so the sign-in itself is done by whichever subscriber listens for
 * that tag. Any other sign value shows a fixed status label with no click handler.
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
import com.ci123.bcmng.bean.model.TeacherSignLessonModel;

import java.util.List;

import org.simple.eventbus.EventBus;

public class FillSignAdapter extends SimpleBaseRecyclerViewAdapter<TeacherSignLessonModel> {

    /**
     * Labels are indexed by sign minus one: sign "1" maps to index 0 and sign "5" to index 4, so
     * sign must be a digit string from 1 to 5 whenever it is not "0".
     */
    private String[] states = {"已签到","迟到","早退","请假","旷课"};
    public FillSignAdapter(Context context, List<TeacherSignLessonModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fill_sign_student,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder)viewHolder;

        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        TextView sign_txt = (TextView) holder.getView(R.id.sign_txt);

        // Declared final so the anonymous click listener below can capture this row's record.
        final TeacherSignLessonModel model = data.get(position);
        name_txt.setText(model.babyname);
        if ("0".equals(model.sign)){
            sign_txt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_fill_sign));
            sign_txt.setText("签到");
            sign_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(model,"do_fill_sign");
                }
            });
        }else{
            sign_txt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_fill_signed));
            // Worked example: sign "3" gives parseInt 3, then index 2, which is the third label in
            // states.
            sign_txt.setText(states[Integer.parseInt(model.sign)-1]);
            // Clears any listener a recycled view kept from an earlier unsigned row, so a signed
            // row can't post a sign-in event.
            sign_txt.setOnClickListener(null);
        }
    }
}

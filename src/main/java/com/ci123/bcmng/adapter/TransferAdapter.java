/*
 * Shows the classes a student can be transferred to as RecyclerView rows, using the data list and
 * MyViewHolder from SimpleBaseRecyclerViewAdapter. Each row shows date, start time and teacher,
 * with an icon that reflects the model's selected flag. Tapping the icon posts the model on the
 * event bus tagged "do_transfer_select", so the selection change and refresh are left to that
 * subscriber.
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
import com.ci123.bcmng.bean.model.TeacherClassBaseModel;

import java.util.List;

import org.simple.eventbus.EventBus;

public class TransferAdapter extends SimpleBaseRecyclerViewAdapter<TeacherClassBaseModel> {
    public TransferAdapter(Context context, List<TeacherClassBaseModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with a null parent drops the layout's root params, so full width and wrapped
        // height are set explicitly before the holder is made.
        View root = inflater.inflate(R.layout.item_transfer, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        root.setLayoutParams(lp);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        MyViewHolder holder = (MyViewHolder) holder1;
        TextView date_txt = holder.getView(R.id.date_txt);
        TextView time_txt = holder.getView(R.id.time_txt);
        TextView teacher_txt = holder.getView(R.id.teacher_txt);
        ImageView select_img = holder.getView(R.id.select_img);

        final TeacherClassBaseModel model = data.get(position);
        date_txt.setText(model.dated);
        time_txt.setText(model.stime);
        teacher_txt.setText(model.teacher);
        // "0" means not selected; any other value shows the confirmed icon.
        if (model.selected.equals("0")) {
            select_img.setImageResource(R.mipmap.ic_transfer_confirm);
        } else {
            select_img.setImageResource(R.mipmap.ic_transfer_confirmed);
        }
        select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(model, "do_transfer_select");
            }
        });
    }
}

/*
 * RecyclerView adapter that lists call records, one row per CallContactModel, showing date, time
 * and either the call length or a not-connected note. A record whose length is "0" is drawn in the
 * highlight color on all three texts and the left bar; every other record uses the normal color.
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
import com.ci123.bcmng.bean.model.CallContactModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AllContactAdapter extends SimpleBaseRecyclerViewAdapter<CallContactModel> {

    /**
     * Parses start_time; the next two formatters render the parsed date as month and day and as
     * hours and minutes.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
    private SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");

    public AllContactAdapter(Context context, List<CallContactModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params, so full width is set again
        // on the next lines.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_contact, null);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        final CallContactModel item = data.get(position);
        View left_view = holder.getView(R.id.left_view);
        TextView week_txt = (TextView) holder.getView(R.id.week_txt);
        TextView time_txt = (TextView) holder.getView(R.id.time_txt);
        TextView info_txt = (TextView) holder.getView(R.id.info_txt);

        int color;
        // The string comparison is written constant first, so a null length falls to the else
        // branch instead of throwing.
        if ("0".equals(item.length)) {
            color = R.color.high_light;
            info_txt.setText("未接通");
        } else {
            color = R.color.normal_light;
            info_txt.setText("通话时长：" + item.length);
        }

        Date date;
        try {
            // For example "2015-06-03 14:05:00" becomes "06月03日" in week_txt and "14:05" in
            // time_txt; if parsing fails, the current time is shown instead.
            date = sdf1.parse(item.start_time);
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }

        week_txt.setText(sdf2.format(date));
        time_txt.setText(sdf3.format(date));
        // The chosen value is a color resource id, so it is resolved through the resources before
        // use.
        week_txt.setTextColor(context.getResources().getColor(color));
        time_txt.setTextColor(context.getResources().getColor(color));
        info_txt.setTextColor(context.getResources().getColor(color));
        left_view.setBackgroundColor(context.getResources().getColor(color));


    }
}

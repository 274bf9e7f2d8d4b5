/*
 * Shows notifications grouped by day as one flat list, where each element is either a day header
 * or a notification entry. The element's type field picks its role. Type 0 shows only the header
 * with its date. Any other value shows only the body, with the baby's name, the tip title and the
 * tip time cut to hours and minutes. Taps on a body go to the inherited item listener with the
 * holder's current position.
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
import com.ci123.bcmng.bean.model.NotifyGroupByDayModel;
import com.ci123.bcmng.bean.model.WorkRecordModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Notify2Adapter extends SimpleBaseRecyclerViewAdapter<NotifyGroupByDayModel> {

    /**
     * Shared across binds; if parsing fails, the entry shows an empty time.
     */
    private Date date;
    /**
     * Reads the tip time as a full date and time. format2 then prints the parsed value as hours
     * and minutes, so 08:05:30 on any day comes out as 08:05.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
    public Notify2Adapter(Context context, List<NotifyGroupByDayModel> data) {
        super(context, data);
    }
    private final int SELECTION=0;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_today,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder)viewHolder;
        RelativeLayout head_layout = (RelativeLayout)holder.getView(R.id.head_layout);
        RelativeLayout body_layout = (RelativeLayout)holder.getView(R.id.body_layout);
        TextView date_txt = (TextView) holder.getView(R.id.date_txt);
        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        TextView time_txt = (TextView) holder.getView(R.id.time_txt);
        TextView detail_txt = (TextView) holder.getView(R.id.detail_txt);
        View bottom_view = holder.getView(R.id.bottom_view);
        // The listener is attached on every bind, including header rows. There the body is hidden,
        // so the listener can only fire for entry rows.
        body_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRecyclerViewListener != null){
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });

        // notify is fetched before the type check, but only the body branch reads it, so header
        // elements need not carry one.
        WorkRecordModel notify = data.get(position).notify;
        if (data.get(position).type == 0) {
            head_layout.setVisibility(View.VISIBLE);
            body_layout.setVisibility(View.GONE);
            date_txt.setText(data.get(position).sdate);
        }else{
            head_layout.setVisibility(View.GONE);
            body_layout.setVisibility(View.VISIBLE);
            try {
                // A null or malformed tip_time lands in the catch below. The catch blanks the
                // time, so a recycled row does not keep an older entry's time.
                date = format.parse(notify.tip_time);
                time_txt.setText(format2.format(date));
            } catch (Exception e) {
                e.printStackTrace();
                time_txt.setText("");
            }
            name_txt.setText(notify.babyname);
            detail_txt.setText(notify.tip_title);

            // hide the divider before a day header and after the last item
            if ((position + 1 < data.size() && data.get(position + 1).type == 0) || (position == getItemCount() - 1)) {
                bottom_view.setVisibility(View.INVISIBLE);
            }else{
                bottom_view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the raw type, so headers and entries get separate view types, although
     * onCreateViewHolder inflates the same layout for both.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    /**
     * Plain index lookup into the backing list, where an index outside the list throws.
     */
    public Object getItem(int i) {
        return data.get(i);
    }

}

/*
 * RecyclerView adapter for a calendar used to pick a start and an end date, where each
 * DateRowModel is one row of seven day cells plus an optional month header. Binding colors each
 * cell by its today flag, then overrides the style for the chosen start or end day. Tapping a cell
 * posts that day's model on the default EventBus under the tag "do_choose_date", so any subscriber
 * for that tag receives the choice.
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
import com.ci123.bcmng.bean.model.DateRowModel;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseDateAdapter extends SimpleBaseRecyclerViewAdapter<DateRowModel> {

    public ChooseDateAdapter(Context context, List<DateRowModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_date, null);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        RelativeLayout head_layout = (RelativeLayout) holder.getView(R.id.head_layout);
        RelativeLayout column1_layout = (RelativeLayout) holder.getView(R.id.column1_layout);
        RelativeLayout column2_layout = (RelativeLayout) holder.getView(R.id.column2_layout);
        RelativeLayout column3_layout = (RelativeLayout) holder.getView(R.id.column3_layout);
        RelativeLayout column4_layout = (RelativeLayout) holder.getView(R.id.column4_layout);
        RelativeLayout column5_layout = (RelativeLayout) holder.getView(R.id.column5_layout);
        RelativeLayout column6_layout = (RelativeLayout) holder.getView(R.id.column6_layout);
        RelativeLayout column7_layout = (RelativeLayout) holder.getView(R.id.column7_layout);

        TextView month_txt = (TextView) holder.getView(R.id.month_txt);
        TextView date1_txt = (TextView) holder.getView(R.id.date1_txt);
        TextView date2_txt = (TextView) holder.getView(R.id.date2_txt);
        TextView date3_txt = (TextView) holder.getView(R.id.date3_txt);
        TextView date4_txt = (TextView) holder.getView(R.id.date4_txt);
        TextView date5_txt = (TextView) holder.getView(R.id.date5_txt);
        TextView date6_txt = (TextView) holder.getView(R.id.date6_txt);
        TextView date7_txt = (TextView) holder.getView(R.id.date7_txt);
        TextView state1_txt = (TextView) holder.getView(R.id.state1_txt);
        TextView state2_txt = (TextView) holder.getView(R.id.state2_txt);
        TextView state3_txt = (TextView) holder.getView(R.id.state3_txt);
        TextView state4_txt = (TextView) holder.getView(R.id.state4_txt);
        TextView state5_txt = (TextView) holder.getView(R.id.state5_txt);
        TextView state6_txt = (TextView) holder.getView(R.id.state6_txt);
        TextView state7_txt = (TextView) holder.getView(R.id.state7_txt);

        // The three arrays line up by index, so cell i uses columns[i], dates[i] and states[i].
        RelativeLayout[] columns = {column1_layout, column2_layout,
                column3_layout, column4_layout, column5_layout, column6_layout, column7_layout};
        TextView[] dates = {date1_txt, date2_txt, date3_txt, date4_txt,
                date5_txt, date6_txt, date7_txt};
        TextView[] states = {state1_txt, state2_txt, state3_txt, state4_txt,
                state5_txt, state6_txt, state7_txt};

        final DateRowModel model = data.get(position);

        // Only rows flagged as head show the month header, whose text is set at the end of the
        // bind.
        if (model.isHead) {
            head_layout.setVisibility(View.VISIBLE);
        } else {
            head_layout.setVisibility(View.GONE);
        }

        // Assumes days holds at least seven entries; fewer would throw when index i is read.
        for (int i = 0; i < 7; i++) {

            // dated is parsed as an integer and shown only if it is above 0, so a padding cell
            // with "0" stays blank; a non-numeric value throws NumberFormatException.
            dates[i].setText(Integer.parseInt(model.days.get(i).dated)>0?model.days.get(i).dated:"");
            // today 1 gives dark text, or red in the first and last columns (i 0 or 6); -1 gives
            // light text.
            if (model.days.get(i).today == 1) {
                if (i==0||i==6){
                    dates[i].setTextColor(context.getResources().getColor(R.color.red));
                }else {
                    dates[i].setTextColor(context.getResources().getColor(R.color.dark_black));
                }
            } else if (model.days.get(i).today == -1) {
                dates[i].setTextColor(context.getResources().getColor(R.color.light_black));
            } else {
                // Any other today value shows "今" in the base color in place of the day number.
                dates[i].setTextColor(context.getResources().getColor(R.color.base_color));
                dates[i].setText("今");
            }
            // The start flag is checked first, so a day marked both start and end is labeled "起始".
            // Selected cells get the chosen background with white text, while the text set above,
            // including "今", is kept.
            if (model.days.get(i).sta_select) {
                states[i].setVisibility(View.VISIBLE);
                states[i].setText("起始");
                dates[i].setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_chosen_date));
                dates[i].setTextColor(context.getResources().getColor(R.color.white));
            } else if (model.days.get(i).end_select) {
                states[i].setVisibility(View.VISIBLE);
                states[i].setText("结束");
                dates[i].setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_chosen_date));
                dates[i].setTextColor(context.getResources().getColor(R.color.white));
            } else {
                // INVISIBLE keeps the label's space so the cells stay aligned, and the background
                // is cleared because a recycled view may still carry a selection.
                states[i].setVisibility(View.INVISIBLE);
                dates[i].setBackgroundDrawable(null);
                // The color chosen by the today flag is applied again here, so a recycled view
                // that was white on a selected background gets its normal color back.
                if (model.days.get(i).today == 1) {
                    if (i==0||i==6){
                        dates[i].setTextColor(context.getResources().getColor(R.color.red));
                    }else {
                        dates[i].setTextColor(context.getResources().getColor(R.color.dark_black));
                    }
                } else if (model.days.get(i).today == -1) {
                    dates[i].setTextColor(context.getResources().getColor(R.color.light_black));
                } else {
                    dates[i].setTextColor(context.getResources().getColor(R.color.base_color));
                    dates[i].setText("今");
                }
            }

            // A final copy of the loop index is needed because the anonymous listener cannot
            // capture i.
            final int p = i;

            columns[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The day model itself is posted, not an index, so the subscriber gets the
                    // cell's own data.
                    EventBus.getDefault().post(model.days.get(p),"do_choose_date");
                }
            });
        }


        // The month text is set on every row, but it is visible only while the header layout is
        // shown.
        month_txt.setText(model.month);
    }
}

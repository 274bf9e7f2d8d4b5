/*
 * Backs a RecyclerView list of PhaseModel rows that switches between a browse mode, where tapping
 * a row reports its position to the registered listener, and an edit mode, where tapping toggles a
 * check on that row. Two position-keyed maps hold the shared state: isVisible decides which mode
 * each row binds in, and isSelected holds the checks. setIsEditing and setIsAllChoosen rewrite
 * these maps in bulk, and getSelectedCustom reads the checked ids back out. Neither setter redraws
 * the list itself, so rows change only when they are next bound.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.PhaseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PhaseAdapter extends SimpleBaseRecyclerViewAdapter<PhaseModel>{

    /**
     * Check state per adapter position, filled with false for 0 to size-1 in the constructor;
     * onBindViewHolder and getSelectedCustom unbox these entries, so every position they read
     * needs an entry.
     */
    private HashMap<Integer,Boolean> isSelected;
    /**
     * Per-position edit flag: true shows the checkbox and makes a row tap toggle selection instead
     * of reporting an item click.
     */
    private HashMap<Integer,Boolean> isVisible;
    /**
     * Parses PhaseModel.last for the stage "10" display, so last must follow this pattern there.
     */
    private SimpleDateFormat dateFm;
    /**
     * Compared with "10" in onBindViewHolder to choose between the formatted last-contact text and
     * the raw right field.
     */
    private String stageID;

    /**
     * Both maps start with one false entry per initial item, so every row begins unchecked and in
     * browse mode.
     */
    public PhaseAdapter(Context context, List<PhaseModel> data, String stageID) {
        super(context, data);
        this.stageID = stageID;
        dateFm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        isSelected = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            getIsSelected().put(i,false);
        }

        isVisible = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            getIsVisible().put(i,false);
        }

    }

    private HashMap<Integer,Boolean> getIsSelected(){
        return isSelected;
    }

    private HashMap<Integer,Boolean> getIsVisible(){
        return isVisible;
    }

    /**
     * Gives every row the same edit flag; the views change only when rows are bound again.
     */
    public void setIsEditing(boolean isEditing){
        if (isEditing){
            for (int i = 0; i < getItemCount(); i++) {
                getIsVisible().put(i,true);
            }
        }else{
            for (int i = 0; i < getItemCount(); i++) {
                getIsVisible().put(i,false);
            }
        }
    }

    /**
     * Checks or unchecks every row at once, as a select-all control; like setIsEditing, it leaves
     * redrawing to the caller.
     */
    public void setIsAllChoosen(boolean isAllChoosen){
        if (isAllChoosen){
            for (int i = 0; i < data.size(); i++) {
                getIsSelected().put(i,true);
            }
        }else{
            for (int i = 0; i < data.size(); i++) {
                getIsSelected().put(i,false);
            }
        }
    }

    /**
     * Returns the ids of checked rows in list order, or an empty list when nothing is checked.
     */
    public List<String> getSelectedCustom(){
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (getIsSelected().get(i)){
                list.add(data.get(i).id);
            }
        }
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, so MATCH_PARENT
        // width is set here to stretch each row across the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phase_list, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        TextView title_txt = (TextView) holder.getView(R.id.title_txt);
        TextView right_txt = (TextView) holder.getView(R.id.right_txt);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkBox);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.root_layout);
        View rightImage = holder.getView(R.id.rightImage);

        checkBox.setChecked(getIsSelected().get(position));
        // The box only mirrors isSelected; because it cannot be clicked, the row click is the
        // single way to toggle it.
        checkBox.setClickable(false);
        if (getIsVisible().get(position)){
            checkBox.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.GONE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips this row's check, then rebinds every row so the box shows the new
                    // state.
                    getIsSelected().put(position,!getIsSelected().get(position));
                    PhaseAdapter.this.notifyDataSetChanged();
                }
            });
        }else{
            checkBox.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewListener != null) {
                        // Reports the holder's position at the time of the click, not the position
                        // captured at bind time.
                        onRecyclerViewListener.onItemClick(holder.getPosition());
                    }
                }
            });
        }

        title_txt.setText(data.get(position).left);
        // For stage "10" the right column is rebuilt from the last-contact time plus the first
        // word of right; other stages show right unchanged, and an empty or null last clears it.
        if (stageID.equals("10")){
            // show the last contact date as "month-day weekday phone"
            if (data.get(position).last != null && !data.get(position).last.equals("")){
                Date date = new Date();
                try {
                    // If parsing fails, the exception is printed and date keeps the current time,
                    // so the current month, day and weekday are shown.
                    date = dateFm.parse(data.get(position).last);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                int weekIndex = c.get(Calendar.DAY_OF_WEEK);
                // Keeps only the text before the first space of right, e.g. "123 abc" gives "123".
                String tel = data.get(position).right.split(" ")[0];
                String week = "";
                if (weekIndex == Calendar.SUNDAY) week = "周日";
                if (weekIndex == Calendar.MONDAY) week = "周一";
                if (weekIndex == Calendar.TUESDAY) week = "周二";
                if (weekIndex == Calendar.WEDNESDAY) week = "周三";
                if (weekIndex == Calendar.THURSDAY) week = "周四";
                if (weekIndex == Calendar.FRIDAY) week = "周五";
                if (weekIndex == Calendar.SATURDAY) week = "周六";
                // Calendar.MONTH counts from 0, hence the +1: a MONTH of 2 is shown as 3, followed
                // by the day of month, the weekday name and tel.
                String text = (c.get(Calendar.MONTH) + 1) +"-"+ c.get(Calendar.DAY_OF_MONTH) +" "+ week +" " +tel;
                right_txt.setText(text);
            }else {
                right_txt.setText("");
            }
        }else {
            right_txt.setText(data.get(position).right);
        }
        // Hides the divider under the last row only; the else branch restores it on recycled
        // views.
        if (position == getItemCount() - 1){
            bottom_view.setVisibility(View.GONE);
        }else{
            bottom_view.setVisibility(View.VISIBLE);
        }

    }



}

/*
 * Binds PhaseModel rows into a detailed card showing name, birthday, phone, promotion, last
 * contact and a countdown, with browse and edit behaviour. In edit mode a row tap toggles a
 * position-keyed check; otherwise it reports the position to the listener. isVisible and
 * isSelected start with one false entry per initial item. setIsEditing and setIsAllChoosen rewrite
 * them in bulk, and getSelectedCustom reads the checked ids back. Callers redraw the list after
 * bulk changes.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.PhaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhaseDetailAdapter extends SimpleBaseRecyclerViewAdapter<PhaseModel>{
    /**
     * Check state keyed by position; every bound position needs an entry because the value is
     * unboxed when read.
     */
    private HashMap<Integer,Boolean> isSelected;
    /**
     * Edit-mode flag per position; true swaps the arrow image for the checkbox and changes what a
     * tap does.
     */
    private HashMap<Integer,Boolean> isVisible;

    public PhaseDetailAdapter(Context context, List<PhaseModel> data) {
        super(context, data);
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
     * Flags every row for edit or browse mode without redrawing; rows pick up the change on their
     * next bind.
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
     * Sets every row's check to the same value; the views update on the next bind.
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
     * Collects the ids of checked rows in list order, or an empty list when none are checked.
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
        // A null parent drops the XML root params, so the full-width params are applied here by
        // hand.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phase_detail, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder holder = new MyViewHolder( view );
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        TextView age_txt = (TextView) holder.getView(R.id.age_txt);
        TextView tel_txt = (TextView) holder.getView(R.id.tel_txt);
        TextView promo_txt = (TextView) holder.getView(R.id.promo_txt);
        TextView notify_txt = (TextView) holder.getView(R.id.notify_txt);
        TextView last_date_txt = (TextView) holder.getView(R.id.last_date_txt);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkBox);
        View rootView = holder.getView(R.id.root_layout);
        View rightImage = holder.getView(R.id.rightImage);

        checkBox.setChecked(getIsSelected().get(position));
        // The box is display only; the row listener below is what changes isSelected.
        checkBox.setClickable(false);
        if (getIsVisible().get(position)){
            checkBox.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.GONE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this row, then redraws the whole list so its checkbox reflects the
                    // new value.
                    getIsSelected().put(position,!getIsSelected().get(position));
                    PhaseDetailAdapter.this.notifyDataSetChanged();
                }
            });
        }else{
            checkBox.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewListener != null) {
                        onRecyclerViewListener.onItemClick(holder.getPosition());
                    }
                }
            });
        }

        PhaseModel model = data.get(position);
        name_txt.setText(model.left);
        age_txt.setText("生日："+model.age);
        tel_txt.setText("电话："+model.tel);
        promo_txt.setText(model.promo_title);
        last_date_txt.setText("最近联系："+model.last);
        // ptime must parse as an integer. The countdown text appears only for values of 7 or less:
        // "3" shows it and "8" clears it, which also removes text left over from a recycled row.
        if (Integer.parseInt(model.ptime) <= 7 ){
            notify_txt.setText("剩余"+ model.ptime +"天进入公海");
        }else {
            notify_txt.setText("");
        }

        // from_public must be non-null. "1" highlights the name and any other value resets it to
        // black, which also undoes the highlight a reused view may still carry.
        if (model.from_public.equals("1")){
            name_txt.setTextColor(context.getResources().getColor(R.color.high_light));
        }else {
            name_txt.setTextColor(Color.BLACK);
        }

    }
}

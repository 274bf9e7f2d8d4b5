/*
 * Lists lessons that await a review, with each row showing the class title, start time and the
 * baby's name. Tapping a row's review text posts that row's student object on the EventBus under
 * the "do_single_review" tag. The review itself is handled by whichever subscriber listens for
 * that tag.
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
import com.ci123.bcmng.bean.model.NeedReviewsModel;

import java.util.List;

import org.simple.eventbus.EventBus;

public class NeedReviewsAdapter extends SimpleBaseRecyclerViewAdapter<NeedReviewsModel> {
    public NeedReviewsAdapter(Context context, List<NeedReviewsModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_need_reviews,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder)viewHolder;

        TextView name_txt = (TextView) holder.getView(R.id.name_txt);
        TextView time_txt = (TextView) holder.getView(R.id.time_txt);
        TextView baby_txt = (TextView) holder.getView(R.id.baby_txt);
        TextView review_txt = (TextView) holder.getView(R.id.review_txt);

        // Both lesson and student must be non-null, since their fields are read right away. A null
        // one throws here during binding.
        final NeedReviewsModel model = data.get(position);
        name_txt.setText(model.lesson.class_title);
        time_txt.setText(model.lesson.stime);
        baby_txt.setText(model.student.babyname);

        // A new listener is set on every bind and replaces the one from the row this view showed
        // before, so a recycled row never posts an old student.
        review_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(model.student,"do_single_review");
            }
        });
    }
}

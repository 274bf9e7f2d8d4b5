/*
 * Binds each student's photo, labelled text fields, optional dial button and divider, reusing
 * recycled rows by resetting every view on each bind. Photos load through Glide, and a missing
 * logo clears any pending load before the default head is set. Tapping a row reports its current
 * position to the listener.
 */
package com.ci123.bcmng.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ci123.bcmng.R;
import com.ci123.bcmng.bean.model.StudentInfoModel;
import com.ci123.bcmng.constant.MConstant;

import java.util.List;

/**
 * A teacher's students: photo, name, class, remaining lessons and renewal time, and a dial button
 * when the student may be called (is_call "1"); a row goes to the listener (student detail).
 */
public class StudentListAdapter extends SimpleBaseRecyclerViewAdapter<StudentInfoModel> {

    public StudentListAdapter(Context context, List<StudentInfoModel> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_list, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        ImageView head_img = holder.getView(R.id.head_img);
        TextView name_txt = holder.getView(R.id.name_txt);
        TextView class_txt = holder.getView(R.id.class_txt);
        TextView rest_txt = holder.getView(R.id.rest_txt);
        TextView time_txt = holder.getView(R.id.time_txt);
        ImageView call_img = holder.getView(R.id.call_img);
        View bottom_view = holder.getView(R.id.bottom_view);
        View rootView = holder.getView(R.id.root_layout);

        final StudentInfoModel model = data.get(position);
        name_txt.setText(model.mem_name);
        // Example: an empty or null class_name gives empty text, otherwise it is prefixed with
        // 班级：. A null rest_ks still shows the 剩余课时： label.
        class_txt.setText(TextUtils.isEmpty(model.class_name) ? "" : "班级：" + model.class_name);
        rest_txt.setText("剩余课时：" + (model.rest_ks == null ? "" : model.rest_ks));
        time_txt.setText(TextUtils.isEmpty(model.time_last) ? "" : "续费剩余时间：" + model.time_last);

        // Same rule as the student detail photo: a full URL as is, a file name under the branch's
        // upload folder, nothing -> the default head.
        if (TextUtils.isEmpty(model.mem_logo)) {
            // Cancels any pending load on this recycled view so an earlier student's photo cannot
            // arrive later over the default head.
            Glide.clear(head_img);
            head_img.setImageResource(R.mipmap.user);
        } else {
            // The prefix check also matches https. Any other value is treated as a file name under
            // the folder for MConstant.BRANCH_ID.
            String url = model.mem_logo.startsWith("http") ? model.mem_logo
                    : "http://uploads.example/uphead/" + MConstant.BRANCH_ID + "/" + model.mem_logo;
            Glide.with(context).load(url).placeholder(R.color.grey).into(head_img);
        }

        // Both is_call "1" and a non-empty tel are required before the button shows.
        if ("1".equals(model.is_call) && !TextUtils.isEmpty(model.tel)) {
            call_img.setVisibility(View.VISIBLE);
            call_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only fills in the dialer and places no call, so it needs no call
                    // permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + model.tel));
                    // Opens the dialer with the number filled in; skipped when nothing can dial.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            call_img.setVisibility(View.GONE);
            // Clears the handler so a recycled row cannot dial a previous student.
            call_img.setOnClickListener(null);
        }

        // The last row hides its divider.
        if (position == getItemCount() - 1) {
            bottom_view.setVisibility(View.GONE);
        } else {
            bottom_view.setVisibility(View.VISIBLE);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    // Reads the holder's position at click time, not the bound one.
                    onRecyclerViewListener.onItemClick(holder.getPosition());
                }
            }
        });
    }
}

/*
 * Builds a two-level list for today's review screen: each ReviewsLessonModel in the caller's list
 * is a group row, and the students in its lists field are its child rows. Group rows show the
 * lesson's time, title, pending review and sign-in counts and photo count, and a tap on the photo
 * area posts the lesson on the event bus tagged "go_upload_photo". Child rows show a student's
 * attendance and review state and open the student detail screen, the single-review screen or the
 * phone dialer. A child row for an unconfirmed student posts that student tagged
 * "do_single_state_change" when its sign button is tapped. Child taps cast the context to Activity
 * for the slide transition, so it must be an Activity.
 */
package com.ci123.bcmng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.SingleReviewActivity;
import com.ci123.bcmng.activity.inner.StudentDetailActivity;
import com.ci123.bcmng.bean.model.ReviewsLessonModel;
import com.ci123.bcmng.bean.model.ReviewsStudentModel;
import com.socks.library.KLog;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class TodayReviewsExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<ReviewsLessonModel> parents;
    /**
     * Labels indexed by the numeric sign value, so sign "2" shows state[2]; only the non-"0"
     * branch reads this array, because "0" shows a sign button instead.
     */
    private final String[] state = {"未确认", "已签到", "迟到", "早退", "已请假", "旷课"};

    /**
     * Keeps the caller's list itself rather than a copy, and every count and lookup below reads it
     * directly.
     */
    public TodayReviewsExpandableAdapter(Context context, ArrayList<ReviewsLessonModel> parents) {
        this.context = context;
        this.parents = parents;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parents.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, so they identify a row's slot rather than the student in it.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        // Rows are recycled, so each text, colour, background, visibility and listener below is
        // set on every branch; otherwise a reused row would keep the previous student's state.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_reviews_student, null);
        }

        RelativeLayout student_layout = (RelativeLayout) convertView.findViewById(R.id.student_layout);
        TextView name_txt = (TextView) convertView.findViewById(R.id.name_txt);
        ImageView call_img = (ImageView) convertView.findViewById(R.id.call_img);
        TextView sign_txt = (TextView) convertView.findViewById(R.id.sign_txt);
        TextView review_txt = (TextView) convertView.findViewById(R.id.review_txt);

        // Captured as final so each click listener acts on the student bound here, even after the
        // view is recycled for another row.
        final ReviewsStudentModel model = parents.get(groupPosition).lists.get(childPosition);

        student_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入学生详情
                KLog.d("go student detail");
                Intent intent = new Intent(context, StudentDetailActivity.class);
                Bundle bundle = new Bundle();
                // Passes the student's id, name and phone number as string extras.
                bundle.putString("mem_id", model.mid);
                bundle.putString("name", model.babyname);
                bundle.putString("tel", model.tel);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        name_txt.setText(model.babyname);
        call_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL); //Intent.ACTION_CALL直接拨打
                intent.setData(Uri.parse("tel:" + model.tel));
                // resolveActivity returns null when no installed app can dial, and the tap then
                // does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        });

        // sign 0为未确认 1为已签到  2为迟到  3为早退   4为已请假 5为旷课
        if ("0".equals(model.sign)) {
            sign_txt.setText("签到");
            sign_txt.setTextColor(context.getResources().getColor(R.color.base_color));
            sign_txt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_teacher_btn));
            student_layout.setBackgroundColor(context.getResources().getColor(R.color.white));

            review_txt.setVisibility(View.VISIBLE);
            sign_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped student is handed to whichever event bus subscriber listens for
                    // this tag; the adapter itself does not change the sign state.
                    EventBus.getDefault().post(model, "do_single_state_change");
                }
            });
        } else {
            // Any non-"0" sign is shown as plain grey text from the state array, for example "4"
            // gives state[4]; the listener is cleared so a recycled row loses the old sign action.
            sign_txt.setText(state[Integer.parseInt(model.sign)]);
            sign_txt.setTextColor(context.getResources().getColor(R.color.tab_unselected));
            sign_txt.setBackgroundDrawable(null);
            sign_txt.setOnClickListener(null);
            // Every sign other than "1" (late, early leave, on leave, absent) hides the review
            // button and tints the row; INVISIBLE rather than GONE keeps the row layout from
            // shifting.
            if (!"1".equals(model.sign)) {
                review_txt.setVisibility(View.INVISIBLE);
                student_layout.setBackgroundColor(context.getResources().getColor(R.color.ask4leave_bg));
            } else {
                review_txt.setVisibility(View.VISIBLE);
                student_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
        // Only the string "1" counts as reviewed; any other value, null included, shows the review
        // prompt style.
        if ("1".equals(model.comment)) {
            review_txt.setText("已点评");
            review_txt.setTextColor(context.getResources().getColor(R.color.white));
            review_txt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_ask4leave));
        } else {
            review_txt.setText("点评");
            review_txt.setTextColor(context.getResources().getColor(R.color.base_color));
            review_txt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_teacher_btn));
        }
        // The review button opens the single-review screen whether or not the student was already
        // reviewed, passing the whole student model as a Serializable extra.
        review_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入单个点评界面
                KLog.d("go reviews");
                Intent intent = new Intent(context, SingleReviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("student", model);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return parents.get(groupPosition).lists.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_reviews_lesson, null);
        }

        RelativeLayout photo_layout = (RelativeLayout) convertView.findViewById(R.id.photo_layout);
        TextView time_txt = (TextView) convertView.findViewById(R.id.time_txt);
        TextView name_txt = (TextView) convertView.findViewById(R.id.name_txt);
        TextView reviews_count_txt = (TextView) convertView.findViewById(R.id.reviews_count_txt);
        TextView photo_count_txt = (TextView) convertView.findViewById(R.id.photo_count_txt);
        TextView sign_count_txt = (TextView) convertView.findViewById(R.id.sign_count_txt);

        final ReviewsLessonModel model = parents.get(groupPosition);
        time_txt.setText(model.stime);
        name_txt.setText(model.class_title);
        // Counts arrive as strings; "0" hides the label with GONE so it takes no space, and any
        // other value is shown after the prefix, for example "3" becomes "未评 3".
        if (model.comment_need.equals("0")) {
            reviews_count_txt.setVisibility(View.GONE);
        } else {
            reviews_count_txt.setVisibility(View.VISIBLE);
            reviews_count_txt.setText("未评 " + model.comment_need);
        }
        if (model.qd_need.equals("0")) {
            sign_count_txt.setVisibility(View.GONE);
        } else {
            sign_count_txt.setVisibility(View.VISIBLE);
            sign_count_txt.setText("未签到 " + model.qd_need);
        }
        // The photo count is shown as given, with no hiding for zero.
        photo_count_txt.setText(model.photo_num);

        photo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.d("点击某节课堂去上传图片");
                // Like the sign button, the photo tap only posts the lesson; the upload is handled
                // by the event bus subscriber.
                EventBus.getDefault().post(model, "go_upload_photo");
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

/*
 * Feeds an expandable list straight from the caller's ArrayList, reading each group's lesson and
 * students through its cModel. Group and child rows inflate their layout only when no recycled
 * view is given, then rebind every field on each call. A child row shows either the two action
 * buttons or a status text, chosen from can_apply and sign. The group header shows the student
 * count against maxnum, with an arrow taken from the parent model's expand flag.
 */
package com.ci123.bcmng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.TransferActivity;
import com.ci123.bcmng.bean.model.ClassWeekParentModel;
import com.ci123.bcmng.bean.model.TeacherClassModel;
import com.ci123.bcmng.bean.model.TeacherStudentModel;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * The teacher's lessons of a week (groups) and their students (children). A student whose lesson
 * still allows it (can_apply "1", not already on leave) gets 请假, handled by the screen through
 * "do_show_ask_popup", and 调课, which opens TransferActivity with the student and the lesson.
 */
public class ClassWeekExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The caller's list itself, not a copy; any change to it needs notifyDataSetChanged to show.
     * getChildrenCount reports 0 for a null student list, so child lookups are not asked for then.
     */
    private ArrayList<ClassWeekParentModel> parents;

    public ClassWeekExpandableAdapter(Context context, ArrayList<ClassWeekParentModel> parents) {
        this.context = context;
        this.parents = parents;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes directly into the lesson's student list; positions come from the list view
        // within the counts this adapter reports.
        return parents.get(groupPosition).cModel.lists.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions inside their group, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params from XML are not applied.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_class_week_student, null);
        }

        TextView name_txt = (TextView) convertView.findViewById(R.id.name_txt);
        TextView state_txt = (TextView) convertView.findViewById(R.id.state_txt);
        TextView leave_txt = (TextView) convertView.findViewById(R.id.leave_txt);
        TextView transfer_txt = (TextView) convertView.findViewById(R.id.transfer_txt);

        // Captured as final so the transfer click can send the lesson along with the student.
        final TeacherClassModel classModel = parents.get(groupPosition).cModel;
        final TeacherStudentModel model = classModel.lists.get(childPosition);

        name_txt.setText(model.babyname);

        // sign "4" is set by the screen after a leave succeeds (the lesson code for 请假).
        boolean onLeave = "4".equals(model.sign);
        // Example: can_apply "1" and sign "2" shows both actions; can_apply "1" and sign "4" shows
        // 已请假; can_apply "0" shows 不可请假调课. Calling equals on the literal makes a null field count
        // as not allowed.
        if ("1".equals(model.can_apply) && !onLeave) {
            state_txt.setVisibility(View.GONE);
            leave_txt.setVisibility(View.VISIBLE);
            transfer_txt.setVisibility(View.VISIBLE);
            leave_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(model, "do_show_ask_popup");
                }
            });
            transfer_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TransferActivity.class);
                    Bundle bundle = new Bundle();
                    // Both models travel as Serializable extras under the keys "student" and
                    // "class", which the opened screen must read by the same keys.
                    bundle.putSerializable("student", model);
                    bundle.putSerializable("class", classModel);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            });
        } else {
            leave_txt.setVisibility(View.GONE);
            transfer_txt.setVisibility(View.GONE);
            // Clearing the listeners stops a recycled row that once showed the buttons from
            // keeping a student's old handlers.
            leave_txt.setOnClickListener(null);
            transfer_txt.setOnClickListener(null);
            state_txt.setVisibility(View.VISIBLE);
            state_txt.setText(onLeave ? "已请假" : "不可请假调课");
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<TeacherStudentModel> lists = parents.get(groupPosition).cModel.lists;
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parents == null ? 0 : parents.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_class_week_lesson, null);
        }

        TextView time_txt = (TextView) convertView.findViewById(R.id.time_txt);
        TextView name_txt = (TextView) convertView.findViewById(R.id.name_txt);
        TextView classroom_txt = (TextView) convertView.findViewById(R.id.classroom_txt);
        TextView teacher_txt = (TextView) convertView.findViewById(R.id.teacher_txt);
        TextView count_txt = (TextView) convertView.findViewById(R.id.count_txt);
        ImageView arrow_img = (ImageView) convertView.findViewById(R.id.arrow_img);

        ClassWeekParentModel parentModel = parents.get(groupPosition);
        TeacherClassModel model = parentModel.cModel;
        // Example: dated "06-01" and stime "10:00" give "06-01 10:00"; a null dated gives "10:00";
        // both null give empty text.
        time_txt.setText((model.dated == null ? "" : model.dated + " ") + (model.stime == null ? "" : model.stime));
        name_txt.setText(model.class_title);
        classroom_txt.setText(model.classroom);
        teacher_txt.setText(model.teacher);
        int count = getChildrenCount(groupPosition);
        // Example: 5 students with maxnum "12" shows "5/12人"; a null or empty maxnum shows "5人".
        count_txt.setText(model.maxnum == null || model.maxnum.length() == 0 ? count + "人" : count + "/" + model.maxnum + "人");
        // Uses the model's expand flag and ignores isExpanded, so that flag must be kept in step
        // with the list's real state.
        arrow_img.setImageResource(parentModel.expand ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);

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

/*
 * Shows the course list by building a CourseListPM around the bound layout, registering it on the
 * EventBus until onDestroy, and then having it set up the view. doBack passes the presenter's back
 * request to the system back action.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityCourseListBinding;
import com.ci123.bcmng.presentationmodel.CourseListPM;
import com.ci123.bcmng.presentationmodel.view.CourseListView;

import org.simple.eventbus.EventBus;

public class CourseListActivity extends AbstractActivity implements CourseListView {

    private CourseListPM courseListPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCourseListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_course_list);
        courseListPM = new CourseListPM(this, this, binding);
        EventBus.getDefault().register(courseListPM);
        // Runs after registration, so the presenter is already subscribed when its initial view
        // setup starts.
        courseListPM.initialView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(courseListPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

}

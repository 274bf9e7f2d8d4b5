/*
 * Opens a per-CC teacher statistics screen. The cc_id, start and end extras are passed with the
 * binding to TeacherStatisticsPM. That object, not the activity, is registered on EventBus for the
 * activity's lifetime and builds the view.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityTeacherStatisticsBinding;
import com.ci123.bcmng.presentationmodel.TeacherStatisticsPM;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.socks.library.KLog;

import org.simple.eventbus.EventBus;

public class TeacherStatisticsActivity extends AbstractActivity implements BaseView {
    private TeacherStatisticsPM teacherStatisticsPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTeacherStatisticsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_statistics);
        // Empty strings stay in place if getExtras returns null and the lookup throws. A Bundle
        // that lacks a single key instead yields null for that value.
        String ccId = "";
        String start = "";
        String end = "";
        try {
            ccId = getIntent().getExtras().getString("cc_id");
            start = getIntent().getExtras().getString("start");
            end = getIntent().getExtras().getString("end");
        }catch (Exception e) {
            KLog.d("Teacher Statistics Error(RuntimeException)");
        }
        teacherStatisticsPM = new TeacherStatisticsPM(this, this, ccId, start, end, binding);
        // Registered before the view is built, and unregistered in onDestroy, so the presentation
        // model gets events only while the screen exists.
        EventBus.getDefault().register(teacherStatisticsPM);
        teacherStatisticsPM.initialTeacherStatisticsView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(teacherStatisticsPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

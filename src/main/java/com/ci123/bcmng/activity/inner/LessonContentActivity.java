/*
 * Shows lesson content by passing the launch intent's json_back and cal_id extras to a
 * LessonContentPM, together with the data binding and this activity as its view. The presentation
 * model stays subscribed to the default EventBus from onCreate until onDestroy, and its back
 * requests are routed to the normal back handling.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityLessonContentBinding;
import com.ci123.bcmng.presentationmodel.LessonContentPM;
import com.ci123.bcmng.presentationmodel.view.LessonContentView;
import com.socks.library.KLog;

import org.simple.eventbus.EventBus;

public class LessonContentActivity extends AbstractActivity implements LessonContentView {
    LessonContentPM lessonContentPM;
    private String jsonBack;
    /**
     * Stays empty when the intent has no extras, because the read below then throws before
     * anything is assigned.
     */
    private String calId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLessonContentBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_lesson_content);
        // Must run before the presentation model is built, since its constructor takes the values
        // read here.
        initialData();
        lessonContentPM = new LessonContentPM(this, this, jsonBack, calId, binding);
        EventBus.getDefault().register(lessonContentPM);
        lessonContentPM.initialLessonContentView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(lessonContentPM);
    }

    private void initialData() {
        try {
            jsonBack = getIntent().getExtras().getString("json_back");
        } catch (Exception ex) {
            ex.printStackTrace();
            jsonBack = "";
        }
        try {
            calId = getIntent().getExtras().getString("cal_id");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        KLog.d(jsonBack);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

}

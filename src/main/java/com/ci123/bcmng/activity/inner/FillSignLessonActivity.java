/*
 * Hosts a FillSignLessonPM presenter for the teacher whose id arrives in the "teacher_id" extra.
 * The id is read first, then the presenter is registered on the EventBus until onDestroy and asked
 * to set up its view.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityFillSignLessonBinding;
import com.ci123.bcmng.presentationmodel.FillSignLessonPM;
import com.ci123.bcmng.presentationmodel.view.FillSignLessonView;

import org.simple.eventbus.EventBus;

public class FillSignLessonActivity extends AbstractActivity implements FillSignLessonView {

    FillSignLessonPM fillSignLessonPM;
    String teacherId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityFillSignLessonBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fill_sign_lesson);

        initialData();
        fillSignLessonPM = new FillSignLessonPM(this, this, teacherId, binding);
        EventBus.getDefault().register(fillSignLessonPM);
        fillSignLessonPM.initialFillSignLessonView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(fillSignLessonPM);
    }

    private void initialData() {
        // getStringExtra returns null rather than throwing when the extra or the whole extras
        // bundle is absent, so the presenter can receive a null teacher id.
        teacherId = this.getIntent().getStringExtra("teacher_id");
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

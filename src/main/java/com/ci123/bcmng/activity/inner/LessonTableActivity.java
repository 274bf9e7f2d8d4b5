/*
 * Hosts the lesson table screen. It inflates the layout through data binding and passes the
 * binding, with this activity as its LessonTableView, to a LessonTablePM that builds the view. The
 * presentation model listens on the default EventBus from onCreate until onDestroy.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityLessonTableBinding;
import com.ci123.bcmng.presentationmodel.LessonTablePM;
import com.ci123.bcmng.presentationmodel.view.LessonTableView;

import org.simple.eventbus.EventBus;

public class LessonTableActivity extends AbstractActivity implements LessonTableView {
    LessonTablePM lessonTablePM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLessonTableBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_lesson_table);
        lessonTablePM = new LessonTablePM(this, this, binding);
        // Subscribed before initialLessonTableView runs, so the model is already on the bus while
        // its view is set up.
        EventBus.getDefault().register(lessonTablePM);
        lessonTablePM.initialLessonTableView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(lessonTablePM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

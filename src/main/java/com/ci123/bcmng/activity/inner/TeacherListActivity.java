/*
 * Hosts the teacher list screen: it inflates the layout and hands the binding to a presentation
 * model that fills it, while the activity itself only handles back navigation.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityTeacherListBinding;
import com.ci123.bcmng.presentationmodel.TeacherListPM;
import com.ci123.bcmng.presentationmodel.view.TeacherListView;

public class TeacherListActivity extends AbstractActivity implements TeacherListView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTeacherListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_list);

        // The activity is passed twice, once as context and once as the view callback interface
        // the presentation model calls back into.
        TeacherListPM teacherListPM = new TeacherListPM(this, this, binding);
        teacherListPM.initialTeacherListView();
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

/*
 * Moves a student in a class through TransferPM. The student and class models arrive as
 * serializable extras and go, with the binding, into TransferPM. That object is registered on
 * EventBus between onCreate and onDestroy and builds the view.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.bean.model.TeacherClassModel;
import com.ci123.bcmng.bean.model.TeacherStudentModel;
import com.ci123.bcmng.databinding.ActivityTransferBinding;
import com.ci123.bcmng.presentationmodel.TransferPM;
import com.ci123.bcmng.presentationmodel.view.TransferView;

import org.simple.eventbus.EventBus;

public class TransferActivity extends AbstractActivity implements TransferView {

    private TransferPM transferPM;
    private TeacherStudentModel student;
    private TeacherClassModel classModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransferBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        // Must run before TransferPM is built, because the student and class fields are passed in
        // here. If extraction fails, both stay null.
        initialData();
        transferPM = new TransferPM(this, this, student, classModel, binding);
        EventBus.getDefault().register(transferPM);
        transferPM.initialTransferView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(transferPM);
    }

    /**
     * A missing Bundle or an extra of the wrong type throws, and the catch leaves the fields as
     * they were, null on first use.
     */
    private void initialData() {
        try {
            student = (TeacherStudentModel) getIntent().getExtras().getSerializable("student");
            classModel = (TeacherClassModel) getIntent().getExtras().getSerializable("class");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

}

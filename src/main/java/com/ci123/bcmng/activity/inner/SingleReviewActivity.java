/*
 * Shows one review screen for the ReviewsStudentModel passed under the "student" intent extra, and
 * hands all view work to SingleReviewPM, which calls back through doBack.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.bean.model.ReviewsStudentModel;
import com.ci123.bcmng.databinding.ActivitySingleReviewBinding;
import com.ci123.bcmng.presentationmodel.SingleReviewPM;
import com.ci123.bcmng.presentationmodel.view.SingleReviewView;

import org.simple.eventbus.EventBus;

public class SingleReviewActivity extends AbstractActivity implements SingleReviewView {

    private ReviewsStudentModel student;

    SingleReviewPM singleReviewPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySingleReviewBinding binding = DataBindingUtil.
                setContentView(this,R.layout.activity_single_review);

        // initialData must run before the presentation model is built, because student is passed
        // to its constructor.
        initialData();

        singleReviewPM = new SingleReviewPM(this,this,student,binding);

        // The presentation model is registered before the view is initialised so that it can
        // receive events while on screen; onDestroy unregisters the same instance.
        EventBus.getDefault().register(singleReviewPM);

        singleReviewPM.initialSingleReviewView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(singleReviewPM);
    }

    private void initialData(){
        student = (ReviewsStudentModel) getIntent().getExtras().getSerializable("student");
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

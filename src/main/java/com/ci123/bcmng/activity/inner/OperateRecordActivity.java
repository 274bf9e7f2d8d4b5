/*
 * Builds an OperateRecordPM from the data-bound layout, this activity as its view, and the support
 * FragmentManager, then lets the model initialise the screen. The activity extends
 * AbstractFragmentActivity rather than AbstractActivity and passes getSupportFragmentManager() to
 * the model. The model stays registered on the default EventBus until onDestroy.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractFragmentActivity;
import com.ci123.bcmng.databinding.ActivityOperateRecordBinding;
import com.ci123.bcmng.presentationmodel.OperateRecordPM;
import com.ci123.bcmng.presentationmodel.view.OperateRecordView;

import org.simple.eventbus.EventBus;

public class OperateRecordActivity extends AbstractFragmentActivity implements OperateRecordView {
    private OperateRecordPM operateRecordPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOperateRecordBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_operate_record);
        operateRecordPM = new OperateRecordPM(this, this, getSupportFragmentManager(), binding);
        // Registration comes before initialOperateRecordView, so the model is subscribed before
        // its setup runs.
        EventBus.getDefault().register(operateRecordPM);
        operateRecordPM.initialOperateRecordView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(operateRecordPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

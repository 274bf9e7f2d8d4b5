/*
 * Shows the follow-up detail for one call of one member. It reads "mem_id" and "call_id" from the
 * extras and passes them to CallRecordPM, together with the support fragment manager and the
 * binding; the PM builds the view. The PM is an EventBus subscriber from onCreate until onDestroy.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractFragmentActivity;
import com.ci123.bcmng.databinding.ActivityCallRecordBinding;
import com.ci123.bcmng.presentationmodel.CallRecordPM;
import com.ci123.bcmng.presentationmodel.view.CallRecordView;

import org.simple.eventbus.EventBus;

/**
 * 跟进详情
 */

public class CallRecordActivity extends AbstractFragmentActivity implements CallRecordView {

    private String memId;
    private String callId;
    private CallRecordPM callRecordPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCallRecordBinding activityCallRecordBinding = DataBindingUtil.setContentView(this, R.layout.activity_call_record);
        initialData();

        // Both ids have already been read by initialData. Either one is null if its extra is
        // absent, because Bundle.getString returns null for a missing key.
        callRecordPM = new CallRecordPM(this, this, getSupportFragmentManager(),memId,callId,activityCallRecordBinding);
        EventBus.getDefault().register(callRecordPM);
        callRecordPM.initialCallRecordView();
    }

    private void initialData() {
        memId = getIntent().getExtras().getString("mem_id");
        callId = getIntent().getExtras().getString("call_id");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(callRecordPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

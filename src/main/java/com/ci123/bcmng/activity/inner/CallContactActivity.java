/*
 * Shows the call-contact screen for the member named by the "mem_id" extra and leaves the work to
 * CallContactPM. That PM also receives EventBus events for as long as the activity lives.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityCallContactBinding;
import com.ci123.bcmng.presentationmodel.CallContactPM;
import com.ci123.bcmng.presentationmodel.view.CallContactView;

import org.simple.eventbus.EventBus;

public class CallContactActivity extends AbstractActivity implements CallContactView {

    private String memId;
    private CallContactPM callContactPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCallContactBinding activityCallContactBinding = DataBindingUtil.setContentView(this, R.layout.activity_call_contact);
        initialData();

        callContactPM = new CallContactPM(this, this, memId, activityCallContactBinding);
        // Registration happens before initialCallContactView, so the PM can receive events from
        // that point on. onDestroy unregisters this same instance, and the bus then stops
        // delivering to it.
        EventBus.getDefault().register(callContactPM);
        callContactPM.initialCallContactView();
    }

    private void initialData() {
        memId = getIntent().getExtras().getString("mem_id");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(callContactPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

/*
 * Hosts a FillSignPM presenter for the entry whose id comes from the "cal_id" extra. The id is
 * read before the presenter is built, the presenter is registered on the EventBus until onDestroy,
 * and its view is then set up.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityFillSignBinding;
import com.ci123.bcmng.presentationmodel.FillSignPM;
import com.ci123.bcmng.presentationmodel.view.FillSignView;

import org.simple.eventbus.EventBus;

public class FillSignActivity extends AbstractActivity implements FillSignView {

    private String calId;

    private FillSignPM fillSignPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFillSignBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fill_sign);
        // Must come before the constructor call, which receives calId; an intent without an extras
        // bundle throws here.
        initialData();
        fillSignPM = new FillSignPM(this, this, calId, binding);
        EventBus.getDefault().register(fillSignPM);
        fillSignPM.initialFillSignView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(fillSignPM);
    }

    private void initialData() {
        calId = this.getIntent().getExtras().getString("cal_id");
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

}

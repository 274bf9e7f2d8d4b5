/*
 * Opens a statistics screen for one consultant over a period. The "cc_id", "start" and "end"
 * intent extras go, together with the binding, to a ConsultantStatisticsPM. That presenter is
 * registered on the EventBus from onCreate until onDestroy and asked to build its view straight
 * away.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityConsultantStatisticsBinding;
import com.ci123.bcmng.presentationmodel.ConsultantStatisticsPM;
import com.ci123.bcmng.presentationmodel.view.BaseView;

import org.simple.eventbus.EventBus;

public class ConsultantStatisticsActivity extends AbstractActivity implements BaseView {

    ConsultantStatisticsPM consultantStatisticsPM;
    String ccId;
    String start;
    String end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityConsultantStatisticsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_consultant_statistics);
        // The intent must carry an extras bundle; otherwise these reads throw before the presenter
        // exists.
        ccId = this.getIntent().getExtras().getString("cc_id");
        start = this.getIntent().getExtras().getString("start");
        end = this.getIntent().getExtras().getString("end");
        consultantStatisticsPM = new ConsultantStatisticsPM(this, this, ccId, start, end, binding);
        EventBus.getDefault().register(consultantStatisticsPM);
        // Runs after registration, so the presenter is already subscribed when its view setup
        // starts.
        consultantStatisticsPM.initialConsultantStatisticsView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(consultantStatisticsPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

}

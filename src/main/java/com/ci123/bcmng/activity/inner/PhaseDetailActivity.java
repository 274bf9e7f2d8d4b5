/*
 * Shows one phase through a PhaseDetailPM, identified by the stage_id and title extras that
 * PhaseListActivity puts in its intent. The model stays registered on the default EventBus until
 * onDestroy. Back requests from the model go through onBackPressed, so they follow the same
 * edit-mode rule as the system back key.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityPhaseDetailBinding;
import com.ci123.bcmng.presentationmodel.PhaseDetailPM;
import com.ci123.bcmng.presentationmodel.view.PhaseDetailView;

import org.simple.eventbus.EventBus;

public class PhaseDetailActivity extends AbstractActivity implements PhaseDetailView {
    private PhaseDetailPM phaseDetailPM;
    private String title;
    private String stageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the model is constructed, because the model takes title and stageId.
        initialData();
        ActivityPhaseDetailBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_phase_detail);
        phaseDetailPM = new PhaseDetailPM(this, this, title, stageId, binding);
        EventBus.getDefault().register(phaseDetailPM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(phaseDetailPM);
    }


    @Override
    public void doBack() {
        onBackPressed();
    }

    /**
     * In edit mode back leaves edit mode instead of the screen.
     */
    @Override
    public void onBackPressed() {
        if (phaseDetailPM.getIsEditing()) {
            phaseDetailPM.doEditBack();
        } else {
            super.onBackPressed();
        }
    }

    private void initialData() {
        // If the intent has no extras, the first read throws and both fields fall back to empty
        // strings. A missing key alone yields null instead.
        try {
            title = getIntent().getExtras().getString("title");
            stageId = getIntent().getExtras().getString("stage_id");
        } catch (Exception ex) {
            title = "";
            stageId = "";
            ex.printStackTrace();
        }
    }
}

/*
 * Binds the activity_proof_head layout and gives it, with this activity as the ProofHeadView, to a
 * ProofHeadPM that initialises the screen. The model is subscribed to the default EventBus from
 * onCreate until onDestroy, and doBack closes the screen through onBackPressed.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityProofHeadBinding;
import com.ci123.bcmng.presentationmodel.ProofHeadPM;
import com.ci123.bcmng.presentationmodel.view.ProofHeadView;

import org.simple.eventbus.EventBus;

public class ProofHeadActivity extends AbstractActivity implements ProofHeadView {

    private ProofHeadPM proofHeadPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProofHeadBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_proof_head);
        proofHeadPM = new ProofHeadPM(this, this, binding);
        // Subscribing first means the model is already on the bus when initialProofHeadView runs.
        EventBus.getDefault().register(proofHeadPM);
        proofHeadPM.initialProofHeadView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(proofHeadPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

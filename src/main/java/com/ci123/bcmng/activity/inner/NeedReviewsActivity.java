/*
 * Creates a NeedReviewsPM over the data-bound layout, with this activity as its view. The model
 * stays registered on the default EventBus for the activity's lifetime, and it is asked to
 * initialise the screen. Back requests from the presentation model go to onBackPressed.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityNeedReviewsBinding;
import com.ci123.bcmng.presentationmodel.NeedReviewsPM;
import com.ci123.bcmng.presentationmodel.view.NeedReviewsView;

import org.simple.eventbus.EventBus;

public class NeedReviewsActivity extends AbstractActivity implements NeedReviewsView {
    private NeedReviewsPM needReviewsPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNeedReviewsBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_need_reviews);
        needReviewsPM = new NeedReviewsPM(this, this, binding);
        // Registration comes before initialNeedReviewsView, so the model is subscribed before its
        // setup runs.
        EventBus.getDefault().register(needReviewsPM);
        needReviewsPM.initialNeedReviewsView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(needReviewsPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

/*
 * Hosts the sign record screen, whose logic lives entirely in SignRecordPM, with the activity
 * serving as its BaseView for the back action. The presenter itself, not the activity, is
 * registered on the EventBus, so any event handlers are its own. Registration comes before
 * initialSignRecordView and is undone in onDestroy.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivitySignRecordBinding;
import com.ci123.bcmng.presentationmodel.SignRecordPM;
import com.ci123.bcmng.presentationmodel.view.BaseView;

import org.simple.eventbus.EventBus;

public class SignRecordActivity extends AbstractActivity implements BaseView {

    private SignRecordPM  signRecordPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySignRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_record);
        signRecordPM = new SignRecordPM(this, this, binding);
        // The presenter must stay subscribed only while this activity lives; the matching
        // unregister in onDestroy ends its event delivery.
        EventBus.getDefault().register(signRecordPM);

        signRecordPM.initialSignRecordView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(signRecordPM);
    }

    // *********************************** BaseView ****************************************************

    @Override
    public void doBack() {
        onBackPressed();
    }

}

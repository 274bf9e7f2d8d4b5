/*
 * Shows the splash layout through data binding and hands it to a SplashPM presentation model,
 * which is registered on the default EventBus while the activity exists.
 */
package com.ci123.bcmng.activity.start;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivitySplashBinding;
import com.ci123.bcmng.presentationmodel.SplashPM;

import org.simple.eventbus.EventBus;

public class SplashActivity extends AbstractActivity {

    private SplashPM splashPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        splashPM = new SplashPM(this, binding);
        EventBus.getDefault().register(splashPM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in onCreate, so the presentation model
        // stops receiving posted events after the activity is destroyed.
        EventBus.getDefault().unregister(splashPM);
    }
}

/*
 * Shared lifecycle hooks for the app's screens, each one paired open/close so that registration
 * and session reporting stay balanced.
 */
package com.ci123.bcmng.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ci123.bcmng.R;
import com.ci123.bcmng.util.ActivityUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of every screen: keeps the activity in ActivityUtils (so a forced re-login can finish them
 * all), reports sessions to Umeng and slides back out to the right on back.
 */
public abstract class AbstractActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate and removed in onDestroy, so ActivityUtils lists only live
        // activities.
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so the slide applies to the exit it starts. Subclasses
        // that override onBackPressed without calling super skip it.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}

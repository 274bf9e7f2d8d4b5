/*
 * Hosts the date-picker screen. The "back" extra is passed to ChooseDatePM, which is registered on
 * EventBus before initialChooseDateView runs and is unregistered in onDestroy.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityChooseDateBinding;
import com.ci123.bcmng.presentationmodel.ChooseDatePM;
import com.ci123.bcmng.presentationmodel.view.BaseView;

import org.simple.eventbus.EventBus;

public class ChooseDateActivity extends AbstractActivity implements BaseView{

    ChooseDatePM chooseDatePM;
    String back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseDateBinding activityChooseDateBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_date);

        // The activity passes the "back" value to the PM unchanged and makes no other use of it.
        back = getIntent().getExtras().getString("back");
        chooseDatePM = new ChooseDatePM(this,this,back,activityChooseDateBinding);
        EventBus.getDefault().register(chooseDatePM);

        chooseDatePM.initialChooseDateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(chooseDatePM);
    }

    /**
     * Called through the BaseView interface; it routes to the normal back navigation, which closes
     * this screen.
     */
    @Override
    public void doBack() {
        onBackPressed();
    }
}

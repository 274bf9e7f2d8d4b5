/*
 * Opens the change-allocation screen for the id passed in the "mid" extra and gives that id and
 * the binding to ChangeAllocatePM. The PM is kept only in a local variable and is never registered
 * on EventBus.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityChangeAllocateBinding;
import com.ci123.bcmng.presentationmodel.ChangeAllocatePM;
import com.ci123.bcmng.presentationmodel.view.ChangeAllocateView;
import com.socks.library.KLog;

public class ChangeAllocateActivity extends AbstractActivity implements ChangeAllocateView {

    private String mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangeAllocateBinding activityChangeAllocateBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_allocate);

        initialData();
        ChangeAllocatePM changeAllocatePM = new ChangeAllocatePM(this,this,mid,activityChangeAllocateBinding);

        changeAllocatePM.initialChangeAllocateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initialData(){
        // If reading the extras throws, mid falls back to an empty string and a debug line is
        // logged. The PM is therefore still built with a non-null id.
        try {
            mid = getIntent().getExtras().getString("mid");
        }
        catch (Exception e){
            mid = "";
            KLog.d("Change Allocate Error(RuntimeException)");
        }
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

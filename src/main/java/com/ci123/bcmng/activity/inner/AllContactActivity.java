/*
 * Shows the all-contacts screen for one member. onCreate inflates the layout through data binding,
 * reads the "mem_id" extra, and then hands the activity (as both context and view), the id and the
 * binding to AllContactPM, which builds the screen.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityAllContactBinding;
import com.ci123.bcmng.presentationmodel.AllContactPM;
import com.ci123.bcmng.presentationmodel.view.AllContactView;

public class AllContactActivity extends AbstractActivity implements AllContactView {

    private AllContactPM allContactPM;
    private String memId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAllContactBinding activityAllContactBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_contact);

        // This must run before AllContactPM is constructed, because memId is passed to its
        // constructor.
        initialData();

        allContactPM = new AllContactPM(this, this, memId, activityAllContactBinding);
        allContactPM.initialAllContactView();

    }

    private void initialData() {
        memId = getIntent().getExtras().getString("mem_id");
    }

    @Override
    public void doBack() {
        onBackPressed();
    }
}

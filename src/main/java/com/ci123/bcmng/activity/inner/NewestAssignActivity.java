/*
 * Binds the activity_newest_assign layout and hands it, with this activity as the
 * NewestAssignView, to a NewestAssignPM that fills the screen. The presentation model is not
 * registered on an EventBus here.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityNewestAssignBinding;
import com.ci123.bcmng.presentationmodel.NewestAssignPM;
import com.ci123.bcmng.presentationmodel.view.NewestAssignView;

public class NewestAssignActivity extends AbstractActivity implements NewestAssignView {
    private NewestAssignPM newestAssignPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewestAssignBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_newest_assign);
        newestAssignPM = new NewestAssignPM(this, this, binding);
        // Called right after construction. doBack lets the model close the screen through
        // onBackPressed.
        newestAssignPM.initialNewestAssignView();
    }
    @Override
    public void doBack() {
        onBackPressed();
    }
}

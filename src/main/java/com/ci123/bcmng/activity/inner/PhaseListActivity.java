/*
 * Lists phases in a RecyclerView and opens PhaseDetailActivity for the tapped one. A PhaseListPM
 * is registered on the default EventBus for the activity's lifetime and gets this activity as its
 * PhaseListView. initialPhaseData receives the loaded PhaseBean and builds the adapter and the
 * click handling.
 */
package com.ci123.bcmng.activity.inner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.PhaseAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.PhaseBean;
import com.ci123.bcmng.databinding.ActivityPhaseListBinding;
import com.ci123.bcmng.presentationmodel.PhaseListPM;
import com.ci123.bcmng.presentationmodel.view.PhaseListView;

import org.simple.eventbus.EventBus;

public class PhaseListActivity extends AbstractActivity implements PhaseListView {
    private PhaseListPM phaseListPM;
    private RecyclerView phase_list_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhaseListBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_phase_list);
        phaseListPM = new PhaseListPM(this, this, binding);
        EventBus.getDefault().register(phaseListPM);
        // Only the layout is prepared here; the adapter is attached once initialPhaseData is
        // called.
        phase_list_view = binding.phaseListView;
        phase_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        phase_list_view.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(phaseListPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    @Override
    public void initialPhaseData(final PhaseBean phaseBean) {
        // The tapped position indexes phaseBean.data.lists directly, so adapter rows are taken to
        // match that list one to one.
        PhaseAdapter phaseAdapter = new PhaseAdapter(this, phaseBean.data.lists, "-1");
        phaseAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // Negative positions are ignored, so a tap without a valid row starts nothing.
                if (position >= 0) {
                    Intent intent = new Intent(PhaseListActivity.this, PhaseDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // stage_id and title are the keys PhaseDetailActivity reads, and the title
                    // comes from the item's left field. Example: tapping position 2 sends
                    // lists.get(2).id and lists.get(2).left.
                    bundle.putString("stage_id", phaseBean.data.lists.get(position).id);
                    bundle.putString("title", phaseBean.data.lists.get(position).left);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            }
        });
        phase_list_view.setAdapter(phaseAdapter);
    }

}

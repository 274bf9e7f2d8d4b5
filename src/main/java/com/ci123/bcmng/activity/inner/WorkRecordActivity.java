/*
 * Lists work records for a member and opens one record in detail on tap. The mem_id extra and the
 * binding go to WorkRecordPM, which is registered on EventBus for the activity's lifetime. Results
 * come back through the WorkRecordView callback doSearchBack. That callback either shows the
 * no-data state or installs an adapter whose clicks pass the chosen record to RecordInfoActivity.
 */
package com.ci123.bcmng.activity.inner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.adapter.WorkRecordSearchAdapter;
import com.ci123.bcmng.bean.WorkRecordBean;
import com.ci123.bcmng.databinding.ActivityWorkRecordBinding;
import com.ci123.bcmng.presentationmodel.WorkRecordPM;
import com.ci123.bcmng.presentationmodel.view.WorkRecordView;

import org.simple.eventbus.EventBus;

public class WorkRecordActivity extends AbstractActivity implements WorkRecordView {

    private ActivityWorkRecordBinding binding;
    private WorkRecordPM workRecordPM;
    private RecyclerView work_record_list_view;
    private String mem_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_record);
        try {
            // getStringExtra gives null when the extra is absent, and that null is what
            // WorkRecordPM receives.
            mem_id = getIntent().getStringExtra("mem_id");
        }catch (Exception e) {
            e.printStackTrace();
        }
        workRecordPM = new WorkRecordPM(this, this, binding, mem_id);
        EventBus.getDefault().register(workRecordPM);
        // The layout manager must be in place before doSearchBack assigns an adapter, or the list
        // cannot lay out rows.
        work_record_list_view = binding.workRecordListView;
        work_record_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        work_record_list_view.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(workRecordPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    @Override
    public void doSearchBack(final WorkRecordBean workRecordBean) {
        // data itself is read without a null check. A null or empty list shows the no-data flag
        // and clears the adapter, so rows from an earlier search disappear.
        if (workRecordBean.data.lists == null || workRecordBean.data.lists.size() == 0) {
            binding.setNoDataVisibility(true);
            work_record_list_view.setAdapter(null);
        }else {
            binding.setNoDataVisibility(false);
            WorkRecordSearchAdapter workRecordSearchAdapter = new WorkRecordSearchAdapter(this, workRecordBean.data.lists);
            workRecordSearchAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(int position) {
                    // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
                    if (position >= 0) {
                        Intent intent = new Intent(WorkRecordActivity.this, RecordInfoActivity.class);
                        Bundle bundle = new Bundle();
                        // The detail screen gets the whole serialized record plus its babyname and
                        // mem_id. That mem_id is taken from the record, not from this activity's
                        // mem_id.
                        bundle.putBoolean("is_notify", true);
                        bundle.putSerializable("record", workRecordBean.data.lists.get(position));
                        bundle.putString("name", workRecordBean.data.lists.get(position).babyname);
                        bundle.putString("mem_id", workRecordBean.data.lists.get(position).mem_id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }
            });
            work_record_list_view.setAdapter(workRecordSearchAdapter);
            workRecordSearchAdapter.notifyDataSetChanged();
        }
    }
}

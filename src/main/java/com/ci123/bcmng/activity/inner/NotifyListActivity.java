/*
 * Lists work-record notifications grouped by day. The isAll flag from the launch intent goes to a
 * NotifyListPM, which stays registered on the default EventBus for the activity's lifetime.
 * doGetNotifyListBack takes a NotifyGroupBean, flattens it into header and record rows for a
 * Notify2Adapter, and shows a no-data view when the bean has no groups. Tapping a record row opens
 * RecordInfoActivity for that record.
 */
package com.ci123.bcmng.activity.inner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.Notify2Adapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.NotifyGroupBean;
import com.ci123.bcmng.bean.model.NotifyGroupByDayModel;
import com.ci123.bcmng.bean.model.NotifyGroupModel;
import com.ci123.bcmng.bean.model.WorkRecordModel;
import com.ci123.bcmng.databinding.ActivityNotifyListBinding;
import com.ci123.bcmng.presentationmodel.NotifyListPM;
import com.ci123.bcmng.presentationmodel.view.NotifyListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class NotifyListActivity extends AbstractActivity implements NotifyListView {
    private RecyclerView notify_list_view;
    private ActivityNotifyListBinding binding;
    private NotifyListPM notifyListPM;
    /**
     * Read from the launch intent before the presentation model is created; the default false
     * applies only until then.
     */
    private boolean isAll = false;
    /**
     * Kept as a field so the click listener can look up the tapped row by its position.
     */
    private Notify2Adapter notify2Adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the NotifyListPM constructor, which receives isAll. It expects the
        // launch intent to carry extras and has no fallback when they are absent.
        initialData();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notify_list);
        notifyListPM = new NotifyListPM(this, this, isAll, binding);
        EventBus.getDefault().register(notifyListPM);
        // The list gets only its layout manager here; its adapter is set once data arrives in
        // doGetNotifyListBack.
        notify_list_view = binding.notifyListView;
        notify_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        notify_list_view.setLayoutManager(mLayoutManager);

    }

    private void initialData() {
        isAll = getIntent().getExtras().getBoolean("isAll");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(notifyListPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    @Override
    public void doGetNotifyListBack(final NotifyGroupBean notifyGroupBean) {
        // An empty groups list clears any earlier adapter and shows the no-data view instead.
        if (notifyGroupBean.data.lists.size() != 0) {
            ArrayList<NotifyGroupModel> notifies = notifyGroupBean.data.lists;
            // Example: group A with two records and group B with one give five rows: A header, A1,
            // A2, B header, B1. Each row keeps its group's sdate.
            ArrayList<NotifyGroupByDayModel> items = new ArrayList<>();
            // Flatten groups into a day header (type 0) followed by its records (type 1)
            for (NotifyGroupModel notify : notifies) {
                NotifyGroupByDayModel head = new NotifyGroupByDayModel(0, notify.sdate, null);
                items.add(head);
                for (WorkRecordModel n : notify.lists) {
                    NotifyGroupByDayModel body = new NotifyGroupByDayModel(1, notify.sdate, n);
                    items.add(body);
                }
            }
            notify2Adapter = new Notify2Adapter(this, items);
            notify2Adapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(int position) {
                    NotifyGroupByDayModel model = (NotifyGroupByDayModel) notify2Adapter.getItem(position);
                    // Header rows are built with a null record, so taps on them do nothing; only
                    // record rows open the detail screen.
                    if (model.notify != null) {
                        MobclickAgent.onEvent(NotifyListActivity.this, "EditRecordViewController");
                        Intent intent = new Intent(NotifyListActivity.this, RecordInfoActivity.class);
                        Bundle bundle = new Bundle();
                        // The extras carry the record as a Serializable, plus its baby name and
                        // member id, with is_notify set to true.
                        bundle.putBoolean("is_notify", true);
                        bundle.putSerializable("record", model.notify);
                        bundle.putString("name", model.notify.babyname);
                        bundle.putString("mem_id", model.notify.mem_id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }

            });
            notify_list_view.setAdapter(notify2Adapter);
            binding.setNoDataVisibility(false);
        } else {
            notify_list_view.setAdapter(null);
            binding.setNoDataVisibility(true);
        }

    }
}

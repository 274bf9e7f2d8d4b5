/*
 * Screen for writing a work record about a client, or for editing one when opened with is_notify
 * and a serialized record. Its data and logic live in RecordInfoPM, and the activity acts as its
 * RecordInfoView. initialData reads the extras before the presenter is built, because the
 * presenter receives isNotify, recordModel, name and memId in its constructor. initialView runs
 * after that, because it passes the preset stage id to the presenter. The presenter later calls
 * doGetNotifyTypeBack and doGetClientTypeBack with option lists, and a tap in either list sends
 * the chosen id back to the presenter.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractFragmentActivity;
import com.ci123.bcmng.adapter.NotifyTypeAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.NotifyTypeBean;
import com.ci123.bcmng.bean.model.WorkRecordModel;
import com.ci123.bcmng.databinding.ActivityRecordInfoBinding;
import com.ci123.bcmng.presentationmodel.RecordInfoPM;
import com.ci123.bcmng.presentationmodel.view.RecordInfoView;
import com.ci123.bcmng.view.custom.CustomListView;
import com.ci123.bcmng.view.custom.ToggleButton;

public class RecordInfoActivity extends AbstractFragmentActivity implements RecordInfoView {

    private ActivityRecordInfoBinding binding;
    private RecordInfoPM recordInfoPM;

    private CustomListView notify_type_list_view;
    private NotifyTypeAdapter notifyTypeAdapter;
    private CustomListView client_type_list_view;
    private NotifyTypeAdapter clientTypeAdapter;

    private boolean isNotify = false;      //标明是否为进入修改记录
    private WorkRecordModel recordModel;   //待修改的原记录数据

    /**
     * Defaults to "", but the getString calls in initialData can replace these with null when an
     * extra is missing.
     */
    private String name    = "";
    private String memId   = "";
    private String stage   = "";
    private String stageId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_info);

        initialData();

        // This is built after initialData so that it receives the values from the intent rather
        // than the field defaults.
        recordInfoPM = new RecordInfoPM(binding, this, this, getSupportFragmentManager(), isNotify, recordModel, name, memId);

        initialView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    private void initialData() {
        // These two reads sit outside any try, so the activity needs extras to start. The stage,
        // flag and record reads below are optional.
        name = getIntent().getExtras().getString("name");
        memId = getIntent().getExtras().getString("mem_id");

        try {
            stage = getIntent().getExtras().getString("stage");
            stageId = getIntent().getExtras().getString("stage_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Bundle.getBoolean returns false when the key is absent, so the catch only covers a
            // failure to read the extras.
            isNotify = getIntent().getExtras().getBoolean("is_notify");
        } catch (Exception e) {
            isNotify = false;
            e.printStackTrace();
        }
        try {
            // The cast yields null when no "record" extra was passed, which leaves recordModel
            // null for a new record.
            recordModel = (WorkRecordModel) getIntent().getExtras().getSerializable("record");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initialView() {
        final ToggleButton notify_btn = binding.notifyBtn;
        notify_type_list_view = binding.notifyTypeListView;
        client_type_list_view = binding.clientTypeListView;

        // Each list gets its own LinearLayoutManager, because a RecyclerView layout manager cannot
        // be attached to two views.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        notify_type_list_view.setHasFixedSize(true);
        notify_type_list_view.setLayoutManager(mLayoutManager);

        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        client_type_list_view.setHasFixedSize(true);
        client_type_list_view.setLayoutManager(mLayoutManager1);

        notify_btn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if(on) {
                    binding.setNotifyTimeVisibility(true);
                } else {
                    binding.setNotifyTimeVisibility(false);
                }
            }
        });
        // The notify toggle starts switched on. Its listener above shows or hides the notify-time
        // row when it changes.
        notify_btn.setToggleOn();

        // Preselects the client stage passed in by the caller. A tap in the client-type list
        // replaces both the label and the id.
        binding.setClientType(stage);
        recordInfoPM.setClientId(stageId);
    }

    // ********************************************** RecordInfoView *************************************************

    @Override
    public void doGetNotifyTypeBack(final NotifyTypeBean notifyTypeBean){
        // Called by the presenter once notify types load. Each tap highlights the row, stores its
        // id in the presenter, shows its name, and then lets the presenter update the notify-type
        // view.
        notifyTypeAdapter = new NotifyTypeAdapter(this, notifyTypeBean.data.lists);

        notifyTypeAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(final int position) {
                notifyTypeAdapter.changeSelected(position);

                recordInfoPM.setNotifyId(notifyTypeBean.data.lists.get(position).id);
                binding.setNotifyName(notifyTypeBean.data.lists.get(position).name);
                recordInfoPM.doShowNotifyType();
            }
        });

        notify_type_list_view.setAdapter(notifyTypeAdapter);
    }

    @Override
    public void doGetClientTypeBack(final NotifyTypeBean notifyTypeBean){
        // Same flow as the notify list, but it sets the client id and stage label, overriding the
        // values preset in initialView.
        clientTypeAdapter = new NotifyTypeAdapter(this, notifyTypeBean.data.lists);

        clientTypeAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(final int position) {
                clientTypeAdapter.changeSelected(position);

                recordInfoPM.setClientId(notifyTypeBean.data.lists.get(position).id);
                binding.setClientType(notifyTypeBean.data.lists.get(position).name);
                recordInfoPM.doShowClientType();
            }
        });

        client_type_list_view.setAdapter(clientTypeAdapter);
    }
}

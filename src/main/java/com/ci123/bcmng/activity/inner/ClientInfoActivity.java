/*
 * Shows a client-information form whose setup depends on a "type" intent extra naming one of four
 * modes: teacher with or without an introducer, and consultant add or edit. The activity reads the
 * extras and presets bound fields. It then hands the results to a ClientInfoPM presenter, which it
 * registers on the EventBus for the screen's lifetime. When the presenter delivers option lists
 * through doGetSomeBack, the stage, grade and promo-channel lists each get an adapter. A click on
 * a row stores the chosen id in the presenter, shows the row's title in the binding and toggles
 * that list closed.
 */
package com.ci123.bcmng.activity.inner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractFragmentActivity;
import com.ci123.bcmng.adapter.LevelAdapter;
import com.ci123.bcmng.adapter.PromoAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.adapter.StageAdapter;
import com.ci123.bcmng.bean.ClientSomeBean;
import com.ci123.bcmng.bean.model.ClientInfoModel;
import com.ci123.bcmng.databinding.ActivityClientInfoBinding;
import com.ci123.bcmng.presentationmodel.ClientInfoPM;
import com.ci123.bcmng.presentationmodel.view.ClientInfoView;
import com.ci123.bcmng.view.custom.CustomListView;
import com.socks.library.KLog;

import org.simple.eventbus.EventBus;

public class ClientInfoActivity extends AbstractFragmentActivity implements ClientInfoView {

    /**
     * Created in onCreate before initialData runs, because initialData writes mode-dependent
     * values into it.
     */
    private ActivityClientInfoBinding binding;
    private ClientInfoPM clientInfoPM;

    /**
     * Introducer name and id are filled only in the "teacher_have_introducer" mode and stay empty
     * otherwise. They reach the presenter only once, through its constructor.
     */
    private String introducer = "";
    private String introducer_id = "";
    private String type = "";
    /**
     * "1" marks the two teacher modes and "0" the two consultant modes; the default "0" stays when
     * type matches none of them.
     */
    private String iTeacher = "0";

    /**
     * Set only in the "consultant_edit" mode, from the serialized "client_info" extra; in every
     * other mode the presenter is built with null here.
     */
    private ClientInfoModel clientInfoModel;

    private CustomListView state_list_view;
    private CustomListView level_list_view;
    private CustomListView from_list_view;

    private StageAdapter stageAdapter;
    private LevelAdapter levelAdapter;
    private PromoAdapter promoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_info);
        // Must run after the binding exists and before the presenter is built, since it sets
        // binding properties and the introducer, iTeacher and model values that the constructor
        // receives.
        initialData();
        clientInfoPM = new ClientInfoPM(this, this, getSupportFragmentManager(), clientInfoModel, binding, introducer, introducer_id, iTeacher);
        // Registered here and unregistered in onDestroy, so the presenter gets bus events only
        // while this screen exists.
        EventBus.getDefault().register(clientInfoPM);
        state_list_view = binding.stateListView;
        level_list_view = binding.levelListView;
        from_list_view = binding.fromListView;

        // Each list gets its own LinearLayoutManager because one layout manager can serve only one
        // RecyclerView; the adapters are attached later in doGetSomeBack.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        state_list_view.setHasFixedSize(true);
        state_list_view.setLayoutManager(mLayoutManager);

        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        level_list_view.setHasFixedSize(true);
        level_list_view.setLayoutManager(mLayoutManager2);

        RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(this);
        from_list_view.setHasFixedSize(true);
        from_list_view.setLayoutManager(mLayoutManager3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(clientInfoPM);
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    /**
     * Each type string is tested in its own if, and the four literals differ, so at most one block
     * runs; an unknown type leaves the binding defaults and iTeacher "0".
     */
    private void initialData() {
        // An intent without extras throws here; the exception is only logged, and type keeps its
        // initial value.
        try {
            type = this.getIntent().getExtras().getString("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        KLog.d(type);

        // Teacher with an introducer: the source is fixed to the referral label, its arrow image
        // is hidden and not clickable, and the introducer section is shown and filled from the
        // extras.
        if (type.equals("teacher_have_introducer")) {
            binding.setFromType("转介绍");
            binding.setIntroduceViewVisibility(true);
            binding.setFromTypeImageVisibility(false);
            binding.setFromTypeClickListener(null);
            iTeacher = "1";
            try {
                introducer = this.getIntent().getExtras().getString("introducer");
                introducer_id = this.getIntent().getExtras().getString("introducer_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (type.equals("consultant_edit")) {
            // This listener fires only after onCreate has built clientInfoPM, so the field is set
            // by the time a click arrives.
            binding.setFromTypeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clientInfoPM.doChangeFromListVisibility();
                }
            });
            try {
                clientInfoModel = (ClientInfoModel) this.getIntent().getExtras().getSerializable("client_info");
            } catch (Exception e) {
                e.printStackTrace();
            }
            iTeacher = "0";
        }
        // Same fixed referral source as the first teacher mode, but no introducer extras are read,
        // so both introducer fields stay empty.
        if (type.equals("teacher_no_introducer")) {
            binding.setFromTypeImageVisibility(false);
            binding.setFromTypeClickListener(null);
            binding.setFromType("转介绍");
            binding.setIntroduceViewVisibility(true);
            iTeacher = "1";
        }
        // Consultant adding a client: the source shows a prompt that opens the channel list when
        // tapped, and the introducer section stays hidden until the referral channel is picked.
        if (type.equals("consultant_add")) {
            binding.setFromTypeImageVisibility(true);
            binding.setFromTypeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clientInfoPM.doChangeFromListVisibility();
                }
            });
            binding.setFromType("选择渠道来源");
            binding.setIntroduceViewVisibility(false);
            iTeacher = "0";
        }

    }

    /**
     * Called by the presenter with the fetched option lists. Each click handler reads the same
     * list its adapter was built from by position, so the highlighted row and the stored id always
     * match.
     */
    @Override
    public void doGetSomeBack(final ClientSomeBean clientSomeBean) {

        stageAdapter = new StageAdapter(this, clientSomeBean.data.stage_lists);
        stageAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the row as selected in the adapter, then stores its stage id in the
                // presenter and closes the list.
                stageAdapter.changeSelected(position);
                clientInfoPM.setClientId(clientSomeBean.data.stage_lists.get(position).stage_id);
                binding.setClientType(clientSomeBean.data.stage_lists.get(position).title);
                clientInfoPM.doChangeStateListVisibility();
            }
        });
        state_list_view.setAdapter(stageAdapter);

        levelAdapter = new LevelAdapter(this, clientSomeBean.data.grade_lists);
        levelAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                levelAdapter.changeSelected(position);
                clientInfoPM.setGradeId(clientSomeBean.data.grade_lists.get(position).grade_id);
                Log.d("select level", clientSomeBean.data.grade_lists.get(position).grade_id);
                binding.setClientLevel(clientSomeBean.data.grade_lists.get(position).title);
                clientInfoPM.doChangeLevelListVisibility();
            }
        });
        level_list_view.setAdapter(levelAdapter);

        promoAdapter = new PromoAdapter(this, clientSomeBean.data.promo_lists);
        promoAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                promoAdapter.changeSelected(position);
                clientInfoPM.setPromoId(clientSomeBean.data.promo_lists.get(position).promo_id);
                // The title is written into the binding first so the next check can read it back.
                // Picking the channel titled with the referral label shows the introducer section;
                // any other channel hides it.
                binding.setFromType(clientSomeBean.data.promo_lists.get(position).title);
                if (binding.getFromType().equals("转介绍")) {
                    binding.setIntroduceViewVisibility(true);
                } else {
                    binding.setIntroduceViewVisibility(false);
                }
                clientInfoPM.doChangeFromListVisibility();
            }
        });
        from_list_view.setAdapter(promoAdapter);
    }

}

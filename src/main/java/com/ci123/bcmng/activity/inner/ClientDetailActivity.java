/*
 * Shows one client's details and connects the screen to the shared call state in MConstant.
 * onCreate publishes memId as RECENT_MEM_ID and registers ClientDetailPM on EventBus. Each
 * onResume checks CALL_ID and, when it is set, opens CallRecordActivity for this member and that
 * call. onDestroy unregisters the PM, sets CALL_OUT to false and resets RECENT_MEM_ID to "0".
 */
package com.ci123.bcmng.activity.inner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityClientDetailBinding;
import com.ci123.bcmng.presentationmodel.ClientDetailPM;
import com.ci123.bcmng.presentationmodel.view.ClientDetailView;
import com.socks.library.KLog;

import org.simple.eventbus.EventBus;

/**
 * 客户详情
 */

public class ClientDetailActivity extends AbstractActivity implements ClientDetailView {

    private String name;
    private String memId;
    private ClientDetailPM clientDetailPM;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClientDetailBinding activityClientDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_client_detail);
        initialData();
        // RECENT_MEM_ID is set before the PM is created and kept until onDestroy, so it names this
        // screen's member for as long as the screen exists.
        MConstant.RECENT_MEM_ID = memId;
        clientDetailPM = new ClientDetailPM(this,this,name,memId,activityClientDetailBinding);
        EventBus.getDefault().register(clientDetailPM);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //返回本页面的时候启动通话记录拦截的页面
        if(!TextUtils.isEmpty(MConstant.CALL_ID)){
            // The pending call is opened against this client's memId. Because CALL_ID is emptied
            // right afterwards, a later onResume will not open the record screen again unless
            // CALL_ID is set anew.
            Intent intent = new Intent(this, CallRecordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("mem_id",memId);
            bundle.putString("call_id",MConstant.CALL_ID);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in,R.anim.left_out);
            //清除callId避免在次情况发生
            MConstant.CALL_ID = "";
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(clientDetailPM);
        MConstant.CALL_OUT = false;
        MConstant.RECENT_MEM_ID = "0";
    }

    @Override
    public void doBack() {
        onBackPressed();
    }

    /**
     * If the try block fails, name falls back to an empty string and mem_id is read a second time.
     */
    private void initialData(){
        try {
            name = getIntent().getExtras().getString("name");
            memId = getIntent().getExtras().getString("mem_id");
        }
        catch (Exception e){
            name ="";
            memId = getIntent().getExtras().getString("mem_id");
            KLog.d("Client Detail Error(RuntimeException)");
        }
    }

}

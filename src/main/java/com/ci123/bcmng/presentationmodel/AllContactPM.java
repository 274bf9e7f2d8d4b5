/*
 * Shows a member's call history: initialAllContactView fills the title bar through the data
 * binding, sets up the RecyclerView, and then starts one request for memId. generateContactParams
 * writes the JSON body into the dataStr field, and doGetAllContact passes that field to call_list.
 * Results are handled on the main thread. A ret of "1" fills the two summary texts and the list,
 * and any other ret shows err_msg in a toast. The back arrow is forwarded to the view's doBack.
 */
package com.ci123.bcmng.presentationmodel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.adapter.AllContactAdapter;
import com.ci123.bcmng.bean.CallContactBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityAllContactBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.AllContactView;
import com.ci123.bcmng.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllContactPM {
    private String memId;
    private Context context;
    private AllContactView view;
    private RecyclerView all_contact_list_view;
    /**
     * Request body written by generateContactParams just before each request and read once when
     * that request is created.
     */
    private String dataStr;
    private ActivityAllContactBinding binding;

    public AllContactPM(Context context, AllContactView view, String memId, ActivityAllContactBinding binding) {
        this.context = context;
        this.view = view;
        this.memId = memId;
        this.binding = binding;
    }

    public void initialAllContactView() {
        binding.setTitle("通话记录");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        // The list view is captured here, before the request starts, because doGetContactBack sets
        // the adapter on this field.
        all_contact_list_view = binding.allContactListView;
        all_contact_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        all_contact_list_view.setLayoutManager(mLayoutManager);

        doGetAllContact();
    }

    public void doLeft() {
        view.doBack();
    }

    private void doGetAllContact() {
        generateContactParams();
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, because onNext writes to the binding and the RecyclerView.
        RetrofitApi.retrofitService.call_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CallContactBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Call Contact Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null, so a fixed text is logged instead; errors are
                        // only logged and the screen is left unchanged.
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(CallContactBean callContactBean) {
                        // Putting the constant first means a null ret takes the toast branch
                        // instead of throwing.
                        if ("1".equals(callContactBean.ret)) {
                            doGetContactBack(callContactBean);
                        } else {
                            ToastUtils.showShort(callContactBean.err_msg);
                        }
                    }
                });
    }

    private void doGetContactBack(CallContactBean callContactBean) {
        // For example, total_num 12 and no_num 3 show as 共拨打12次 and 3次未接通.
        binding.setTotalCall("共拨打" + callContactBean.data.total_num + "次");
        binding.setUnSucCall(callContactBean.data.no_num + "次未接通");
        // A new adapter is built for every successful response and replaces whatever the list had.
        AllContactAdapter allContactAdapter = new AllContactAdapter(context, callContactBean.data.lists);
        all_contact_list_view.setAdapter(allContactAdapter);
    }

    private void generateContactParams() {
        // Builds {"head":{"token":…,"debug":…},"data":{"mem_id":memId}}. Each group of puts has
        // its own try, so a JSONException in one group is printed and the remaining groups still
        // run.
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            dataParam.put("mem_id", memId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }
}

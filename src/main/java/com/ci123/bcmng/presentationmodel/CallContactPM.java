/*
 * Loads and lists a member's contact records. initialCallContactView sets up the RecyclerView and
 * the title bar, hides the no-data view and starts the topic_list request for memId. Responses are
 * handled on the main thread. A ret of "1" with a non-empty list is sorted by MyComparator and
 * shown through a new CallContactAdapter, while an empty list or a failed request shows the
 * no-data view. Any other ret only toasts err_msg and leaves the no-data view as it was.
 * generateContactParams writes dataStr immediately before the request reads it.
 */
package com.ci123.bcmng.presentationmodel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.adapter.CallContactAdapter;
import com.ci123.bcmng.bean.WorkRecordBean;
import com.ci123.bcmng.bean.model.WorkRecordModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityCallContactBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.CallContactView;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CallContactPM {
    private String memId;
    private Context context;
    private CallContactView view;
    private RecyclerView call_contact_list_view;
    private String dataStr;
    private CallContactAdapter callContactAdapter;
    private ActivityCallContactBinding binding;

    public CallContactPM(Context context, CallContactView view, String memId, ActivityCallContactBinding binding) {
        this.context = context;
        this.view = view;
        this.memId = memId;
        this.binding = binding;
    }

    public void initialCallContactView() {
        // Captured before the request starts, because doGetCallContactBack sets the adapter on
        // this field.
        call_contact_list_view = binding.callContactListView;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        call_contact_list_view.setHasFixedSize(true);
        call_contact_list_view.setLayoutManager(mLayoutManager);

        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        binding.setTitle("联系记录");
        // The screen starts with the no-data view hidden; only the request callbacks turn it on.
        binding.setNoDataVisibility(false);

        doGetCallContact();
    }

    public void doLeft() {
        view.doBack();
    }

    private void doGetCallContact() {
        generateContactParams();
        // The work runs on the io scheduler and the callbacks run on the main thread, so they can
        // update the binding directly.
        RetrofitApi.retrofitService.topic_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WorkRecordBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Work Record Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the no-data view; the error itself is only
                        // logged.
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(WorkRecordBean workRecordBean) {
                        if ("1".equals(workRecordBean.ret)) {
                            // An empty lists array counts as no data. A non-empty one replaces the
                            // adapter and hides the no-data view again.
                            if (workRecordBean.data.lists.size() != 0) {
                                doGetCallContactBack(workRecordBean);
                                binding.setNoDataVisibility(false);
                            } else {
                                binding.setNoDataVisibility(true);
                                Log.d("call contact error", "no data");
                            }
                        } else {
                            // Only a toast appears here: no adapter is set and the no-data view
                            // keeps its current state.
                            ToastUtils.showShort(workRecordBean.err_msg);
                        }
                    }
                });
    }

    private void doGetCallContactBack(WorkRecordBean workRecordBean) {
        // Collections.sort sorts this ArrayList in place, so the adapter receives the same list
        // instance, already reordered.
        ArrayList<WorkRecordModel> data = workRecordBean.data.lists;
        Comparator mc = new MyComparator();
        Collections.sort(data, mc);
        callContactAdapter = new CallContactAdapter(context, data);
        call_contact_list_view.setAdapter(callContactAdapter);
    }

    private void generateContactParams() {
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
        } catch (Exception e) {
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

    /**
     * Orders records by addtime, newest string first, using String.compareTo, so the order is
     * lexicographic rather than numeric. For addtimes "9", "10" and "" the result is "9", "10", ""
     * because '9' sorts after '1'.
     */
    private class MyComparator implements Comparator {

        @Override
        public int compare(Object p1, Object p2) {
            WorkRecordModel record1 = (WorkRecordModel) p1;
            WorkRecordModel record2 = (WorkRecordModel) p2;
            // Records whose addtime is null or empty are placed after all the others and count as
            // equal among themselves.
            boolean empty1 = record1.addtime == null || record1.addtime.equals("");
            boolean empty2 = record2.addtime == null || record2.addtime.equals("");
            if (empty1 || empty2) {
                return empty1 == empty2 ? 0 : (empty1 ? 1 : -1);
            }
            // The arguments are swapped (record2 against record1) to get descending order. Equal
            // strings return 0 and keep their relative order, because Collections.sort is stable.
            return record2.addtime.compareTo(record1.addtime);
        }
    }
}

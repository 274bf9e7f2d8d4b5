/*
 * Drives the work-record screen. The constructor fills the binding's title, back and date-picker
 * handlers and a default range, then requests records. Results go to the WorkRecordView; failures
 * show the no-data state. The date range lives only in the binding, and generateWorkRecordParams
 * reads it each time, so a picked range or an update event simply triggers a new request with the
 * current dates. The @Subscriber methods fire only while this object is registered with the
 * EventBus.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.bean.WorkRecordBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityWorkRecordBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.WorkRecordView;
import com.ci123.bcmng.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presentation model for the work-record log: one client's records (memId) or all of mine (memId
 * null), over a date range that starts as the last week. The activity calls no init method, so
 * the constructor wires the head and fires the first request.
 */
public class WorkRecordPM {
    /**
     * Passed to ChooseDateActivity as its "back" extra and also used as the event tag of
     * doChooseDateBack; the two must match for the picked range to arrive here.
     */
    private static final String CHOOSE_BACK = "work_record_date_back";

    private Context context;
    private WorkRecordView view;
    private ActivityWorkRecordBinding binding;
    /**
     * Null leaves mem_id out of the request body entirely.
     */
    private String memId;
    /**
     * JSON request body that generateWorkRecordParams rebuilds just before each request and
     * doGetWorkRecord sends.
     */
    private String dataStr;

    public WorkRecordPM(Context context, WorkRecordView view, ActivityWorkRecordBinding binding, String memId) {
        this.context = context;
        this.view = view;
        this.binding = binding;
        this.memId = memId;

        binding.setTitle("工作记录");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        binding.setDoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });
        // The end date is today and the start date is seven days earlier, both in yyyy-MM-dd form,
        // the same text the request body later carries.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        Calendar rightNow = Calendar.getInstance();
        binding.setEndDate(sim.format(rightNow.getTime()));
        // add (not roll) carries into the previous month or year when today falls in the first
        // week of a month.
        rightNow.add(Calendar.DAY_OF_MONTH, -7);
        binding.setStartDate(sim.format(rightNow.getTime()));
        // Hidden at first; onError is the only place that shows it.
        binding.setNoDataVisibility(false);

        // Fires the first load as soon as construction ends, so the view must already accept
        // doSearchBack.
        doGetWorkRecord();
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * The chosen dates do not come back as an activity result; they arrive later through
     * doChooseDateBack via the CHOOSE_BACK tag.
     */
    private void goChooseDate() {
        Intent intent = new Intent(context, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("back", CHOOSE_BACK);
        intent.putExtras(bundle);
        // context must be an Activity: right after starting, it is cast to set the slide-in
        // animation for this transition.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @org.simple.eventbus.Subscriber(tag = CHOOSE_BACK)
    public void doChooseDateBack(ChooseDateModel model) {
        // Dates are stored in the binding exactly as given and re-read by
        // generateWorkRecordParams, so the shown range and the queried range stay the same.
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        doGetWorkRecord();
    }

    /**
     * A record was added or edited in RecordInfoActivity: reload the same range.
     */
    @org.simple.eventbus.Subscriber(tag = "update_record_info")
    public void doRefresh(Object object) {
        doGetWorkRecord();
    }

    /**
     * Rebuilds dataStr from the current binding dates, runs the request on an IO thread and
     * handles the answer on the main thread, where the binding and the view may be touched. Each
     * call subscribes anew and keeps no Subscription.
     */
    private void doGetWorkRecord() {
        generateWorkRecordParams();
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
                        // Any network or parsing failure shows the no-data placeholder; nothing is
                        // passed to the view.
                        binding.setNoDataVisibility(true);
                        // Log.d throws on a null message, hence the fallback text.
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(WorkRecordBean workRecordBean) {
                        // needLogin decides first; ret is looked at only when it returns false.
                        // "1" means success, and any other value, including null, shows err_msg as
                        // a toast.
                        if (!MNGApplication.needLogin(workRecordBean, context)) {
                            if ("1".equals(workRecordBean.ret)) {
                                view.doSearchBack(workRecordBean);
                            } else {
                                ToastUtils.showShort(workRecordBean.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Produces {"head":{"token","debug"},"data":{"mem_id"?,"start","end"}}; with memId "12", data
     * holds mem_id "12" plus the two binding dates. A failing put is only printed, so that key is
     * missing but dataStr is still produced.
     */
    private void generateWorkRecordParams() {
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
            if (memId != null) {
                dataParam.put("mem_id", memId);
            }
            dataParam.put("start", binding.getStartDate());
            dataParam.put("end", binding.getEndDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Overwrites the previous body; doGetWorkRecord reads it right after this returns.
        dataStr = param.toString();
    }
}

/*
 * Loads sign records for a date range and shows them with a total count and an empty-state flag,
 * and opens a date picker on request. initialSignRecordView sets up the title bar, the list and a
 * default range in the binding, then calls doGetSignRecord. That method builds JSON from the
 * binding's dates, shows a blocking dialog and fetches through Retrofit. goChooseDate opens the
 * date picker with CHOOSE_BACK as its "back" extra, and doChooseDateBack receives a
 * ChooseDateModel on that same tag, stores the new range in the binding and fetches again. The
 * binding is the shared state that holds the dates every request reads.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.adapter.SignRecordAdapter;
import com.ci123.bcmng.bean.SignRecordBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivitySignRecordBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.ToastUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignRecordPM {

    private Context context;
    private BaseView view;
    /**
     * Used both as the picker's "back" extra and as the event tag of doChooseDateBack. Because it
     * is a final String set from a literal, it is a constant expression, which the annotation
     * requires.
     */
    private final String CHOOSE_BACK = "SINGLE_RECORD_BACK";

    private ActivitySignRecordBinding binding;

    private RecyclerView sign_record_list_view;

    private String dataStr;
    private ProgressDialog dialog;

    public SignRecordPM(Context context, BaseView view, ActivitySignRecordBinding binding) {
        this.context = context;
        this.view = view;
        this.binding = binding;
    }

    public void initialSignRecordView() {
        binding.setTitle("签单记录");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        binding.setGoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });
        // The total stays blank until the first reply sets it.
        binding.setTotalNum("");

        sign_record_list_view = binding.signRecordListView;
        sign_record_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        sign_record_list_view.setLayoutManager(mLayoutManager);

        // The empty-state view starts hidden and is switched by each reply or error.
        binding.setNoDataVisibility(false);

        // The default range runs from day 26 of the previous month to day 25 of the current one.
        // It is built as year-month-day, with month = Calendar.MONTH + 1 and no zero padding. In
        // January, end uses month 1, and the add below rolls back to month 12 of the prior year
        // for sta.
        Calendar calendar = Calendar.getInstance();
        String end = calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1) + "-"
                + "25";
        calendar.add(Calendar.MONTH, -1);
        String sta = calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1) + "-"
                + "26";

        binding.setStartDate(sta);
        binding.setEndDate(end);

        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("签单记录加载中，请耐心等候...");
        // The dialog is not cancelable, so the screen is blocked until onNext or onError dismisses
        // it. It is shown in doGetSignRecord rather than here, so each new fetch shows it again.
        dialog.setCancelable(false);
        doGetSignRecord();

    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * The picker is expected to post its result under the "back" tag, and that result arrives in
     * doChooseDateBack.
     */
    public void goChooseDate() {
        Intent intent = new Intent(context, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("back", CHOOSE_BACK);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void doGetSignRecord() {

        // The params must be built before the call because the request reads dataStr. They use
        // whatever dates the binding holds at this moment.
        generateSignRecordParams();
        dialog.show();

        RetrofitApi.retrofitService.sign_record(dataStr).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SignRecordBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Sign Record Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // A failed request is shown as no data, but any adapter and total from an
                        // earlier success stay in place.
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null)
                            Log.d("Retrofit error", e.getMessage());
                        else
                            Log.d("Retrofit error", "unchecked error");
                    }

                    @Override
                    public void onNext(SignRecordBean signRecordBean) {
                        dialog.dismiss();
                        if ("1".equals(signRecordBean.ret)) {
                            // A missing data object, missing lists or zero rows all count as no
                            // data and clear the list and total.
                            if (signRecordBean.data == null || signRecordBean.data.lists == null || signRecordBean.data.lists.size() == 0) {
                                sign_record_list_view.setAdapter(null);
                                binding.setTotalNum("0");
                                binding.setNoDataVisibility(true);
                            } else {
                                doGetSignRecordBack(signRecordBean);
                                binding.setNoDataVisibility(false);
                            }

                        } else {
                            // A ret other than "1" leaves the list, the total and the empty-state
                            // flag as they were, and only shows err_msg.
                            ToastUtils.showShort(signRecordBean.err_msg);
                        }
                    }
                });
    }

    private void doGetSignRecordBack(SignRecordBean signRecordBean) {

        // Each successful load replaces the adapter with a new one over the returned lists. The
        // total comes from the server's total field, not from the list size.
        binding.setTotalNum(signRecordBean.data.total);

        SignRecordAdapter signRecordAdapter = new SignRecordAdapter(context, signRecordBean.data.lists);

        sign_record_list_view.setAdapter(signRecordAdapter);
    }

    /**
     * Produces {"head":{"token","debug"},"data":{"start","end"}}. A JSONException in any group is
     * printed, and the rest of the object is still built.
     */
    private void generateSignRecordParams() {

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
            dataParam.put("start", binding.getStartDate());
            dataParam.put("end", binding.getEndDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dataStr = param.toString();
    }

    /**
     * The dates go into the binding first because generateSignRecordParams reads them from there.
     * The new fetch then uses the chosen range.
     */
    @org.simple.eventbus.Subscriber(tag = CHOOSE_BACK)
    public void doChooseDateBack(ChooseDateModel model) {

        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        doGetSignRecord();
    }
}

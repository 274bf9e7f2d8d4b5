/*
 * Drives a screen that shows one consultant's sales statistics for a date range by filling a data
 * binding and two RecyclerViews. The constructor stores the consultant id and seeds the binding's
 * start and end dates. initialConsultantStatisticsView must run next, because it wires the click
 * handlers, gives both lists layout managers, creates the progress dialog and sends the first
 * request. Each request builds a JSON string from the binding's current dates, shows the dialog,
 * fetches on an IO thread and applies the result on the main thread. Two event bus handlers, one
 * for a returned date choice and one for a refresh, run the same request again.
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
import com.ci123.bcmng.adapter.ConsultantStatisticsSingleAdapter;
import com.ci123.bcmng.bean.ConsultantStatisticsSingleBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityConsultantStatisticsBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presentation Model for Single Consultant Statistic Data View
 */
public class ConsultantStatisticsPM {

    Context context;                        // Context
    BaseView view;                          // BaseView
    /**
     * Passed to the date picker as the "back" extra; its value matches the literal tag on
     * doChooseDateBack, so the two must change together.
     */
    private final String CHOOSE_BACK = "CONSULTANT_STATISTICS_BACK";
    /**
     * Created only in initialConsultantStatisticsView, so any request made before that call would
     * find it null.
     */
    private ProgressDialog dialog;          // Dialog
    /**
     * Request body, rebuilt by generateConsultantStatisticsSingleParams right before every
     * request.
     */
    private String dataStr;                 // Data String

    private ActivityConsultantStatisticsBinding binding;

    private RecyclerView consultant_add_list_view;          // 预收金额 List View
    private RecyclerView consultant_real_list_view;         // 各收金额 List View

    String ccId;                            // 顾问ID

    /**
     * Constructor
     * @param context
     * @param view
     * @param binding
     */
    public ConsultantStatisticsPM(Context context, BaseView view, String ccId, String start, String end,
                                  ActivityConsultantStatisticsBinding binding){
        this.context = context;
        this.view = view;
        this.ccId = ccId;
        this.binding = binding;
        // The date range lives only in the binding, and every later request reads it back from
        // there.
        binding.setStartDate(start);
        binding.setEndDate(end);
    }

    /**
     * Initial Consultant Statistic Single Data View
     */
    public void initialConsultantStatisticsView(){

        // Temporary title; a successful response replaces it with the consultant's name.
        binding.setTitle("销售统计");
        binding.setLeftImage(R.mipmap.ic_back);                         // Set Left Image

        // Set Show List Visibility
        binding.setAddListVisibility(true);
        binding.setRealListVisibility(true);

        // Set Data Num
        binding.setAddTotalNum("");
        // These values stay blank until the first successful response fills them.
        binding.setRealTotalNum("");
        binding.setCcName("");

        // Set Click Listener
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

        // 隐藏 预收收款数据
        binding.setShowAddListImage(R.mipmap.ic_arrow_up_blue);                 // Set Show List Image
        binding.setDoShowAddMoney(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the list's visibility and swaps the arrow: up while shown, down
                // while hidden.
                if(binding.getAddListVisibility()){
                    binding.setAddListVisibility(false);
                    binding.setShowAddListImage(R.mipmap.ic_arrow_down_blue);
                }else {
                    binding.setAddListVisibility(true);
                    binding.setShowAddListImage(R.mipmap.ic_arrow_up_blue);
                }
            }
        });

        // 预收金额 List View
        consultant_add_list_view = binding.consultantAddListView;
        // A fixed size lets the RecyclerView skip relayout when its adapter's contents change.
        consultant_add_list_view.setHasFixedSize(true);     // 列表尺寸不随内容变化
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(context);
        consultant_add_list_view.setLayoutManager(mLayoutManager1);

        // 隐藏 各经营收款数据
        binding.setShowRealListImage(R.mipmap.ic_arrow_up_blue);                 // Set Show List Image
        binding.setDoShowRealMoney(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.getRealListVisibility()){
                    binding.setRealListVisibility(false);
                    binding.setShowRealListImage(R.mipmap.ic_arrow_down_blue);
                }else {
                    binding.setRealListVisibility(true);
                    binding.setShowRealListImage(R.mipmap.ic_arrow_up_blue);
                }
            }
        });

        // 各经营收款 List View
        consultant_real_list_view = binding.consultantRealListView;
        consultant_real_list_view.setHasFixedSize(true);     // 列表尺寸不随内容变化
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(context);
        consultant_real_list_view.setLayoutManager(mLayoutManager2);


        // Initial Dialog
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("销售统计加载中，请耐心等候...");
        dialog.setCancelable(false);

        // The first load runs here, after the dialog exists, because the request shows and
        // dismisses it.
        doGetConsultantStatisticsSingle();                              // Do Get Consultant Statistics Single Request
    }


    /**
     * Do Left Back
     */
    public void doLeft(){
        view.doBack();
    }


    /**
     * Go Choose Date
     */
    private void goChooseDate(){
        // The only data sent to the picker is CHOOSE_BACK, the tag under which this object listens
        // for the chosen dates.
        Intent intent = new Intent(context, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("back", CHOOSE_BACK);
        intent.putExtras(bundle);
        // The transition override right after this casts context to Activity, so the presenter
        // must be built with an Activity context.
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }



    /**
     * Do Get Consultant Statistics Single Request
     */
    private void doGetConsultantStatisticsSingle(){
        // contract_money reads dataStr, so the params must be regenerated first to pick up the
        // current dates.
        generateConsultantStatisticsSingleParams();  //Generate Params
        dialog.show();
        // The network call runs on an IO thread; the callbacks run on the main thread, where
        // touching the binding and dialog is allowed.
        RetrofitApi.retrofitService.contract_money(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConsultantStatisticsSingleBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Single Consultant Statistic Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is not cancelable, so it is dismissed on both the error and
                        // the success path; otherwise it would block the screen.
                        dialog.dismiss();
                        // getMessage can be null, and Log.d needs a non-null message, so a fixed
                        // text is logged instead.
                        if(e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        }
                        else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(ConsultantStatisticsSingleBean consultantStatisticsSingleBean) {
                        dialog.dismiss();
                        // Only ret equal to "1" counts as success; calling equals on the literal
                        // also treats a null ret as failure without a NullPointerException.
                        if("1".equals(consultantStatisticsSingleBean.ret)){ //Request Success
                            doGetConsultantStatisticsSingleBack(consultantStatisticsSingleBean);
                        }
                        else { //Request Fail
                            // On failure the server's err_msg is shown, and the lists keep
                            // whatever they showed before.
                            ToastUtils.showShort(consultantStatisticsSingleBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Do Get Consultant Statistics Single Back
     * @param consultantStatisticsSingleBean
     */
    private void doGetConsultantStatisticsSingleBack(ConsultantStatisticsSingleBean consultantStatisticsSingleBean){
        // The same name fills both the title and the name field.
        binding.setTitle(consultantStatisticsSingleBean.data.name);
        binding.setCcName(consultantStatisticsSingleBean.data.name);
        binding.setAddTotalNum(consultantStatisticsSingleBean.data.total);
        binding.setRealTotalNum(consultantStatisticsSingleBean.data.baice_total);

        // Set Consultant Add Money List
        ConsultantStatisticsSingleAdapter consultantStatisticsSingleAdapter = new ConsultantStatisticsSingleAdapter(context,
                consultantStatisticsSingleBean.data.lists, true);
        // Each response creates new adapters that replace the old ones; the true flag marks the
        // list from data.lists, and the false flag is used below for baice_lists.
        consultant_add_list_view.setAdapter(consultantStatisticsSingleAdapter);

        // Set Consultant Real Money List
        ConsultantStatisticsSingleAdapter consultantRealSingleAdapter = new ConsultantStatisticsSingleAdapter(context,
                consultantStatisticsSingleBean.data.baice_lists, false);
        consultant_real_list_view.setAdapter(consultantRealSingleAdapter);
    }

    /**
     * Generate Get Consultant Statistics Single Params
     */
    private void generateConsultantStatisticsSingleParams(){
        JSONObject param = new JSONObject();

        // Generate Head JSON Object
        JSONObject headParam = new JSONObject();
        try {
            // A failed put is only printed, and that key is then left out of the request.
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Generate Data JSON Object
        JSONObject dataParam = new JSONObject();
        try {
            // Dates come from the binding, so after a date choice the new range is sent.
            dataParam.put("start", binding.getStartDate());
            dataParam.put("end", binding.getEndDate());
            dataParam.put("cc_id", ccId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Generate Param JSON Object
        try {
            // The result has the form
            // {"head":{"token":…,"debug":…},"data":{"start":…,"end":…,"cc_id":…}}.
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The string is stored rather than returned, so the caller reads it through the field.
        dataStr = param.toString();
    }


    /**
     * Do Choose Date Back
     */
    @org.simple.eventbus.Subscriber(tag = "CONSULTANT_STATISTICS_BACK")
    public void doChooseDateBack(ChooseDateModel model){
        // The new dates go into the binding first, so the request that follows sends them.
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        doGetConsultantStatisticsSingle();
    }

    /**
     * Do Consultant Statistic Refresh
     */
    @org.simple.eventbus.Subscriber(tag = "consultant_statistic_refresh")
    public void doConsultantStatisticRefresh(Object object){
        // The event payload is ignored; the request reuses the current dates and ccId.
        doGetConsultantStatisticsSingle();
    }

}

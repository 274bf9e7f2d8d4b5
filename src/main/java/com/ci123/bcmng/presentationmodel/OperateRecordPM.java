/*
 * Shows the user's leave and class-change requests in a list and lets each request be confirmed.
 * On construction the date range defaults to the last week. initialOperateRecordView wires the
 * title bar, list and progress dialog, then makes the first request; later requests come from a
 * date range chosen in ChooseDateActivity and returned through doChooseDateBack. Every request
 * first writes its JSON body into the shared dataStr field and then sends it through RetrofitApi,
 * so each generate method must run right before its call. The init flag picks the query type and
 * the success toast, and needRefresh records a confirmation so that going back can ask other
 * screens to refresh.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.adapter.OperateRecordAdapter;
import com.ci123.bcmng.bean.OperateRecordBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.bean.model.OperateRecordModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityOperateRecordBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.OperateRecordView;
import com.ci123.bcmng.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Function:请假调课记录
  */
public class OperateRecordPM {

    private Context context;
    private OperateRecordView view;
    private FragmentManager manager;
    private ActivityOperateRecordBinding binding;
    /**
     * True until the first successful list response or a chosen range, so the first toast reads
     * differently from later queries.
     */
    private boolean init = true;
    /**
     * Set only after a confirmation succeeds; doLeft then posts an update event before leaving.
     */
    private boolean needRefresh = false;

    private RecyclerView result_list_view;
    private OperateRecordAdapter operateRecordAdapter;
    private ArrayList<OperateRecordModel> operateRecordModels;
    /**
     * JSON request body shared by both requests; each generate method overwrites it just before
     * its call reads it.
     */
    private String dataStr;
    /**
     * Range bounds in yyyy-MM-dd form, sent with every list request and shown in the binding.
     */
    private String start;
    private String end;
    private ProgressDialog dialog;

    public OperateRecordPM(Context context, OperateRecordView view,FragmentManager manager,ActivityOperateRecordBinding binding){
        this.context = context;
        this.view = view;
        this.manager = manager;
        this.binding = binding;

        //初始化日期，暂定为一周
        Calendar rightNow = Calendar.getInstance();
        // end becomes today's date and start seven days before it, so if today is the 10th the
        // query runs from the 3rd to the 10th.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        rightNow.add(Calendar.DAY_OF_MONTH,0);//日期加0，即今天
        Date rightNowDate1 = rightNow.getTime();
        end = sim.format(rightNowDate1);
        rightNow.add(Calendar.DAY_OF_MONTH,-7);//日期倒退7天为一周
        Date rightNowDate2 = rightNow.getTime();
        start = sim.format(rightNowDate2);
        binding.setStartDate(start);
        binding.setEndDate(end);
    }

    /**
     * 点击左上角返回键事件
     * */
    public void doLeft(){
        // The event goes out only when at least one record was confirmed on this screen.
        if(needRefresh){
            EventBus.getDefault().post(new Object(),"update_teacher_info_index");
        }
        view.doBack();
    }

    /**
     * 初始化
     */
    public void initialOperateRecordView(){

        binding.setTitle("请假调课记录");
        binding.setLeftImage(R.mipmap.ic_back);
        //点击返回事件
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        //选择日期
        binding.setDoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });
        result_list_view = binding.resultListView;
        result_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        result_list_view.setLayoutManager(mLayoutManager);
        // The no-data view stays hidden until a reply or an error decides it.
        binding.setNoDataVisibility(false);

        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("分配名单加载中，请耐心等候...");
        dialog.setCancelable(true);
        // The first request is sent while init is still true, so it asks for type "0".
        doGetOperateRecord();
    }

    /**
     * 请求请假调课记录
     */
    private void doGetOperateRecord(){
        // The dialog is dismissed in onError or onNext; onCompleted leaves it alone.
        dialog.show();
        generateOperateParams();
        RetrofitApi.retrofitService.lesson_apply_list(dataStr).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OperateRecordBean>() {
                    @Override
                    public void onCompleted() {
                        android.util.Log.d("Retrofit success", "Get Operate Record Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // On a network error the no-data view is shown, but any rows already in
                        // the list stay.
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null) {
                            android.util.Log.d("Retrofit error", e.getMessage());
                        }else {
                            android.util.Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(OperateRecordBean operateRecordBean) {
                        dialog.dismiss();
                        if ("1".equals(operateRecordBean.ret)) {
                            // An empty list still goes to doGetOperateRecordBack, so the old rows
                            // are replaced by an empty adapter.
                            if(!(operateRecordBean.data.lists.size() == 0)){
                                binding.setNoDataVisibility(false);
                            }else {
                                binding.setNoDataVisibility(true);
                            }
                            doGetOperateRecordBack(operateRecordBean);
                        }else {
                            // When ret is not "1" the server's message is shown and the list and
                            // no-data view are left as they were.
                            ToastUtils.showShort(operateRecordBean.err_msg);
                        }
                    }
                });
    }

    /**
     * 请假调课记录请求的回调，显示列表
     */
    private void doGetOperateRecordBack(OperateRecordBean operateRecordBean) {
        if(!init){
            ToastUtils.showShort("查询成功");
        }else {
            ToastUtils.showShort("未确认记录查询成功");
        }
        operateRecordModels = operateRecordBean.data.lists;
        // A new adapter is built for each reply instead of updating the old one; doOperateConfirm
        // later refreshes this adapter.
        operateRecordAdapter = new OperateRecordAdapter(context, operateRecordModels);
        result_list_view.setAdapter(operateRecordAdapter);
        init = false;
    }

    /**
     * 生成请求参数
     */
    private void generateOperateParams() {
        // Builds {"head":{"token","debug"},"data":{"type","start","end"}} and stores it as a
        // string in dataStr.
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();

        //必选项
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //必选项
        try {
            // "0" (pending requests) for the first load, "1" for a chosen range; start and end
            // are sent either way.
            if(init){
                dataParam.put("type", "0");
            }else {
                dataParam.put("type", "1");
            }
            dataParam.put("start", start);
            dataParam.put("end", end);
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

    /**
     * 操作确认
     */
    @org.simple.eventbus.Subscriber(tag = "do_operate_confirm")
    public void doOperateConfirm(String id){
        // Handles events tagged do_operate_confirm, which carry the id of the request to confirm.
        generateConfirmParams(id);
        RetrofitApi.retrofitService.lesson_apply_up(dataStr).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        android.util.Log.d("Retrofit success", "Apply Lesson Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            android.util.Log.d("Retrofit error", e.getMessage());
                        }else {
                            android.util.Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            needRefresh = true;
                            ToastUtils.showShort("确认成功");
                            // Only redraws the current list; no new list request is sent.
                            operateRecordAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * 生成请求参数
     */
    private void generateConfirmParams(String id) {
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();

        //必选项
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //必选项
        try {
            // The id from the event is sent unchanged as apply_id.
            dataParam.put("apply_id", id);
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

    /**
     * 选择时间范围
     */
    private void goChooseDate(){
        Intent intent = new Intent(context, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        // This value matches the tag that doChooseDateBack listens on.
        bundle.putString("back","operate_record_date_back");
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 接受返回自定义时间
     * @param model
     */
    @org.simple.eventbus.Subscriber(tag = "operate_record_date_back")
    public void doChooseDateBack(ChooseDateModel model){
        binding.setNoDataVisibility(false);
        // Clearing init here means the next request asks for type "1" and shows the plain success
        // toast.
        init = false;
        start = model.start;
        end = model.end;
        binding.setStartDate(start);
        binding.setEndDate(end);
        doGetOperateRecord();
    }



}

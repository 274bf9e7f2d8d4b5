/*
 * Loads the customer list for one stage and shows it, with an edit mode for moving several
 * customers to another stage at once. The constructor wires the title bar, the select-all checkbox
 * and the list, then calls getPhaseDetail, which also runs again on the update_client_type_detail
 * event and after a batch change. A batch change runs in order: doEdit checks the selection and
 * fetches the stage list, showStageDialog lets the user pick a stage, and doChangeStage posts the
 * selected ids, then leaves edit mode and reloads. Every request writes its body into the shared
 * dataStr field just before sending. phaseAdapter is assigned only when a non-empty list loads
 * under a title other than 转中心, and the checkbox, doRight, doEdit, doEditBack and doChangeStage
 * all use it.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ClientDetailActivity;
import com.ci123.bcmng.activity.inner.PhaseDetailActivity;
import com.ci123.bcmng.adapter.PhaseDetailAdapter;
import com.ci123.bcmng.adapter.PhaseDetailForTransferAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.ChangeMultiStageBean;
import com.ci123.bcmng.bean.ClientSomeBean;
import com.ci123.bcmng.bean.PhaseBean;
import com.ci123.bcmng.bean.model.PhaseModel;
import com.ci123.bcmng.bean.model.StageModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityPhaseDetailBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.PhaseDetailView;
import com.ci123.bcmng.util.ToastUtils;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Function:阶段列表请求
  */
public class PhaseDetailPM {

    private Context context;
    private PhaseDetailView view;
    private ActivityPhaseDetailBinding binding;
    private RecyclerView phase_detail_list_view;
    /**
     * Sent as stage_id; "10" and "0" also pick the sort applied in initialPhaseData.
     */
    private String stageId = "";

    private PhaseDetailAdapter phaseAdapter;
    private String dataStr;
    private ProgressDialog dialog;

    /**
     * Holds the latest enter or exit animation for the edit bar.
     */
    private Animation animation;
    private ArrayList<PhaseModel> data;
    private ArrayList<StageModel> stageList;
    private AlertDialog alertDialog;
    private CheckBox checkBox;
    private boolean isEditing = false;
    /**
     * Set from the dialog choice and read by generateChangeStageParams.
     */
    private String selectedStageId = "";
    private String selectedStageName = "";
    /**
     * Row last opened from the list; the view scrolls back to it after each reload.
     */
    private int list_position = 0;

    public boolean getIsEditing(){
        return isEditing;
    }
    /**
     * Ids selected when the batch change is submitted, serialized into the request body.
     */
    private List<String> customs;

    /**
     * t becomes the title, and the title 转中心 later selects the transfer adapter; s is the stage
     * id.
     */
    public PhaseDetailPM(Context context, PhaseDetailView view,String t,String s,ActivityPhaseDetailBinding binding){
        this.context = context;
        this.view = view;
        stageId = s;
        this.binding = binding;
        binding.setTitle(t);
        binding.setNoDataVisibility(false);
        binding.setEditBarVisibility(false);
        binding.setLeftImage(R.mipmap.ic_back);
        // An empty right text keeps doRight from entering edit mode until a list has loaded.
        binding.setRightText("");
        //点击返回事件
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });
        binding.setDoEdit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doEdit();
            }
        });
        // 标题栏的全选框，编辑模式下显示
        checkBox = binding.headLayout.checkBox;
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the checkbox state to every row through the adapter's select-all flag.
                phaseAdapter.setIsAllChoosen(checkBox.isChecked());
                phaseAdapter.notifyDataSetChanged();
            }
        });
        phase_detail_list_view = binding.phaseDetailListView;
        phase_detail_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        phase_detail_list_view.setLayoutManager(mLayoutManager);

        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("获取数据中，请耐心等候...");
        // Not cancelable, so the user waits until the request ends.
        dialog.setCancelable(false);
        // A placeholder object is passed because this method is also the event handler and takes
        // one argument.
        getPhaseDetail(new Object());
    }


    /**
     * 点击左上角返回键事件
     * */
    private void doLeft(){
        view.doBack();
    }

    /**
     * 点击右上角事件，进入编辑模式
     */
    private void doRight(){
        // Empty right text means no list is loaded or edit mode is already on, so the press does
        // nothing.
        if(binding.getRightText().equals("") || isEditing){
        }else {
            isEditing = true;
            binding.setEditBarVisibility(true);
            animation = AnimationUtils.loadAnimation(context, R.anim.top_in);
            binding.setEditAnimation(animation);
            // Clearing the label during edit mode also makes doRight ignore later presses.
            binding.setRightText("");
            checkBox.setVisibility(View.VISIBLE);
            phaseAdapter.setIsEditing(true);
            phaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 在编辑模式返回键事件，将界面改为非编辑模式
     */
    public void doEditBack(){
        isEditing = false;
        binding.setEditBarVisibility(false);
        animation = AnimationUtils.loadAnimation(context, R.anim.bottom_out);
        binding.setEditAnimation(animation);
        binding.setRightText("编辑");
        checkBox.setVisibility(View.GONE);
        phaseAdapter.setIsEditing(false);
        // Leaving edit mode also clears the select-all flag, so the next edit starts with none
        // selected.
        phaseAdapter.setIsAllChoosen(false);
        phaseAdapter.notifyDataSetChanged();

    }

    /**
     * 接收刷新事件
     * 获得该阶段下的客户列表
     * @param object
     */
    @Subscriber(tag = "update_client_type_detail")
    public void getPhaseDetail(Object object){
        dialog.show();
        generatePhaseListParams();
        RetrofitApi.retrofitService.stage_detail(dataStr).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<PhaseBean>() {
                    @Override
                    public void onCompleted() {
                        android.util.Log.d("Retrofit success", "Get Phase Detail Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null) {
                            android.util.Log.d("Retrofit error", e.getMessage());
                        }else {
                            android.util.Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(PhaseBean phaseBean) {
                        dialog.dismiss();
                        // When MNGApplication.needLogin returns true, nothing else is done with
                        // the reply.
                        if(!MNGApplication.needLogin(phaseBean, context)){
                            if ("1".equals(phaseBean.ret)) {
                                // An empty reply clears the list and the edit button and shows the
                                // no-data view.
                                if(!(phaseBean.data.lists.size() == 0)){
                                    initialPhaseData(phaseBean);
                                    binding.setNoDataVisibility(false);
                                }else {
                                    // Removing the adapter clears the old rows, and the empty
                                    // right text turns edit mode off as an option.
                                    phase_detail_list_view.setAdapter(null);
                                    binding.setRightText("");
                                    binding.setNoDataVisibility(true);
                                }
                            }else {
                                ToastUtils.showShort(phaseBean.err_msg);
                            }
                        }
                    }
                });
    }


    /**
     * 生成请求参数
     */
    private void generatePhaseListParams() {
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
            dataParam.put("stage_id",stageId);
            KLog.d(stageId);
            // An identity of 1 sends ceo "1"; any other identity sends "0".
            if(MConstant.CURRENT_IDENTITY == 1){
                dataParam.put("ceo","1");
            }else {
                dataParam.put("ceo","0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param .toString();
    }


    /**
     * 阶段详情请求的回调方法
     * 初始化阶段列表数据
     * @param phaseBean
     */
    private void initialPhaseData(PhaseBean phaseBean){
        data = phaseBean.data.lists;//该阶段下的客户列表



        // Sorts in place by last using compareTo. Items with a null last sort after all
        // others.
        if (stageId.equals("10")){
            MyComparator mc = new MyComparator();
            Collections.sort(data, mc);
        }
        // Stage "0" puts 转介绍 customers first and keeps the original order inside each group.
        if (stageId.equals("0")){
            data = sortList(data);
        }
        // The transfer list gets its own adapter with no click handler, and phaseAdapter and the
        // right text are left unchanged.
        if(binding.getTitle().equals("转中心")){
            PhaseDetailForTransferAdapter adapter = new PhaseDetailForTransferAdapter(context,data);
            phase_detail_list_view.setAdapter(adapter);
        }else {
            phaseAdapter = new PhaseDetailAdapter(context, data);
            phaseAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(int position) {
                    // Negative positions are ignored, so no detail screen opens for them.
                    if(position >= 0) {
                        list_position = position;
                        MobclickAgent.onEvent(context, "AdvisorCustomerViewController");
                        Intent intent = new Intent(context,ClientDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("name",data.get(position).left);
                        bundle.putString("mem_id",data.get(position).id);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((PhaseDetailActivity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }

            });
            phase_detail_list_view.setAdapter(phaseAdapter);
            // A reload during edit mode keeps the label empty so edit mode is not entered again.
            binding.setRightText(isEditing ? "" : "编辑");
            // Restores the last opened row, or the top when nothing has been opened yet.
            phase_detail_list_view.scrollToPosition(list_position);
        }

    }

    /**
     * 生成请求参数
     */
    private void generateSomeParams() {
        // Only the head carries values; the data object is sent empty.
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

        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dataStr = param .toString();
    }

    /**
     * 编辑模式下点击“批量修改阶段”：有选中的客户时取阶段列表，让用户选择新阶段
     */
    private void doEdit(){
        // With nothing selected the stage list is not fetched and a toast asks for a selection.
        if (phaseAdapter.getSelectedCustom().size() == 0) {
            ToastUtils.showShort("请选择客户");
            return;
        }
        generateSomeParams();
        RetrofitApi.retrofitService.level_list(dataStr).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ClientSomeBean>() {
                    @Override
                    public void onCompleted() {
                        android.util.Log.d("Retrofit success", "Get Stage List Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        android.util.Log.d("Retrofit error", e.getMessage() != null ? e.getMessage() : "unchecked error");
                    }

                    @Override
                    public void onNext(ClientSomeBean clientSomeBean) {
                        if (MNGApplication.needLogin(clientSomeBean, context)) {
                            return;
                        }
                        if ("1".equals(clientSomeBean.ret)) {
                            // Kept in a field because the dialog's click handler maps the chosen
                            // index back to it.
                            stageList = clientSomeBean.data.stage_lists;
                            showStageDialog();
                        } else {
                            ToastUtils.showShort(clientSomeBean.err_msg);
                        }
                    }
                });
    }

    /**
     * 阶段选择框，选中即提交批量修改
     */
    private void showStageDialog(){
        String[] titles = new String[stageList.size()];
        // Titles stay in the same order as stageList, so the dialog's which index points to the
        // matching stage.
        for (int i = 0; i < titles.length; i++) {
            titles[i] = stageList.get(i).title;
        }
        alertDialog = new AlertDialog.Builder(context).setTitle("请选择阶段：")
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedStageId = stageList.get(which).stage_id;
                        doChangeStage();
                    }
                }).show();
    }

    /**
     * 批量修改所选客户的阶段
     */
    private void doChangeStage(){
        // The selection is read when the change is sent, after the stage was chosen.
        customs = phaseAdapter.getSelectedCustom();
        generateChangeStageParams();
        RetrofitApi.retrofitService.mem_change_stage(dataStr).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ChangeMultiStageBean>() {
                    @Override
                    public void onCompleted() {
                        android.util.Log.d("Retrofit success", "Multi Change Stage Completed");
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
                    public void onNext(ChangeMultiStageBean changeMultiStageBean) {
                        if ("1".equals(changeMultiStageBean.ret)) {
                            // Only suc "1" posts the update event, leaves edit mode and reloads;
                            // any other suc value does nothing.
                            if(changeMultiStageBean.data.suc.equals("1")){
                                EventBus.getDefault().post(new Object(),"update_client_type");
                                KLog.d(stageId);
                                doEditBack();
                                getPhaseDetail(new Object());
                                android.util.Log.d("Change success", "Multi Change Stage Completed");
                            }
                        }else {
                            ToastUtils.showShort(changeMultiStageBean.err_msg);
                        }
                    }
                });

    }

    /**
     * 生成请求参数
     * */
    private void generateChangeStageParams(){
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
            dataParam.put("stage_id", selectedStageId);
            // Gson turns the id list into a JSON array string, stored as a string value: ids 12
            // and 15 become "[\"12\",\"15\"]".
            dataParam.put("customs", new Gson().toJson(customs));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            param.put("data", dataParam);
            param.put("head", headParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataStr = param .toString();
        android.util.Log.d("dataStr",dataParam.toString());
    }

    /**
     * 排序
     * @param list
     * @return
     */
    private ArrayList<PhaseModel> sortList(ArrayList<PhaseModel> list){
        // Splits the list in one pass: [A, B(转介绍), C, D(转介绍)] becomes [B, D, A, C].
        ArrayList<PhaseModel> tempList1 = new ArrayList<PhaseModel>();
        ArrayList<PhaseModel> tempList2 = new ArrayList<PhaseModel>();
        for (PhaseModel p:list){
            if(p.promo_title.equals("转介绍")){
             tempList1.add(p);
            }else {
                tempList2.add(p);
            }
        }
        tempList1.addAll(tempList2);
        return tempList1;
    }

    /**
     * Compares two PhaseModel objects by last; two null values compare as equal.
     */
    private class MyComparator implements Comparator{
        @Override
        public int compare(Object o1,Object o2){
            PhaseModel phaseModel1=(PhaseModel)o1;
            PhaseModel phaseModel2=(PhaseModel)o2;
            if (phaseModel1.last == null || phaseModel2.last == null) {
                return phaseModel1.last == null ? (phaseModel2.last == null ? 0 : 1) : -1;
            }
            return phaseModel1.last.compareTo(phaseModel2.last);
        }
    }
}

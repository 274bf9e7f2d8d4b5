/*
 * Runs the screen that moves a student from one class session to another. The constructor fills
 * the header and the original session from student and classModel, and initialTransferView sets up
 * two lists and requests candidates with cal_apply_list. The response fills recommendModels and
 * otherModels, each with its own TransferAdapter, and shows a blocking prompt when can_apply is
 * "0". A pick arrives on the "do_transfer_select" event: doTransferSelect stores toCalId, marks
 * the match in both lists and shows its date, time and teacher. Save sends cal_apply_add only once
 * toCalId is set, and on success posts "do_teacher_refresh" and goes back.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.adapter.TransferAdapter;
import com.ci123.bcmng.bean.TransferBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.model.TeacherClassBaseModel;
import com.ci123.bcmng.bean.model.TeacherClassModel;
import com.ci123.bcmng.bean.model.TeacherStudentModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityTransferBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.TransferView;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.CustomListView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransferPM {
    //数据
    private TeacherClassModel classModel;
    /**
     * Supplies cal_id as from_cal_id and mid as mem_id to both requests.
     */
    private TeacherStudentModel student;
    /**
     * Shared by both request builders; each overwrites it just before its own call.
     */
    private String dataStr;
    private Context context;
    private ArrayList<TeacherClassBaseModel> recommendModels;
    private ArrayList<TeacherClassBaseModel> otherModels;
    /**
     * Null until a session is picked; doRight sends nothing while it is null.
     */
    private String toCalId;
    private Dialog dialog;
    private TransferView view;

    //控件
    public String getTitle() {
        return "调课";
    }

    public String getRight() {
        return "保存";
    }

    private CustomListView recommend_list_view;
    private CustomListView other_list_view;
    /**
     * Both adapters are created in doGetTransferBack, and doTransferSelect notifies them after
     * changing selected flags.
     */
    private TransferAdapter recommendAdapter;
    private TransferAdapter otherAdapter;
    private ActivityTransferBinding binding;

    /**
     * All binding setup happens here, and no network call is made. A null student or classModel
     * throws on the field reads below.
     */
    public TransferPM(Context context, TransferView view, TeacherStudentModel student, TeacherClassModel classModel, ActivityTransferBinding binding) {
        this.context = context;
        this.view = view;
        this.student = student;
        this.classModel = classModel;
        this.binding = binding;
        binding.setTitle("调课");
        binding.setRightText("保存");
        binding.setLeftImage(R.mipmap.ic_back);
        //设置图标监听
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLeft();
            }
        });
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRight();
            }
        });

        binding.setStudentName(student.babyname);
        binding.setClassName(classModel.classroom);
        binding.setLessonName(classModel.class_title);
        binding.setOriDate(classModel.dated);
        binding.setOriTime(classModel.stime);
        binding.setOriTeacher(classModel.teacher);
    }

    /**
     * Each list gets its own LinearLayoutManager, since RecyclerView rejects a layout manager
     * already attached to another view.
     */
    public void initialTransferView() {
        recommend_list_view = binding.recommendListView;
        other_list_view = binding.otherListView;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recommend_list_view.setHasFixedSize(true);//列表尺寸不随内容变化
        recommend_list_view.setLayoutManager(mLayoutManager);//设置LayoutManage

        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(context);
        other_list_view.setHasFixedSize(true);//列表尺寸不随内容变化
        other_list_view.setLayoutManager(mLayoutManager2);//设置LayoutManage
        doGetTransfer();
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * Save does nothing until a candidate has been picked.
     */
    public void doRight() {
        if (toCalId != null) {
            doTransferOperate();
        }
    }

    //改变调课班级选择的Event Bus
    @Subscriber(tag = "do_transfer_select")
    public void doTransferSelect(TeacherClassBaseModel classModel) {
        toCalId = classModel.cal_id;


        for (TeacherClassBaseModel model : recommendModels) {
            if (model.cal_id.equals(classModel.cal_id)) {
                model.selected = "1";
                binding.setChangedDate(model.dated);
                binding.setChangedTime(model.stime);
                binding.setChangedTeacher(model.teacher);
            } else {
                model.selected = "0";
            }
            recommendAdapter.notifyDataSetChanged();
        }
        for (TeacherClassBaseModel model : otherModels) {
            if (model.cal_id.equals(classModel.cal_id)) {
                model.selected = "1";
                binding.setChangedDate(model.dated);
                binding.setChangedTime(model.stime);
                binding.setChangedTeacher(model.teacher);
            } else {
                model.selected = "0";
            }
            otherAdapter.notifyDataSetChanged();
        }

    }

    //获取调课列表API
    private void doGetTransfer() {
        generateTransferParams();
        // Asks for the candidate sessions for this student and original session; there is no
        // progress dialog on this screen.
        RetrofitApi.retrofitService.cal_apply_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<TransferBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Transfer Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so both lists stay empty and nothing can be
                        // picked.
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TransferBean transferBean) {
                        // Only ret "1" fills the lists; any other value shows err_msg as a toast.
                        if ("1".equals(transferBean.ret)) {
                            doGetTransferBack(transferBean);
                        } else {
                            ToastUtils.showShort(transferBean.err_msg);
                        }
                    }
                });
    }

    //获取调课列表API回来后的处理
    private void doGetTransferBack(TransferBean transferBean) {
        //设置推荐列表
        recommendModels = transferBean.data.recommend;
        // doTransferSelect later edits the selected flag on the objects in recommendModels and
        // then notifies this adapter.
        recommendAdapter = new TransferAdapter(context, recommendModels);
        recommend_list_view.setAdapter(recommendAdapter);
        //设置其他列表
        otherModels = transferBean.data.others;
        otherAdapter = new TransferAdapter(context, otherModels);
        other_list_view.setAdapter(otherAdapter);
        //如果后台指示不能继续操作需要进行的操作
        if ("0".equals(transferBean.data.can_apply)) {
            // Shown only when can_apply is "0", after both lists are filled; its button leaves the
            // screen through doLeft. The builder keeps the default cancelable setting, so the back
            // key just closes the prompt.
            dialog = new AlertDialog.Builder(context).setTitle("提示:")
                    .setMessage(transferBean.data.tip)
                    .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            doLeft();
                        }
                    })
                    .show();
        }
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"from_cal_id","mem_id"}} from the student. Failed
     * puts are only printed, and the string is stored either way.
     */
    private void generateTransferParams() {
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();
        //填充头部
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //填充主体部分
        try {
            dataParam.put("from_cal_id", student.cal_id);
            dataParam.put("mem_id", student.mid);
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

    //添加调课申请API
    private void doTransferOperate() {
        generateOperateParams();
        // Runs only from doRight once toCalId is set, and sends the body made by
        // generateOperateParams.
        RetrofitApi.retrofitService.cal_apply_add(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Transfer Operate Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed save only logs, so the screen stays open and save can be tried
                        // again.
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort("调课成功~");
                            // Posts a plain Object under "do_teacher_refresh" so subscribers to
                            // that tag can reload before this screen closes.
                            EventBus.getDefault().post(new Object(), "do_teacher_refresh");
                            view.doBack();
                        } else {
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Same shape as the list request, plus cal_id set to the picked toCalId and a reason that is
     * always an empty string.
     */
    private void generateOperateParams() {
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();
        //填充头部
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //填充主体部分
        try {
            dataParam.put("reason", "");
            dataParam.put("from_cal_id", student.cal_id);
            dataParam.put("cal_id", toCalId);
            dataParam.put("mem_id", student.mid);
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

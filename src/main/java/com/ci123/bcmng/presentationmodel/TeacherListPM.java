/*
 * Drives the teacher list screen by filling a data binding and loading the list from the server.
 * initialTeacherListView sets up the title bar, the RecyclerView and a progress dialog, then
 * starts the request. doGetTeacher serialises a JSON body into dataStr and calls teacher_list on
 * an IO thread. The result comes back on the main thread, where a non-empty list gets a new
 * TeacherListAdapter, while an empty list or an error shows the no-data view. Both the dialog and
 * the list view are created in initialTeacherListView, so it must run before any request.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.adapter.TeacherListAdapter;
import com.ci123.bcmng.bean.TeacherListBean;
import com.ci123.bcmng.bean.model.TeacherModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityTeacherListBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.TeacherListView;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherListPM {
    //数据
    public String title = "教师名单";
    /**
     * The binding gets its title and icon directly in initialTeacherListView, not from these
     * public fields.
     */
    public Integer left = R.mipmap.ic_back;
    public String right = "";
    public Context context;
    public TeacherListView view;
    /**
     * The request body written by generateTeacherParams and read by doGetTeacher straight after,
     * so the builder must run first on each request.
     */
    private String dataStr;
    private ArrayList<TeacherModel> teacherModels;
    private HashMap<String, String> teacherParams;
    private ProgressDialog dialog;

    //控件
    private RecyclerView teacher_list_view;
    private ActivityTeacherListBinding binding;

    /**
     * Only stores its collaborators; nothing on the binding is set until initialTeacherListView is
     * called.
     */
    public TeacherListPM(Context context, TeacherListView view, ActivityTeacherListBinding binding) {
        this.context = context;
        this.view = view;
        this.binding = binding;
    }

    public void initialTeacherListView() {
        //设置标题
        binding.setTitle("教师名单");
        //设置左侧图标
        binding.setLeftImage(R.mipmap.ic_back);
        //设置图标监听
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        // Keeps the empty view hidden while loading; only the response handlers switch it on.
        binding.setNoDataVisibility(false);
        teacher_list_view = binding.teacherListView;//得到RecyclerView
        teacher_list_view.setHasFixedSize(true);//列表尺寸不随内容变化
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        teacher_list_view.setLayoutManager(mLayoutManager);//设置LayoutManage

        // doGetTeacher shows this dialog, so calling it before this point would throw on a null
        // dialog.
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("分配名单加载中，请耐心等候...");
        // Not cancelable, so the dialog stays up until onNext or onError dismisses it.
        dialog.setCancelable(false);

        //Get Teacher Info
        doGetTeacher();
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * Has no body, and initialTeacherListView wires no right-side listener to it.
     */
    public void doRight() {

    }

    private void doGetTeacher() {
        // The dialog is shown before the body is built and the call subscribed, and each handler
        // dismisses it.
        dialog.show();
        generateTeacherParams();
        // Work runs on the IO scheduler, and results are observed on the main thread because the
        // handlers touch the dialog and the binding.
        RetrofitApi.retrofitService.teacher_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherListBean>() {
                    @Override
                    public void onCompleted() {
                        // Only logs; the dialog is already dismissed in onNext.
                        Log.d("Retrofit success", "Get Teacher List Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call hides the dialog and shows the empty view; the null check
                        // logs a fixed text when the throwable has no message.
                        dialog.dismiss();
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherListBean teacherListBean) {
                        dialog.dismiss();
                        // Only ret "1" counts as success; any other value just shows err_msg as a
                        // toast and leaves the list and empty view as they were.
                        if ("1".equals(teacherListBean.ret)) {
                            // An empty list leaves the current adapter in place and only switches
                            // the empty view on.
                            if (teacherListBean.data.lists.size() != 0) {
                                doGetTeacherBack(teacherListBean);
                                binding.setNoDataVisibility(false);
                            } else {
                                binding.setNoDataVisibility(true);
                            }
                        } else {
                            ToastUtils.showShort(teacherListBean.err_msg);
                        }
                    }
                });
    }

    /**
     * A new adapter replaces any earlier one on each successful load; teacherModels keeps the list
     * from the latest response.
     */
    private void doGetTeacherBack(TeacherListBean teacherListBean) {
        teacherModels = teacherListBean.data.lists;
        TeacherListAdapter teacherListAdapter = new TeacherListAdapter(context, teacherModels);
        teacher_list_view.setAdapter(teacherListAdapter);
    }

    /**
     * Builds {"head":{"token","debug"},"data":{}}, with an empty data object for this request. A
     * JSONException is only printed, so a failed put leaves that key out, and the string is still
     * stored and sent.
     */
    private void generateTeacherParams() {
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
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }
}

/*
 * Drives a screen that lists a teacher's class sessions over a date range, so that one session can
 * be picked for a make-up sign-in. The constructor seeds the binding's start and end dates, and
 * initialFillSignLessonView wires the clicks, the list and a progress dialog before it runs the
 * first query. Each query writes the binding's current dates and teacherId into dataStr, calls
 * cal_list on an IO thread and handles the reply on the main thread, either filling the list or
 * showing the no-data state. New dates picked in ChooseDateActivity come back as an event tagged
 * CHOOSE_BACK, which stores them and queries again, and tapping a row opens FillSignActivity with
 * that row's cal_id.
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

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.activity.inner.FillSignActivity;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.adapter.TeacherSignClassAdapter;
import com.ci123.bcmng.bean.TeacherSignClassBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.bean.model.TeacherSignClassModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityFillSignLessonBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.FillSignLessonView;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：FillSignLesson presentation model.
 *
 */

public class FillSignLessonPM {

    private ActivityFillSignLessonBinding binding;

    private FillSignLessonView view;

    private ProgressDialog dialog;

    private Context context;

    /**
     * Request body shared between generateSearchParams and doSearchInfo; it is rebuilt just before
     * every call, so it always carries the dates currently in the binding.
     */
    private String dataStr;

    /**
     * Latest non-empty result list; the row click handler indexes into it by position, so it has
     * to stay the same list the current adapter was given.
     */
    private ArrayList<TeacherSignClassModel> teacherSignClassModels;

    private RecyclerView lesson_list_view;

    private String teacherId;

    /**
     * The same tag is passed to ChooseDateActivity as the "back" extra and used to subscribe
     * doChooseDateBack, so the two must stay identical for the chosen dates to arrive.
     */
    private final String CHOOSE_BACK = "FILL_SIGN_LESSON_BACK";

    public FillSignLessonPM(Context context, FillSignLessonView view, String teacherId, ActivityFillSignLessonBinding binding) {
        this.context = context;
        this.view = view;
        this.teacherId = teacherId;
        this.binding = binding;

        // The default range runs from the 26th of last month to the 25th of this month;
        // Calendar.MONTH is zero-based, hence the +1, and months are not zero-padded.
        Calendar c = Calendar.getInstance();
        String end = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-25";
        // Stepping back a month handles the year boundary: in month 1 of year Y, end is "Y-1-25"
        // and start becomes "(Y-1)-12-26".
        c.add(Calendar.MONTH, -1);
        String sta = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-26";
        binding.setStartDate(sta);
        binding.setEndDate(end);
    }

    /**
     * 返回
     */
    public void doLeft() {
        view.doBack();
    }

    /**
     * 选择日期
     */
    private void goChooseDate() {
        Intent intent = new Intent(context, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        // Tells ChooseDateActivity which event tag to post its result under.
        bundle.putString("back", CHOOSE_BACK);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 初始化补签到界面
     */
    public void initialFillSignLessonView() {
        binding.setTitle("补签到");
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

        lesson_list_view = binding.lessonListView;
        // setHasFixedSize is used because rows do not resize the list itself.
        lesson_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        lesson_list_view.setLayoutManager(mLayoutManager);

        // The no-data view starts hidden and is shown only when a query fails or returns an empty
        // list.
        binding.setNoDataVisibility(false);

        // The dialog and lesson_list_view are created only here, so doSearchInfo, including the
        // one triggered by doChooseDateBack, must not run before this method.
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("信息加载中，请耐心等候...");
        // Not cancelable, so the user waits until onNext or onError dismisses it.
        dialog.setCancelable(false);

        doSearchInfo();
    }

    /**
     * 查询补签信息
     */
    private void doSearchInfo() {
        // Parameters are built first because they read the binding's dates at the moment of the
        // call.
        generateSearchParams();
        dialog.show();
        RetrofitApi.retrofitService.cal_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherSignClassBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Do Search Info Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request dismisses the dialog and shows the no-data view; the
                        // error is only logged.
                        dialog.dismiss();
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        }else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherSignClassBean teacherSignClassBean) {
                        dialog.dismiss();
                        // The dialog is already dismissed, so returning early on a login-required
                        // reply leaves no spinner behind.
                        if (MNGApplication.needLogin(teacherSignClassBean,context))
                            return;
                        // A ret of "1" marks success; any other value shows the server's err_msg
                        // instead.
                        if ("1".equals(teacherSignClassBean.ret)) {
                            if (teacherSignClassBean.data.lists.size() != 0) {
                                doGetSearchInfoBack(teacherSignClassBean);
                                binding.setNoDataVisibility(false);
                            }else {
                                binding.setNoDataVisibility(true);
                            }
                        } else {
                            ToastUtils.showShort(teacherSignClassBean.err_msg);
                        }
                    }
                });
    }

    /**
     * 查询补签信息回调
     *
     * @param teacherSignClassBean
     */
    private void doGetSearchInfoBack(TeacherSignClassBean teacherSignClassBean) {
        teacherSignClassModels = teacherSignClassBean.data.lists;
        if (teacherSignClassModels.size() > 0)
            ToastUtils.showShort("查询成功");
        else
            ToastUtils.showShort("没有查询数据");
        // A new adapter is built for each successful search and replaces the previous one on the
        // list.
        TeacherSignClassAdapter teacherSignClassAdapter = new TeacherSignClassAdapter(context, teacherSignClassModels);
        teacherSignClassAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, FillSignActivity.class);
                Bundle bundle = new Bundle();
                // position indexes teacherSignClassModels, the same list the adapter received, so
                // the tapped row and the cal_id sent to FillSignActivity match.
                bundle.putString("cal_id", teacherSignClassModels.get(position).cal_id);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        lesson_list_view.setAdapter(teacherSignClassAdapter);
    }

    /**
     * 搜索补签信息的param
     */
    private void generateSearchParams() {
        // Body shape: {"head":{"token","debug"},"data":{"start","end","teacher_id"}}; a
        // JSONException is only printed, and the request goes out with whatever fields were put.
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
            dataParam.put("teacher_id", teacherId);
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
     * 选择日期回调
     *
     * @param model ChooseDateModel
     */
    @org.simple.eventbus.Subscriber(tag = CHOOSE_BACK)
    public void doChooseDateBack(ChooseDateModel model) {
        // Storing the picked range in the binding first lets generateSearchParams read it for the
        // new query.
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        doSearchInfo();
    }
}

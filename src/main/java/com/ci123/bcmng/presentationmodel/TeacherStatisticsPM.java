/*
 * Shows one person's statistics, identified by ccId, over a start/end date range, with totals and
 * a detail list. The binding is the only store of the range: the constructor seeds it,
 * generateTeacherStatisticsSingleParams reads it back, and doChooseDateBack overwrites it.
 * initialTeacherStatisticsView resets the totals, wires the back and date buttons, sets up the
 * list and dialog, and fetches. goChooseDate opens ChooseDateActivity and passes CHOOSE_BACK as
 * its "back" extra, and events posted under that tag reach doChooseDateBack, which stores the new
 * range and fetches again.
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
import com.ci123.bcmng.adapter.TeacherStatisticsSingleAdapter;
import com.ci123.bcmng.bean.TeacherStatisticsSingleBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityTeacherStatisticsBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherStatisticsPM {
    /**
     * Sent as cc_id on every request and never changed after construction.
     */
    private String ccId;
    /**
     * The same tag is passed to ChooseDateActivity and named in the subscriber annotation below,
     * so both ends change together. It must stay a compile-time constant to be usable in the
     * annotation.
     */
    private final String CHOOSE_BACK = "TEACHER_STATISTICS_BACK";
    //数据
    Context context;
    BaseView view;
    private ProgressDialog dialog;
    private String dataStr;
    //控件
    private RecyclerView teacher_statistics_list_view;
    private ActivityTeacherStatisticsBinding binding;

    /**
     * The start and end dates are not kept in fields; they live only in the binding from here on.
     */
    public TeacherStatisticsPM(Context context, BaseView view, String ccId, String start, String end, ActivityTeacherStatisticsBinding binding) {
        this.context = context;
        this.view = view;
        this.ccId = ccId;
        this.binding = binding;
        binding.setStartDate(start);
        binding.setEndDate(end);
    }

    public void initialTeacherStatisticsView() {
        //设置标题
        binding.setTitle("教务统计");
        // The totals and name start blank and are filled only by a successful response.
        binding.setCostNum("");
        binding.setCommentNum("");
        binding.setCcName("");
        //设置左侧图标
        binding.setLeftImage(R.mipmap.ic_back);
        //设置图标监听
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


        teacher_statistics_list_view = binding.teacherStatisticsListView;//得到RecyclerView
        teacher_statistics_list_view.setHasFixedSize(true);//列表尺寸不随内容变化
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        teacher_statistics_list_view.setLayoutManager(mLayoutManager);//设置LayoutManage
        binding.setNoDataVisibility(false);
        // The dialog must exist before doGetTeacherStatisticsSingle, which shows it at once.
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("教务统计加载中，请耐心等候...");
        dialog.setCancelable(false);
        doGetTeacherStatisticsSingle();
    }

    private void doLeft() {
        view.doBack();
    }

    /**
     * The cast below needs context to be an Activity, and any other Context throws
     * ClassCastException after the activity has been started.
     */
    private void goChooseDate() {
        Intent intent = new Intent(context, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("back", CHOOSE_BACK);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void doGetTeacherStatisticsSingle() {
        // The body is built first from the dates in the binding, so each call, including one after
        // a date change, sends the current range.
        generateTeacherStatisticsSingleParams();
        dialog.show();
        RetrofitApi.retrofitService.teacher_detail(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherStatisticsSingleBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Single Teacher Statistic Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error dismisses the dialog and shows the empty view but keeps earlier
                        // rows and totals.
                        dialog.dismiss();
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherStatisticsSingleBean teacherStatisticsSingleBean) {
                        dialog.dismiss();
                        if ("1".equals(teacherStatisticsSingleBean.ret)) {
                            // An empty result clears the rows and totals and shows the empty view.
                            if (teacherStatisticsSingleBean.data.lists.size() != 0) {
                                binding.setNoDataVisibility(false);
                                doGetTeacherStatisticsSingleBack(teacherStatisticsSingleBean);
                            } else {
                                // Clearing the adapter removes rows from a previous range so they
                                // do not sit under the empty view.
                                teacher_statistics_list_view.setAdapter(null);
                                binding.setCostNum("0");
                                binding.setCommentNum("0");
                                binding.setNoDataVisibility(true);
                            }
                        } else {
                            // A non-"1" ret only shows the server message and leaves the previous
                            // rows, totals and empty-view state untouched.
                            ToastUtils.showShort(teacherStatisticsSingleBean.err_msg);
                        }

                    }
                });
    }

    /**
     * The returned name replaces the fixed title and also fills ccName, xksum and kpsum fill the
     * two counters, and a new adapter shows the rows.
     */
    private void doGetTeacherStatisticsSingleBack(TeacherStatisticsSingleBean teacherStatisticsSingleBean) {
        binding.setTitle(teacherStatisticsSingleBean.data.name);
        binding.setCcName(teacherStatisticsSingleBean.data.name);
        binding.setCostNum(teacherStatisticsSingleBean.data.xksum);
        binding.setCommentNum(teacherStatisticsSingleBean.data.kpsum);
        TeacherStatisticsSingleAdapter teacherStatisticsSingleAdapter = new TeacherStatisticsSingleAdapter(context, teacherStatisticsSingleBean.data.lists);
        teacher_statistics_list_view.setAdapter(teacherStatisticsSingleAdapter);
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"start","end","cc_id"}}. Reading the dates from the
     * binding means the latest choice from doChooseDateBack is what gets sent, and a failed put is
     * only printed.
     */
    private void generateTeacherStatisticsSingleParams() {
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
            dataParam.put("cc_id", ccId);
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

    //Event Bus Receive Choose Date Function
    @org.simple.eventbus.Subscriber(tag = CHOOSE_BACK)
    public void doChooseDateBack(ChooseDateModel model) {
        // Writes the picked range into the binding first, because the request builder reads the
        // dates from there during the refetch.
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        doGetTeacherStatisticsSingle();
    }


}

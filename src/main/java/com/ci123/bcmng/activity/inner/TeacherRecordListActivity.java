/*
 * Shows a list of follow-up records for a date window, optionally narrowed to one member or
 * teacher or widened to everyone. The window defaults to the current month, is held only in the
 * binding, and the request body is built from the binding values each time. A date picker reports
 * back through an EventBus tag, which updates the binding and reloads; an empty or failed result
 * switches on the empty-state view.
 */
package com.ci123.bcmng.activity.inner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.TeacherRecordListAdapter;
import com.ci123.bcmng.bean.TeacherRecordListBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityTeacherRecordBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.ToastUtils;
import com.socks.library.KLog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherRecordListActivity extends AbstractActivity implements BaseView {

    private ActivityTeacherRecordBinding binding;

    private RecyclerView teacher_record_list_view;

    private String dataStr;
    private String teacher_id = "";
    private String mem_id = "";
    private boolean is_all = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_record);
        EventBus.getDefault().register(this);

        // The default window runs from the 1st of the current month through today, unpadded. If
        // today is the 9th of March, start is YEAR-3-01 and end YEAR-3-9.
        Calendar mCalendar = Calendar.getInstance();
        String end = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1) + "-" + mCalendar.get(Calendar.DAY_OF_MONTH);// 完成时间
        String sta = mCalendar.get(Calendar.YEAR) + "-"
                + (mCalendar.get(Calendar.MONTH) + 1) + "-" + "01";// 开始时间

        binding.setStartDate(sta);
        binding.setEndDate(end);

        // Intent fields must be read before initialView, because it chooses the title and right
        // button from is_all and issues the first request.
        initialData();
        initialView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doBack() {
        this.onBackPressed();
    }

    /**
     * Each extra is read in its own try so one missing value does not stop the rest; getExtras()
     * is null when the Intent carries no extras, and that field then keeps its default.
     */
    private void initialData() {
        try {
            mem_id = getIntent().getExtras().getString("mem_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            teacher_id = getIntent().getExtras().getString("teacher_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            is_all = getIntent().getBooleanExtra("is_all", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void doRight() {
        // Opens a second copy in all-records mode with no member or teacher id, so both are sent
        // as empty strings.
        Intent intent = new Intent(TeacherRecordListActivity.this, TeacherRecordListActivity.class);
        intent.putExtra("is_all", true);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void initialView() {

        // In all-records mode there is no right button, so the switch cannot be stacked again.
        if (is_all) {
            binding.setTitle("所有记录");
        } else {
            binding.setTitle("回访记录");

            // The all-records switch is offered only when the shared manager flag is exactly "1".
            if (MConstant.TEACHER_MANAGER.equals("1")) {
                binding.setRightText("所有记录");
                binding.setDoRight(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doRight();
                    }
                });
            }
        }

        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });
        binding.setLeftImage(R.mipmap.ic_back);

        binding.setGoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });

        binding.setNoDataVisibility(false);

        teacher_record_list_view = binding.workRecordListView;
        teacher_record_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager =
                new LinearLayoutManager(this);
        teacher_record_list_view.setLayoutManager(mLayoutManager);


        getTeacherRecordList();
    }


    /**
     * No progress dialog is used here; the request body is rebuilt from the binding, then sent on
     * an IO thread with results handled on the main thread.
     */
    private void getTeacherRecordList() {
        generateRequestParams();

        RetrofitApi.retrofitService
                .get_teacher_record_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherRecordListBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Teacher Record Detail Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the empty state but keeps any adapter already
                        // set.
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherRecordListBean teacherRecordListBean) {
                        // ret "1" marks success; otherwise err_msg is toasted and the current list
                        // stays.
                        if ("1".equals(teacherRecordListBean.ret)) {
                            getTeacherRecordListBack(teacherRecordListBean);
                        } else {
                            ToastUtils.showShort(teacherRecordListBean.err_msg);
                        }
                    }
                });
    }

    private void getTeacherRecordListBack(TeacherRecordListBean teacherRecordListBean) {
        // A null or empty list removes the adapter so stale rows do not stay visible under the
        // empty-state view.
        if (teacherRecordListBean.data.topic_list == null || teacherRecordListBean.data.topic_list.size() == 0) {
            binding.setNoDataVisibility(true);
            teacher_record_list_view.setAdapter(null);
        } else {
            TeacherRecordListAdapter teacherRecordListAdapter = new TeacherRecordListAdapter(this, teacherRecordListBean.data.topic_list);
            teacher_record_list_view.setAdapter(teacherRecordListAdapter);
        }
    }


    /**
     * param {
     * "head": {
     * "token",
     * "debug"
     * },
     * "data": {
     * "start": "string",
     * "end": "string",
     * "mem_id": "string"
     * "teacher_id": "string"
     * "is_all": "1或-1   1所有  -1个人"
     * }
     **/
    private void generateRequestParams() {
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
            // Dates come from the binding, not fields, so whatever the screen shows is what gets
            // sent.
            dataParam.put("start", binding.getStartDate());
            dataParam.put("end", binding.getEndDate());
            dataParam.put("mem_id", mem_id);
            dataParam.put("teacher_id", teacher_id);
            // Unlike the student list request, this endpoint takes "-1" rather than "0" for the
            // single-person case.
            dataParam.put("is_all", (is_all) ? "1" : "-1");
            KLog.d(teacher_id);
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

    private void goChooseDate() {
        Intent intent = new Intent(TeacherRecordListActivity.this, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        // This back tag matches the subscriber on doChooseDateBack below, so the picked range
        // returns here.
        bundle.putString("back", "teacher_record_date_back");
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @org.simple.eventbus.Subscriber(tag = "teacher_record_date_back")
    public void doChooseDateBack(ChooseDateModel model) {
        binding.setNoDataVisibility(false);
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        getTeacherRecordList();
    }


}

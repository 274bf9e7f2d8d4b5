/*
 * Shows a teacher's students with renewal and referral counts for a date window, loaded from the
 * server. The teacher id, teacher name and an all-students flag come from the launching Intent,
 * and the default window is computed in initialView. Each load serialises the id, window and flag
 * into dataStr, posts it through RetrofitApi, then binds the returned stats and builds a fresh
 * adapter over the student list. A date picker or an external event reports back through EventBus
 * tags registered in onCreate, and each report triggers a reload with the current window.
 */
package com.ci123.bcmng.activity.inner;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.adapter.StudentListAdapter;
import com.ci123.bcmng.bean.StudentListBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.bean.model.StudentInfoModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityTeacherDetailBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.BaseView;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherDetailActivity extends AbstractActivity implements BaseView {

    /**
     * Data-binding object for the layout; every title, date, stat and click handler is pushed
     * through it.
     */
    private ActivityTeacherDetailBinding binding;

    private String teacher_id = "";
    private String teacher_name = "";
    /**
     * Window bounds in the same unpadded year-month-day text sent to the server; replaced when a
     * picked range arrives by event.
     */
    private String start = "";
    private String end = "";
    private boolean is_all = false;
    /**
     * Serialised request body, rebuilt by generateContactParams just before each request so it
     * reflects the current fields.
     */
    private String dataStr;
    private Context context;
    private ProgressDialog dialog;

    private RecyclerView student_list;
    /**
     * Last student list received; item clicks index into it, so it is replaced together with the
     * adapter on every load.
     */
    private ArrayList<StudentInfoModel> studentDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_teacher_detail);
        context = this;

        // Either extra may be absent; the fields then take whatever getStringExtra returns rather
        // than their empty defaults.
        try {
            teacher_id = this.getIntent().getStringExtra("teacher_id");
            teacher_name = this.getIntent().getStringExtra("teacher_name");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Defaults to false, so a plain launch shows a single teacher's students.
            is_all = this.getIntent().getBooleanExtra("is_all", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registration must precede any post to the tags below, and it is undone in onDestroy so
        // the bus drops this finished screen.
        EventBus.getDefault().register(this);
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
     * Opens a second copy of this screen in all-students mode; no teacher id is passed, so the new
     * instance sends its empty default.
     */
    private void doRight() {
        Intent intent = new Intent(TeacherDetailActivity.this, TeacherDetailActivity.class);
        intent.putExtra("is_all", true);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Builds the whole screen once from the Intent fields read in onCreate, then fires the first
     * load at the end.
     */
    private void initialView() {
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("信息加载中，请耐心等候...");
        dialog.setCancelable(true);

        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBack();
            }
        });

        // All-students mode gets a fixed title and no right-side button, so the switch cannot be
        // stacked again from that view.
        if (is_all) {
            binding.setTitle("所有学生");
        } else {
            // Falls back to a generic title when no teacher name was given.
            if (!teacher_name.equals("")) {
                binding.setTitle(teacher_name);
            } else {
                binding.setTitle("我的学生");
            }


            // The all-students switch appears only when the shared manager flag is exactly "1".
            if (MConstant.TEACHER_MANAGER.equals("1")) {
                binding.setRightText("所有学生");
                binding.setDoRight(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doRight();
                    }
                });
            }
        }


        binding.setGoRenewStatistic(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RenewStudentActivity.class);
                intent.putExtra("teacher_id", teacher_id);
                intent.putExtra("teacher_name", teacher_name);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });

        binding.setGoRefer(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherClientFollowActivity.class);
                intent.putExtra("teacher_id", teacher_id);
                intent.putExtra("teacher_name", teacher_name);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });


        // The all-students flag is forwarded only when set; the receiving screen otherwise keeps
        // its false default.
        binding.setDoMoreRecord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherRecordListActivity.class);
                if (is_all) {
                    intent.putExtra("is_all", true);
                }
                intent.putExtra("teacher_id", teacher_id);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });

        // The default window runs from the 26th of last month to the 25th of this month. If the
        // current month is March, end becomes YEAR-3-25 and start YEAR-2-26; months are not
        // zero-padded.
        Calendar mCalendar = Calendar.getInstance();
        end = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1) + "-" + "25";// 完成时间
        // Calendar rolls the year back when subtracting from January, so start becomes the
        // previous year's 12-26.
        mCalendar.add(Calendar.MONTH, -1);// 减去一个月，获取一个月前的时间
        start = mCalendar.get(Calendar.YEAR) + "-"
                + (mCalendar.get(Calendar.MONTH) + 1) + "-" + "26";// 开始时间

        binding.setStartDate(start);
        binding.setEndDate(end);

        binding.setDoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });

        student_list = binding.studentListView;
        // Rows never resize the RecyclerView itself, which lets it skip re-measuring on data
        // changes.
        student_list.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager =
                new LinearLayoutManager(this);
        student_list.setLayoutManager(mLayoutManager);

        // Clears the empty-state view before the first load.
        binding.setNoDataVisibility(false);
        getStudentList();
    }


    /**
     * Shows the dialog, snapshots the current fields into dataStr, then runs the request off the
     * main thread and delivers results back on it.
     */
    private void getStudentList() {
        dialog.show();
        generateContactParams();

        RetrofitApi.retrofitService
                .get_student_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StudentListBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Student List Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error and success paths dismiss the dialog; nothing here retries or
                        // clears the list already shown.
                        dialog.dismiss();

                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(StudentListBean studentListBean) {
                        dialog.dismiss();
                        // The server marks success with ret "1"; any other value shows err_msg as
                        // a toast and leaves the previous results on screen.
                        if ("1".equals(studentListBean.ret)) {
                            getStudentListBack(studentListBean);
                        } else {
                            ToastUtils.showShort(studentListBean.err_msg);
                        }

                    }
                });
    }

    /**
     * Binds the five stat values and the student count, then builds a new adapter rather than
     * updating the old one.
     */
    private void getStudentListBack(StudentListBean studentListBean) {
        binding.setRenewMoney(studentListBean.data.stat.renew_money);
        binding.setRenewNumber(studentListBean.data.stat.renew_num);
        binding.setReferNumber(studentListBean.data.stat.refer_num);
        binding.setReferArriveNumber(studentListBean.data.stat.arrive_num);
        binding.setReferSignNumber(studentListBean.data.stat.sign_num);

        studentDatas = studentListBean.data.student_list;
        binding.setStuNumber(String.valueOf(studentDatas.size()));

        StudentListAdapter studentListAdapter = new StudentListAdapter(this, studentDatas);
        studentListAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against clicks when the list is empty; position is assumed to be within
                // the list that the current adapter was built from.
                if (studentDatas.size()>0){
                    Intent intent = new Intent(context, StudentDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen receives id, name and phone number in a Bundle rather than
                    // the model object.
                    bundle.putString("mem_id",studentDatas.get(position).mem_id);
                    bundle.putString("name",studentDatas.get(position).mem_name);
                    bundle.putString("tel",studentDatas.get(position).tel);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            }

        });
        student_list.setAdapter(studentListAdapter);
    }


    /**
     * Builds a JSON body of the form head with token and debug, data with teacher_id, start, end
     * and is_all. Each section has its own try, so a failure in one still lets the others be
     * written.
     */
    private void generateContactParams() {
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
            dataParam.put("teacher_id", teacher_id);
            dataParam.put("start", start);
            dataParam.put("end", end);
            // This endpoint takes "1" for all students and "0" otherwise.
            dataParam.put("is_all", (is_all)?"1":"0");
        } catch (Exception e) {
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
        Intent intent = new Intent(TeacherDetailActivity.this, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        // The back extra names the EventBus tag that doChooseDateBack subscribes to, so the picked
        // range returns to this screen.
        bundle.putString("back", "teacher_student_list_date_back");
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }


    @org.simple.eventbus.Subscriber(tag = "teacher_student_list_date_back")
    public void doChooseDateBack(ChooseDateModel model) {
        binding.setNoDataVisibility(false);
        start = model.start;
        end = model.end;
        binding.setStartDate(start);
        binding.setEndDate(end);
        getStudentList();
    }

    @org.simple.eventbus.Subscriber(tag = "teacher_student_list_refresh")
    public void refresh(Object object) {
        getStudentList();
    }
}

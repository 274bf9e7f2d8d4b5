/*
 * Lists renewal contracts signed within a date range, optionally for one teacher, and opens a
 * student's detail page on tap. The range starts as the 26th of last month through the 25th of
 * this month and is kept in the binding. getRenewContract reads the range from the binding,
 * through generateRenewParams, each time it builds a request. The activity is registered on the
 * EventBus for its whole life. ChooseDateActivity is opened with the tag
 * "renew_contract_date_back", and it posts the picked range back to doChooseDateBack, which stores
 * the range and fetches again.
 */
package com.ci123.bcmng.activity.inner;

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
import com.ci123.bcmng.adapter.RenewContractAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.RenewStudentBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.bean.model.RenewStudentModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityRenewStudentBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RenewStudentActivity extends AbstractActivity {

    private ActivityRenewStudentBinding binding;
    private Context          context;
    private RecyclerView     renew_contract_list;
    /**
     * The list from the latest non-empty reply; the row click handler reads mem_id, name and tel
     * from it.
     */
    private ArrayList<RenewStudentModel> datas;
    private String teacher_id = "";
    private String teacher_name = "";

    /**
     * Request body produced by generateRenewParams and consumed immediately by getRenewContract.
     */
    private String           dataStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_renew_student);
        context = this;
        // Registration must come before any date pick can post back, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        try {
            // getStringExtra returns null for a missing extra, so teacher_id may be null here. The
            // title check below handles that case.
            teacher_id = getIntent().getStringExtra("teacher_id");
            teacher_name = getIntent().getStringExtra("teacher_name");
        } catch (Exception e) {
            teacher_name = "";
            teacher_id = "";
            e.printStackTrace();
        }
        initialView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化
     */
    private void initialView() {
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.setLeftImage(R.mipmap.ic_back);
        // With a teacher id the title is suffixed with the teacher's name; without one, the title
        // is plain.
        if(teacher_id != null && !teacher_id.equals("")) {
            binding.setTitle("续约签单-"+teacher_name);
        } else {
            binding.setTitle("续约签单");
        }
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.setGoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });

        Calendar cal = Calendar.getInstance();
        // Months are one-based and not zero-padded. Example: in month 3, end is year-3-25 and
        // start is year-2-26. In month 1, cal.add rolls back to month 12 of the previous year,
        // giving a start of (year-1)-12-26.
        String end = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-25";
        cal.add(Calendar.MONTH, -1);    //得到上一个月
        String sta = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-26";
        binding.setStartDate(sta);
        binding.setEndDate(end);
        binding.setNoDataVisibility(false);

        renew_contract_list = binding.renewContractListView;
        renew_contract_list.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        renew_contract_list.setLayoutManager(mLayoutManager);

        getRenewContract();
    }

    private void getRenewContract() {
        generateRenewParams();

        // Unlike the public-sea screen, this request shows no progress dialog. A failure only
        // logs, and the list keeps what it last showed.
        RetrofitApi.retrofitService.get_renew_contract_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RenewStudentBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Teacher Renew Contract Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(RenewStudentBean renewStudentBean) {
                        if ("1".equals(renewStudentBean.ret)) {
                            getRenewContractBack(renewStudentBean);
                        } else {
                            ToastUtils.showShort(renewStudentBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Replaces the adapter on each successful reply, so a new date range rebuilds the whole list.
     */
    private void getRenewContractBack(RenewStudentBean renewStudentBean) {
        // A null or empty list shows the no-data view.
        if(renewStudentBean.data.lists == null || renewStudentBean.data.lists.size() == 0) {
            binding.setNoDataVisibility(true);
            renew_contract_list.setAdapter(null);
        } else {
            binding.setNoDataVisibility(false);
            datas = renewStudentBean.data.lists;
            RenewContractAdapter renewContractAdapter = new RenewContractAdapter(this, datas);
            renewContractAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(context, StudentDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mem_id", datas.get(position).mem_id);
                    bundle.putString("name", datas.get(position).mem_name);
                    bundle.putString("tel", datas.get(position).mem_tel);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            });
            renew_contract_list.setAdapter(renewContractAdapter);
        }
    }

    /**
     * 根据起始日期和终止日期查询员工的续约签单情况
     */
    private void generateRenewParams() {
        // Builds {"head":{"token","debug"},"data":{"teacher_id","start","end"}}. start and end are
        // the dates currently held by the binding, either the defaults or the last range picked.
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
            dataParam.put("start", binding.getStartDate());
            dataParam.put("end", binding.getEndDate());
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

    /**
     * 跳转时间筛选页面
     */
    private void goChooseDate() {
        Intent intent = new Intent(this, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        // The "back" value is the tag that doChooseDateBack subscribes to, so the two strings must
        // match.
        bundle.putString("back", "renew_contract_date_back");
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 接收选择日期完毕的实体
     * @param model
     */
    @org.simple.eventbus.Subscriber(tag = "renew_contract_date_back")
    public void doChooseDateBack(ChooseDateModel model) {
        // Writing the range into the binding first matters, because generateRenewParams reads
        // start and end back from the binding.
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);

        getRenewContract();
    }

}

/*
 * Shows per-teacher renewal statistics for a date range and lets the user change the range.
 * initialView sets a default range on the binding, builds the list and progress dialog, then makes
 * the first fetch. Each fetch in getRenewStatistic reads the binding dates through
 * generateStatisticParams into dataStr. It then delivers the parsed response on the main thread to
 * getRenewStatisticBack, which installs a fresh adapter. A date choice returns over EventBus to
 * doChooseDateBack, which writes the new range into the binding and fetches again.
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
import com.ci123.bcmng.adapter.RenewStatisticAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.TeacherRenewStatisticsBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityTeacherRenewStatisticsBinding;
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

public class TeacherRenewStatisticsActivity extends AbstractActivity implements BaseView {

    private Context context;
    private RecyclerView teacherStatisticList;
    private ProgressDialog dialog;
    /**
     * Request body built by generateStatisticParams and read straight after by getRenewStatistic;
     * it is rebuilt before every request, so it always reflects the binding's current dates.
     */
    private String dataStr;
    /**
     * The binding's start and end dates are the only source of the request range, whether set by
     * default or by a date choice.
     */
    private ActivityTeacherRenewStatisticsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_renew_statistics);
        context = this;
        // Registration lets doChooseDateBack receive its tagged event; it is undone in onDestroy
        // so the bus stops delivering to this activity.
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
        onBackPressed();
    }

    public void initialView() {
        // The default range runs from the 26th of the previous month to the 25th of the current
        // one. End is built before the calendar is moved back, so the order matters. A January run
        // in year Y gives end "Y-1-25" and start "(Y-1)-12-26", because Calendar.add also rolls
        // the year back. Months are not zero-padded since the zero-based MONTH plus one is
        // concatenated as a plain int.
        Calendar calendar = Calendar.getInstance();
        String end = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-25";
        calendar.add(Calendar.MONTH, -1);
        String sta = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-26";
        binding.setStartDate(sta);
        binding.setEndDate(end);
        binding.setTitle("续课统计");
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBack();
            }
        });
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setRightText("所有签单");
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });
        binding.setGoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });
        teacherStatisticList = binding.teacherStatisticsListView;
        teacherStatisticList.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        teacherStatisticList.setLayoutManager(mLayoutManager);
        // The dialog must exist before getRenewStatistic runs, because that method shows it first
        // thing.
        dialog = new ProgressDialog(this);
        dialog.setTitle("提示：");
        dialog.setMessage("数据加载中，请耐心等候...");
        dialog.setCancelable(true);
        getRenewStatistic();
    }

    private void doRight() {
        Intent intent = new Intent(context, RenewStudentActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void getRenewStatistic() {
        dialog.show();
        // Params are regenerated here so the request uses whatever dates the binding holds at this
        // moment.
        generateStatisticParams();
        // The call runs on an IO thread and results come back on the main thread, so dismissing
        // the dialog and setting the adapter happen on the UI thread.
        RetrofitApi.retrofitService
                .get_renew_statistic(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherRenewStatisticsBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Renew Statistic Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the error is only logged, so the
                        // list keeps whatever it showed before. The message can be null, hence the
                        // fallback text.
                        dialog.dismiss();
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherRenewStatisticsBean renewStatisticsBean) {
                        dialog.dismiss();
                        // Only a ret of "1" counts as success. Calling equals on the literal also
                        // handles a null ret, which falls into the toast branch.
                        if ("1".equals(renewStatisticsBean.ret)) {
                            getRenewStatisticBack(renewStatisticsBean);
                        } else {
                            ToastUtils.showShort(renewStatisticsBean.err_msg);
                        }
                    }
                });
    }

    private void getRenewStatisticBack(final TeacherRenewStatisticsBean renewStatisticsBean) {
        // data and data.lists are read without a null check, so a successful response must carry a
        // list; an empty list just yields an empty adapter.
        KLog.d(renewStatisticsBean.data.lists.size());
        // A new adapter replaces the old one on every successful fetch rather than updating it.
        RenewStatisticAdapter renewStatisticAdapter = new RenewStatisticAdapter(this, renewStatisticsBean.data.lists);
        renewStatisticAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, TeacherDetailActivity.class);
                // position indexes the same list given to the adapter, captured through the final
                // parameter, so clicks always match the rows shown.
                intent.putExtra("teacher_id", renewStatisticsBean.data.lists.get(position).teacher_id);
                intent.putExtra("teacher_name", renewStatisticsBean.data.lists.get(position).teacher_name);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        teacherStatisticList.setAdapter(renewStatisticAdapter);
    }

    private void generateStatisticParams() {
        // Builds a body of the form {"head":{"token","debug"},"data":{"start","end"}}.
        JSONObject param = new JSONObject();
        JSONObject headParam = new JSONObject();
        JSONObject dataParam = new JSONObject();
        try {
            headParam.put("token", MConstant.DEFAULT_TOKEN);
            headParam.put("debug", MConstant.M_DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each section has its own try block, so a failure in one does not stop the others.
        // dataStr is always assigned, even if some keys are missing.
        try {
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

    private void goChooseDate() {
        Intent intent = new Intent(this, ChooseDateActivity.class);
        Bundle bundle = new Bundle();
        // The value under "back" matches the tag on doChooseDateBack, which is how the chosen
        // range finds its way back here.
        bundle.putString("back", "renew_statistic_date_back");
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Called by EventBus for events posted with this tag. It stores the chosen range, then
     * refetches, and the refetch reads these dates back from the binding.
     */
    @org.simple.eventbus.Subscriber(tag = "renew_statistic_date_back")
    public void doChooseDateBack(ChooseDateModel model) {
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        getRenewStatistic();
    }
}

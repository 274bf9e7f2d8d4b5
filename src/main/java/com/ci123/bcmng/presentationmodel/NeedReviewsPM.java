/*
 * Drives the screen listing students who are waiting for a review. It sets up the bound title bar,
 * the list and a progress dialog, then loads reviews through the event bus and renders them. Each
 * load builds a JSON request for a date window that the constructor computes once, sends it on an
 * IO thread, and handles the reply on the main thread. Every lesson in the reply is flattened into
 * one row per student. A "do_single_review" event arriving back here opens the single-review
 * screen for that student.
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
import com.ci123.bcmng.activity.inner.SingleReviewActivity;
import com.ci123.bcmng.adapter.NeedReviewsAdapter;
import com.ci123.bcmng.bean.ReviewsNeedBean;
import com.ci123.bcmng.bean.model.NeedReviewsModel;
import com.ci123.bcmng.bean.model.ReviewsLessonModel;
import com.ci123.bcmng.bean.model.ReviewsStudentModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityNeedReviewsBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.NeedReviewsView;
import com.ci123.bcmng.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NeedReviewsPM {
    private Context context;
    private NeedReviewsView view;
    private ActivityNeedReviewsBinding binding;

    private RecyclerView reviews_list_view;

    private HashMap<String, String> needReviewsParams;
    /**
     * Request body JSON, rewritten by generateNeedReviewsParams before each call and read by the
     * calendar request.
     */
    private String dataStr;

    private ProgressDialog dialog;
    /**
     * Window bounds as yyyy-MM-dd strings, fixed at construction; later loads reuse them
     * unchanged.
     */
    private String start, end;

    public NeedReviewsPM(Context mContext, NeedReviewsView mView, ActivityNeedReviewsBinding binding) {
        this.context = mContext;
        this.view = mView;
        this.binding = binding;

        // Query range: from 14 days ago up to 3 days ahead
        Calendar rightNow = Calendar.getInstance();
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        rightNow.add(Calendar.DATE, 3);
        end = sim.format(rightNow.getTime());
        // This moves back 17 days from the already shifted calendar, not from today: +3 then -17
        // leaves start 14 days before today, so the order of the two adds matters.
        rightNow.add(Calendar.DATE, -17);
        start = sim.format(rightNow.getTime());
    }

    public void initialNeedReviewsView() {
        binding.setTitle("待点评学生");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });

        binding.setNoDataVisibility(false);
        reviews_list_view = binding.reviewsListView;
        reviews_list_view.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        reviews_list_view.setLayoutManager(mLayoutManager);
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("数据加载中，请耐心等候...");
        dialog.setCancelable(false);
        // The first load goes out as an event rather than a direct call and reaches
        // doGetNeedReviews through the bus. The dialog and list view must already be set up above,
        // because that handler uses both.
        EventBus.getDefault().post(new Object(), "do_get_student_reviews");
    }

    public void doLeft() {
        // Asks listeners on this tag to refresh the teacher info before the screen closes.
        EventBus.getDefault().post(new Object(), "update_teacher_info_index");
        view.doBack();
    }

    @Subscriber(tag = "do_get_student_reviews")
    public void doGetNeedReviews(Object object) {
        // The dialog cannot be cancelled by the user, so both onError and onNext dismiss it;
        // onCompleted does not.
        dialog.show();
        // Must run before the request below, because calendar reads the dataStr it writes.
        generateNeedReviewsParams();
        RetrofitApi.retrofitService
                .calendar(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ReviewsNeedBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Need Review Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        binding.setNoDataVisibility(true);
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(ReviewsNeedBean reviewsNeedBean) {
                        dialog.dismiss();
                        // Only ret "1" counts as success. Any other value shows err_msg as a toast
                        // and leaves the current rows and no-data state as they were.
                        if ("1".equals(reviewsNeedBean.ret)) {
                            // An empty lesson list shows the no-data view and drops the previous
                            // rows.
                            if (reviewsNeedBean.data.lists.size() != 0) {
                                doGetReviewsBack(reviewsNeedBean);
                                binding.setNoDataVisibility(false);
                            } else {
                                reviews_list_view.setAdapter(null);
                                binding.setNoDataVisibility(true);
                            }
                        } else {
                            ToastUtils.showShort(reviewsNeedBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"type":"1","start","end"}}. A JSONException in any
     * block is only printed, so the string may lack that block's keys.
     */
    private void generateNeedReviewsParams() {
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
            dataParam.put("type", "1");
            dataParam.put("start", start);
            dataParam.put("end", end);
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
     * Pairs each student with its lesson: two lessons of 3 and 1 students give 4 rows, and a
     * lesson with no students adds none. A new adapter replaces the old one on every load.
     */
    private void doGetReviewsBack(ReviewsNeedBean reviewsNeedBean) {
        ArrayList<NeedReviewsModel> needReviewsModels = new ArrayList<>();
        for (ReviewsLessonModel lesson : reviewsNeedBean.data.lists) {
            for (ReviewsStudentModel student : lesson.lists) {
                needReviewsModels.add(new NeedReviewsModel(lesson, student));
            }
        }
        NeedReviewsAdapter needReviewsAdapter = new NeedReviewsAdapter(context, needReviewsModels);
        reviews_list_view.setAdapter(needReviewsAdapter);
    }

    @Subscriber(tag = "do_single_review")
    public void doSingleReview(ReviewsStudentModel model) {
        Intent intent = new Intent(context, SingleReviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("student", model);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}

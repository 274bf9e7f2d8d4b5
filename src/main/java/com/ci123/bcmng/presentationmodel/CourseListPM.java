/*
 * Presentation model for a course-list screen. It fetches lesson dates in a window around today
 * from the `calendar2` service and inflates one collapsible row per date, each holding an
 * expandable list of lessons. The per-date adapters and indicator images sit in lists that run
 * parallel to `reviewsDateModels`, so index k addresses the same date in all of them. Methods
 * tagged for EventBus delivery react to a finished review, to a sign-state choice made in dialogs
 * (which is sent to the `mark` service), or to a photo-upload request. The in-memory models and
 * indicators are then patched in place. `initialView` must run before any request, because it
 * creates the loading dialog and refresh layout that the callbacks use.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.LessonContentActivity;
import com.ci123.bcmng.activity.inner.NeedReviewsActivity;
import com.ci123.bcmng.adapter.TodayReviewsExpandableAdapter;
import com.ci123.bcmng.bean.ReviewsBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.model.ReviewsDateModel;
import com.ci123.bcmng.bean.model.ReviewsLessonModel;
import com.ci123.bcmng.bean.model.ReviewsStudentModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityCourseListBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.CourseListView;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.CustomExpandableListView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseListPM {

    /**
     * JSON body of the most recent request. Both parameter builders overwrite it, so each request
     * must build it immediately before its service call.
     */
    private String dataStr;
    /**
     * Date bounds in yyyy-MM-dd form. They are computed once in the constructor, so every refresh
     * asks for the same window.
     */
    private String start, end;
    /**
     * Identify the student entry whose sign state is being changed. They are set when the state
     * dialog opens and matched when the `mark` response arrives.
     */
    private String stateCalId, stateMemId;
    /**
     * One-based index into the five state options; 1 is the first option, 签到. It is shared by the
     * dialog, the request builder and the response handler.
     */
    private int selectedIndex = 1;

    // resources
    private ArrayList<ReviewsDateModel> reviewsDateModels;
    /**
     * One adapter per date row, kept in the same order as `reviewsDateModels`.
     */
    private ArrayList<TodayReviewsExpandableAdapter> todayReviewsExpandableAdapters;
    /**
     * Per-date "needs review" and "needs sign" indicators, parallel to `reviewsDateModels`; both
     * lists are cleared on every rebuild.
     */
    private ArrayList<ImageView> not_review_images = new ArrayList<>(), not_sign_images = new ArrayList<>();
    private LayoutInflater inflater;
    private ProgressDialog loadingDialog;

    // view resources;
    private LinearLayout date_layout;
    private SwipeRefreshLayout refresh_layout;

    // presentationModel
    private CourseListView view;
    private Context context;
    private ActivityCourseListBinding binding;


    /**
     * Only stores references, sets the date window and gets an inflater; no view or dialog exists
     * until `initialView` runs.
     */
    public CourseListPM(Context context, CourseListView viewImply, ActivityCourseListBinding binding) {

        this.context = context;
        this.binding = binding;
        this.view = viewImply;

        Calendar rightNow = Calendar.getInstance();
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        // The calendar is shifted twice: +3 days gives end, then −17 from there gives start. For
        // today T this yields T−14 to T+3, an 18-day window counting both ends.
        rightNow.add(Calendar.DATE, 3);
        end = sim.format(rightNow.getTime());
        rightNow.add(Calendar.DATE, -17);
        start = sim.format(rightNow.getTime());

        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Wires the title bar and pull-to-refresh, then creates the loading dialog. The dialog is
     * created before the first fetch because `doGetTeacherInfo` shows it at once.
     */
    public void initialView() {

        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });

        binding.setTitle("我的课程");
        binding.setRightText("待点评");
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNeedReviews();
            }
        });

        date_layout = binding.dateLayout;

        refresh_layout = binding.refreshLayout;
        // Pull-to-refresh reruns the full fetch and rebuild for the same date window.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doGetTeacherInfo();
            }
        });

        loadingDialog = new ProgressDialog(context);
        loadingDialog.setTitle("提示：");
        loadingDialog.setMessage("数据加载中，请耐心等候...");
        loadingDialog.setCancelable(true);

        doGetTeacherInfo();

    }

    private void doLeft() {
        // Posts an empty Object under a tag before leaving the screen.
        EventBus.getDefault().post(new Object(), "update_teacher_info_index");
        view.doBack();
    }

    private void goNeedReviews() {

        Intent intent = new Intent(context, NeedReviewsActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Shows the loading dialog, builds the request body, and runs the call on the io scheduler.
     * Results are delivered on the main thread so the callbacks can touch views.
     */
    private void doGetTeacherInfo() {

        loadingDialog.show();

        generateReviewsParams();

        RetrofitApi.retrofitService.calendar2(dataStr).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReviewsBean>() {

            @Override
            public void onCompleted() {

                Log.d("Retrofit success", "DoGetTeacherInfo Completed");
            }

            @Override
            public void onError(Throwable e) {

                // On failure the dialog and refresh spinner are stopped and the error is only
                // logged; no message is shown to the user.
                loadingDialog.dismiss();
                refresh_layout.setRefreshing(false);

                if (e.getMessage() != null)
                    Log.d("Retrofit error", e.getMessage());
                else
                    Log.d("Retrofit error", "unchecked error");

            }

            @Override
            public void onNext(ReviewsBean reviewsBean) {

                loadingDialog.dismiss();

                // A `ret` of "1" is treated as success; any other value shows `err_msg` as a toast
                // and leaves the current rows unchanged.
                if ("1".equals(reviewsBean.ret)) {
                    refresh_layout.setRefreshing(false);
                    doGetReviewsBack(reviewsBean);
                } else {
                    loadingDialog.dismiss();
                    refresh_layout.setRefreshing(false);
                    ToastUtils.showShort(reviewsBean.err_msg);
                }

            }
        });

    }

    /**
     * Replaces the models and adapters wholesale and rebuilds every date row, so the parallel
     * lists always match the newest data.
     */
    private void doGetReviewsBack(ReviewsBean reviewsBean) {

        Log.d("ABC", "reviews bean:" + new Gson().toJson(reviewsBean));

        reviewsDateModels = reviewsBean.data.lists;

        todayReviewsExpandableAdapters = new ArrayList<>();
        not_review_images.clear();
        not_sign_images.clear();

        // Removing the old rows keeps a refresh from appending duplicates below the previous ones.
        date_layout.removeAllViews();
        for (int i = 0; i < reviewsDateModels.size(); i++) {

            View view = inflater.inflate(R.layout.view_reviews_date, null);

            RelativeLayout bg_layout = (RelativeLayout) view.findViewById(R.id.bg_layout);
            TextView date_txt = (TextView) view.findViewById(R.id.date_txt);
            ImageView not_review_image = (ImageView) view.findViewById(R.id.not_review_image);
            ImageView not_sign_image = (ImageView) view.findViewById(R.id.not_sign_image);

            not_review_images.add(not_review_image);
            not_sign_images.add(not_sign_image);

            final CustomExpandableListView reviews_list_view = (CustomExpandableListView) view.findViewById(R.id.reviews_list_view);

            reviews_list_view.setGroupIndicator(null);

            // The date's indicator becomes visible if at least one of its lessons has a pending
            // review or sign count other than "0".
            for (ReviewsLessonModel model : reviewsDateModels.get(i).lists) {

                if (!model.comment_need.equals("0")) {
                    not_review_image.setVisibility(View.VISIBLE);
                }

                if (!model.qd_need.equals("0")) {
                    not_sign_image.setVisibility(View.VISIBLE);
                }
            }

            // Only the row whose `today` is "1" starts expanded with the darker color; the other
            // rows start collapsed.
            if ("1".equals(reviewsDateModels.get(i).today)) {
                bg_layout.setBackgroundColor(context.getResources().getColor(R.color.celadon_blue));
                reviews_list_view.setVisibility(View.VISIBLE);
            } else {
                bg_layout.setBackgroundColor(context.getResources().getColor(R.color.sky_blue));
                reviews_list_view.setVisibility(View.GONE);
            }

            // Tapping a date header toggles its lesson list between visible and gone.
            bg_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (reviews_list_view.getVisibility() == View.VISIBLE) {
                        reviews_list_view.setVisibility(View.GONE);
                    } else {
                        reviews_list_view.setVisibility(View.VISIBLE);
                    }
                }
            });

            date_txt.setText(reviewsDateModels.get(i).dated);

            TodayReviewsExpandableAdapter todayReviewsExpandableAdapter = new TodayReviewsExpandableAdapter(context, reviewsDateModels.get(i).lists);

            todayReviewsExpandableAdapters.add(todayReviewsExpandableAdapter);

            reviews_list_view.setAdapter(todayReviewsExpandableAdapter);

            date_layout.addView(view);
        }
    }

    /**
     * Builds {"head":{token,debug},"data":{merge_date:"1",type:"2",start,end}} and stores it in
     * `dataStr`.
     */
    private void generateReviewsParams() {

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
            dataParam.put("merge_date", "1");
            dataParam.put("type", "2");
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
     * Sends the chosen state for a lesson. On success it finds every student entry matching
     * `stateCalId` and `stateMemId` and updates it locally without refetching.
     */
    private void doLessonStateUpdate(String lessonId) {

        generateUpdateParams(lessonId);

        RetrofitApi.retrofitService.mark(dataStr).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UniversalBean>() {

            @Override
            public void onCompleted() {

                Log.d("Retrofit success", "Fill Sign Completed");

            }

            @Override
            public void onError(Throwable e) {
                if (e.getMessage() != null)
                    Log.d("Retrofit error", e.getMessage());
                else
                    Log.d("Retrofit error", "unchecked error");
            }

            @Override
            public void onNext(UniversalBean universalBean) {

                if ("1".equals(universalBean.ret)) {

                    // k walks dates, i walks lessons within a date, and j walks students within a
                    // lesson.
                    for (int k = 0; k < reviewsDateModels.size(); k++) {

                        for (int i = 0; i < reviewsDateModels.get(k).lists.size(); i++) {

                            for (int j = 0; j < reviewsDateModels.get(k).lists.get(i).lists.size(); j++) {

                                if (reviewsDateModels.get(k).lists.get(i).lists.get(j).cal_id.equals(stateCalId) && reviewsDateModels.get(k).lists.get(i).lists.get(j).mid.equals(stateMemId)) {
                                    // Stores the chosen state as text and lowers the lesson's
                                    // pending-sign count, for example "2" becomes "1".
                                    reviewsDateModels.get(k).lists.get(i).lists.get(j).sign = String.valueOf(selectedIndex);
                                    reviewsDateModels.get(k).lists.get(i).qd_need = String.valueOf(Integer.parseInt(reviewsDateModels.get(k).lists.get(i).qd_need) - 1);
                                    todayReviewsExpandableAdapters.get(k).notifyDataSetChanged();
                                    // Hides the date's sign indicator, then shows it again if any
                                    // lesson of that date still has a `qd_need` other than "0".
                                    not_sign_images.get(k).setVisibility(View.GONE);

                                    for (ReviewsLessonModel model : reviewsDateModels.get(k).lists) {
                                        if (!model.qd_need.equals("0")) {
                                            not_sign_images.get(k).setVisibility(View.VISIBLE);
                                            break;
                                        }
                                    }

                                    // This break leaves only the student loop, so the search
                                    // continues through the remaining lessons and dates.
                                    break;
                                }

                            }
                        }
                    }

                } else {
                    ToastUtils.showShort(universalBean.err_msg);

                }
                // Resets to the default state after any delivered response, success or not; an
                // `onError` does not reach this line.
                selectedIndex = 1;
            }
        });

    }

    /**
     * Builds {"head":{token,debug},"data":{lesson_id,sign}}, where `sign` is `selectedIndex` as a
     * number. It must run after the dialog has settled `selectedIndex`.
     */
    private void generateUpdateParams(String lessonId) {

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
            dataParam.put("lesson_id", lessonId);
            dataParam.put("sign", selectedIndex);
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
     * Marks the matching student as reviewed and lowers the lesson's `comment_need` only while it
     * is not "0", so the count stops at zero. This expects a completed load, because it walks
     * `reviewsDateModels` and the parallel lists.
     */
    @org.simple.eventbus.Subscriber(tag = "do_single_review_back")
    public void doSingleReviewBack(ReviewsStudentModel model) {

        String reviewCalId = model.cal_id;
        String reviewMemId = model.mid;

        for (int k = 0; k < reviewsDateModels.size(); k++) {

            for (int i = 0; i < reviewsDateModels.get(k).lists.size(); i++) {

                for (int j = 0; j < reviewsDateModels.get(k).lists.get(i).lists.size(); j++) {

                    if (reviewsDateModels.get(k).lists.get(i).lists.get(j).cal_id.equals(reviewCalId) && reviewsDateModels.get(k).lists.get(i).lists.get(j).mid.equals(reviewMemId)) {
                        reviewsDateModels.get(k).lists.get(i).lists.get(j).comment = "1";
                        if (!reviewsDateModels.get(k).lists.get(i).comment_need.equals("0")) {
                            reviewsDateModels.get(k).lists.get(i).comment_need = String.valueOf(Integer.parseInt(reviewsDateModels.get(k).lists.get(i).comment_need) - 1);
                        }

                        // Hides the date's review indicator, then shows it again if any lesson of
                        // that date still has pending reviews.
                        not_review_images.get(k).setVisibility(View.GONE);

                        for (ReviewsLessonModel model2 : reviewsDateModels.get(k).lists) {
                            if (!model2.comment_need.equals("0")) {
                                not_review_images.get(k).setVisibility(View.VISIBLE);
                                break;
                            }
                        }

                        // Refreshing the adapter for date k redraws that date's list with the
                        // updated comment flag.
                        todayReviewsExpandableAdapters.get(k).notifyDataSetChanged();
                        break;
                    }
                }
            }

        }

    }

    /**
     * Opens a five-option state dialog for one student. The default checked item 0 matches
     * `selectedIndex` 1, so confirming without touching the list sends 签到.
     */
    @org.simple.eventbus.Subscriber(tag = "do_single_state_change")
    public void doSingleStateChange(final ReviewsStudentModel model) {

        MobclickAgent.onEvent(context, "SignIn");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final String state[] = {"签到", "迟到", "早退", "请假", "旷课"};

        stateCalId = model.cal_id;
        stateMemId = model.mid;
        selectedIndex = 1;

        builder.setIcon(R.mipmap.ic_launcher).setTitle("请选择上课状态："); //设置标题和图标
        builder.setSingleChoiceItems(state, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Converts the zero-based row to the one-based index. For example, choosing 迟到
                // (which 1) gives 2, and the confirmation text then uses `state[1]`.
                selectedIndex = which + 1;
            }

        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { //设置确定按钮

            @Override
            public void onClick(DialogInterface d1, int which) {

                // Any state other than 签到 needs a second confirmation before it is sent; 签到 is
                // sent directly.
                if (selectedIndex != 1) {

                    new AlertDialog.Builder(context).setTitle("提示:")
                            .setMessage("确定该学生" + state[selectedIndex - 1])
                            .setNeutralButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    doLessonStateUpdate(model.lesson_id);

                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                        }
                    }).show();////在按键响应事件中显示此对话框

                } else {
                    doLessonStateUpdate(model.lesson_id);

                }

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() { //取消选项

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });
        //参数都设置完成了，创建并显示出来
        builder.show();

    }

    /**
     * Opens the lesson content screen with an empty `json_back` and the lesson's `cal_id`, using
     * the same slide-in animation as the review list.
     */
    @org.simple.eventbus.Subscriber(tag = "go_upload_photo")
    public void goUploadPhoto(ReviewsLessonModel model) {

        Intent intent = new Intent(context, LessonContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("json_back", "");
        bundle.putString("cal_id", model.cal_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}

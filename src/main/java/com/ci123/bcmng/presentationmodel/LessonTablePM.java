/*
 * Drives the lesson table screen: it wires the data-binding click handlers, fetches the teacher's
 * class weeks for a date range and fills an expandable list with them. initialLessonTableView must
 * run first, because it creates the progress dialog and the list references that the network
 * callbacks and event-bus handlers use. Event-bus subscribers re-run the fetch after a refresh or
 * a date pick. A two-step leave flow first stores the chosen cal_id and mid when its popup opens,
 * then posts the reason and marks the matching student locally. Every request body is built as a
 * JSON string into the shared dataStr field just before its call.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ChooseDateActivity;
import com.ci123.bcmng.activity.inner.LessonTableActivity;
import com.ci123.bcmng.activity.inner.OperateRecordActivity;
import com.ci123.bcmng.adapter.ClassWeekExpandableAdapter;
import com.ci123.bcmng.bean.TeacherInfoBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.model.ChooseDateModel;
import com.ci123.bcmng.bean.model.ClassWeekParentModel;
import com.ci123.bcmng.bean.model.TeacherStudentModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityLessonTableBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.LessonTableView;
import com.ci123.bcmng.util.DensityUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.popup.Ask4LeavePopupWindow;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LessonTablePM {

    /**
     * Cast to Activity and to LessonTableActivity in several places, so it must be that activity
     * instance.
     */
    Context context;

    LessonTableView view;

    private ActivityLessonTableBinding binding;

    /**
     * Last request body built; each generate method overwrites it, and each call reads it right
     * after it is built.
     */
    private String dataStr;

    /**
     * Anchor view for the leave popup in doShowAskPopup.
     */
    private LinearLayout table_layout;

    /********************请假调课*************************/
    private ExpandableListView class_list_view;

    /**
     * Replaced with a new adapter on every successful fetch, so listeners and notifications always
     * target the latest list.
     */
    private ClassWeekExpandableAdapter classWeekExpandableAdapter;

    /**
     * Null until the first successful teacher fetch; the leave success handler walks it to update
     * a student in place.
     */
    private ArrayList<ClassWeekParentModel> classWeekParentModels;

    /**
     * Shown at the start of every teacher fetch and dismissed in both onNext and onError.
     */
    private ProgressDialog dialog;

    private HashMap<String, String> leaveParams;

    private HashMap<String, String> infoParams;

    /**
     * Set together by doShowAskPopup; read both when the leave request is built and when its
     * success is matched against the list.
     */
    private String ask4LeaveCalId;
    private String ask4LeaveMemId;

    /**
     * Sent to ChooseDateActivity as the "back" extra and also used as the event tag of
     * doChooseDateBack, so a date picked there is delivered to this handler.
     */
    private final String CHOOSE_BACK = "LESSON_TABLE_BACK";

    /********************请假调课*************************/

    public LessonTablePM(Context context, LessonTableView view, ActivityLessonTableBinding binding) {
        this.context = context;
        this.view = view;
        this.binding = binding;
    }

    private void doLeft() {
        view.doBack();
    }

    /**
     * Must be called before any fetch or event handler runs, since it creates the dialog and looks
     * up the views they use.
     */
    public void initialLessonTableView() {

        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("请假调课信息加载中，请耐心等候...");
        // Not cancelable, so the dialog stays until the fetch reports success or error.
        dialog.setCancelable(false);

        table_layout = binding.tableLayout;
        class_list_view = binding.classListView;
        // Removes the default group arrow from the expandable list.
        class_list_view.setGroupIndicator(null);

        binding.setTitle("请假调课");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });

        // Empty dates make generateInfoParams leave out start and end on the first request; later
        // fetches send whatever dates the binding then holds.
        binding.setStartDate("");
        binding.setEndDate("");
        binding.setOperateVisibility(true);
        binding.setOperateNum("");
        // The no-data view stays hidden unless a teacher fetch fails.
        binding.setNoDataVisibility(false);

        binding.setGoChooseDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChooseDate();
            }
        });

        binding.setGoOperateRecord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOperateRecord();
            }
        });

        // First fetch, run once all handlers and defaults are in place.
        doGetTeacherInfo();
    }

    private void goOperateRecord() {
        Intent operate_intent = new Intent(context, OperateRecordActivity.class);
        context.startActivity(operate_intent);
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void goChooseDate() {
        Intent date_intent = new Intent(context, ChooseDateActivity.class);
        Bundle date_bundle = new Bundle();
        // The tag tells the date screen which event-bus tag to answer with.
        date_bundle.putString("back", CHOOSE_BACK);
        date_intent.putExtras(date_bundle);
        context.startActivity(date_intent);
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Each call rebuilds the body from the binding's current dates, so refreshes and date picks
     * share this one path.
     */
    private void doGetTeacherInfo() {
        dialog.show();
        generateInfoParams();
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // dialog and binding are only touched from the UI thread.
        RetrofitApi.retrofitService.teacher(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Teacher Info Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the no-data view is shown; any list
                        // already loaded stays as it was.
                        dialog.dismiss();
                        binding.setNoDataVisibility(true);
                        if(e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(TeacherInfoBean model) {
                        dialog.dismiss();
                        // Only when needLogin returns false is the result used; ret "1" fills the
                        // screen and any other value shows err_msg.
                        if(!MNGApplication.needLogin(model,context)) {
                            if ("1".equals(model.ret)) {
                                KLog.d(model.toString());
                                doGetTeacherInfoBack(model);
                            } else {
                                ToastUtils.showShort(model.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Applies a fetched result to the binding and rebuilds the whole list from model.data.lists.
     */
    private void doGetTeacherInfoBack(TeacherInfoBean model) {

        // An apply count of "0" or "" hides the operate badge and shows "0"; any other value is
        // shown as is, for example "3".
        if("0".equals(model.data.apply_num) || model.data.apply_num.equals("")) {
            binding.setOperateNum("0");
            binding.setOperateVisibility(false);
        } else {
            binding.setOperateNum(model.data.apply_num);
            binding.setOperateVisibility(true);
        }

        binding.setStartDate(model.data.start);
        binding.setEndDate(model.data.end);

        // Every group starts with expand false, so a refetch shows all groups collapsed again.
        classWeekParentModels = new ArrayList<>();
        for(int i = 0; i < model.data.lists.size(); i ++) {
            classWeekParentModels.add(new ClassWeekParentModel(false, model.data.lists.get(i)));
        }

        classWeekExpandableAdapter = new ClassWeekExpandableAdapter(context, classWeekParentModels);

        class_list_view.setAdapter(classWeekExpandableAdapter);

        // The expand flag is copied into the group model on each expand or collapse so the adapter
        // can draw the state, and notifyDataSetChanged makes it redraw.
        class_list_view.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                classWeekParentModels.get(groupPosition).expand = true;
                classWeekExpandableAdapter.notifyDataSetChanged();
            }
        });

        class_list_view.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                classWeekParentModels.get(groupPosition).expand = false;
                classWeekExpandableAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Builds {"head":{"token","debug"},"data":{"normal":"1"}} and adds start and end to data when
     * a start date is set.
     */
    private void generateInfoParams() {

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
            dataParam.put("normal", "1");
            // Only the start date is tested; when it is non-empty, end is sent as it stands, even
            // if empty.
            if(!TextUtils.isEmpty(binding.getStartDate())) {
                KLog.d("request date:" + binding.getStartDate() + "," + binding.getEndDate());
                dataParam.put("start", binding.getStartDate());
                dataParam.put("end", binding.getEndDate());
            }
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

    /**
     * First step of the leave flow: the ids are stored here because the reason arrives later
     * through a separate event.
     */
    @org.simple.eventbus.Subscriber(tag = "do_show_ask_popup")
    public void doShowAskPopup(TeacherStudentModel model) {
        ask4LeaveCalId = model.cal_id;
        ask4LeaveMemId = model.mid;

        // Requires the context to be a LessonTableActivity; any other context throws
        // ClassCastException.
        Ask4LeavePopupWindow popupWindow = new Ask4LeavePopupWindow((LessonTableActivity)context);

        // Centered over table_layout and shifted down by 22 dp converted to pixels for this
        // screen's density.
        popupWindow.showAtLocation(table_layout, Gravity.CENTER, 0, DensityUtils.dip2px(context, 22.0f));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = ((LessonTableActivity)context).getWindow().getAttributes();
        // Dims the activity window to half opacity behind the popup.
        lp.alpha = 0.5f;
        ((LessonTableActivity)context).getWindow().setAttributes(lp);
    }

    /**
     * Second step of the leave flow; it depends on doShowAskPopup having set both ids.
     */
    @org.simple.eventbus.Subscriber(tag = "do_ask4leave_input")
    public void doAsk4LeaveInput(String reason) {
        generateAsk4LeaveParams(reason);
        RetrofitApi.retrofitService.cal_apply_add(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Apply Call Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the list and ids stay unchanged.
                        if(e.getMessage() != null){
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean model) {

                        if ("1".equals(model.ret)) {
                            ToastUtils.showShort("请假成功~");

                            // Scans every group for the student with both ids matching; the break
                            // leaves only the inner loop, so later groups are still scanned.
                            for (ClassWeekParentModel p : classWeekParentModels) {
                                for (TeacherStudentModel s : p.cModel.lists) {
                                    if (ask4LeaveCalId.equals(s.cal_id) && ask4LeaveMemId.equals(s.mid)) {
                                        // The matching entry is changed in place and the adapter
                                        // is notified below, so the screen updates without another
                                        // fetch.
                                        s.sign = "4";
                                        break;
                                    }
                                }
                            }

                            classWeekExpandableAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(model.err_msg);
                        }
                    }
                });
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"reason","from_cal_id","mem_id"}} from the reason
     * and the ids stored by doShowAskPopup.
     */
    private void generateAsk4LeaveParams(String reason) {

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
            dataParam.put("reason", reason);
            dataParam.put("from_cal_id", ask4LeaveCalId);
            dataParam.put("mem_id", ask4LeaveMemId);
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

    /**
     * Re-fetches using the dates already in the binding.
     */
    @org.simple.eventbus.Subscriber(tag = "do_teacher_refresh")
    public void doTeacherRefresh(Object object) {
        doGetTeacherInfo();
    }

    /**
     * The dates are stored in the binding before the fetch because generateInfoParams reads them
     * from there.
     */
    @org.simple.eventbus.Subscriber(tag = CHOOSE_BACK)
    public void doChooseDateBack(ChooseDateModel model) {
        KLog.d("choose date back:" + model.start + "," + model.end);
        binding.setStartDate(model.start);
        binding.setEndDate(model.end);
        doGetTeacherInfo();
    }

}

/*
 * Runs the call-record screen shown after a call to a client. On start it fetches client details,
 * client types, the grade list, the client's call history and this call's log, and each success
 * handler writes its results into the data-bound layout. Every request builds a JSON body of the
 * form {"head":{token,debug},"data":{...}} into the shared dataStr field, and the matching
 * Retrofit call reads it at once. Responses are observed on the main thread. Saving is chained:
 * the grade update goes first, and only if it succeeds is the record itself sent. Picking a date
 * opens the time picker, and the time is then appended to the notify date.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.AllContactActivity;
import com.ci123.bcmng.activity.inner.UniversalWebViewActivity;
import com.ci123.bcmng.adapter.LevelAdapter;
import com.ci123.bcmng.adapter.NotifyTypeAdapter;
import com.ci123.bcmng.adapter.SimpleBaseRecyclerViewAdapter;
import com.ci123.bcmng.bean.CallContactBean;
import com.ci123.bcmng.bean.CallInfoBean;
import com.ci123.bcmng.bean.ClientDetailBean;
import com.ci123.bcmng.bean.LevelBean;
import com.ci123.bcmng.bean.NotifyTypeBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityCallRecordBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.CallRecordView;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.CustomListView;
import com.ci123.bcmng.view.custom.ToggleButton;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presentation Model of Call Record
 */

public class CallRecordPM implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Used as a plain Context and also cast to Activity for the transition animations, so the
     * navigation methods need an Activity here.
     */
    private Context context;
    /**
     * Told to go back when the back arrow is tapped and after a record is saved with ret "1".
     */
    private CallRecordView view;
    /**
     * Hosts the date and time picker dialogs, which are shown as fragments through it.
     */
    private FragmentManager manager;
    /**
     * Client id sent as "mem_id" by the client info, contact, grade update, call log and record
     * requests. It is also passed to the contact-list screen and the web page address.
     */
    private String memId;
    /**
     * Sent as "callid" only by generateCallParams, to fetch the log of the call this screen
     * records.
     */
    private String callId;
    /**
     * Holds all shown state; the save reads name, notify date, notify content and contact record
     * back from it, so the binding is the store for these values as well as the view.
     */
    private ActivityCallRecordBinding binding;

    /**
     * Drives the visibility of the notify time and content rows; generateRecordParams reads the
     * time row's visibility to decide whether the record is a reminder.
     */
    private ToggleButton notify_btn;

    /**
     * The state list shows client types and the level list shows grades; each gets its adapter
     * only when its response arrives.
     */
    private CustomListView state_list_view, level_list_view;

    /**
     * Both adapters stay null until their list responses come back, and each is replaced if its
     * response is handled again.
     */
    private LevelAdapter levelAdapter;
    private NotifyTypeAdapter notifyTypeAdapter;

    /**
     * Rows for the first two entries of the call history; their background is set from whether
     * that call connected.
     */
    private View contact_one_view, contact_two_view;

    // 选择日期、时间
    final Calendar calendar = Calendar.getInstance();
    // 初始化选择时间对话框
    final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE), false, false);
    // 初始化选择日期对话框
    private DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

    /**
     * Stage id of the client type, sent as "stage_id". It starts empty, is set from client info
     * and is replaced when the user taps a type in the state list.
     */
    private String clientId = "";
    private int position = 0;
    private String clientLevel = "";
    /**
     * Grade sent by the grade update on save. "0" means no stars; it is set from client info, from
     * a star tap ("1" to "3"), or from a level list tap. For example, tapping the second star sets
     * it to "2".
     */
    private String gradeId = "0";

    /**
     * Request body shared by every generate*Params method; each one overwrites it and its request
     * reads it on the very next line, so a generator and its request must stay back to back.
     */
    private String dataStr;
    private HashMap<String, String> levelParams;

    /**
     * loadingDialog covers the two-step save and loadingDialog2 covers the initial loading.
     */
    private ProgressDialog loadingDialog, loadingDialog2;

    /**
     * Only stores its arguments; nothing is bound or requested until initialCallRecordView is
     * called.
     */
    public CallRecordPM(Context context, CallRecordView view, FragmentManager manager, String memId, String callId, ActivityCallRecordBinding binding) {
        this.context = context;
        this.view = view;
        this.manager = manager;
        this.memId = memId;
        this.callId = callId;
        this.binding = binding;
    }

    /**
     * Binds the toolbar, click handlers and lists, then starts the five initial requests in
     * sequence. Each request takes its body as an argument, so sharing dataStr does not mix them
     * up.
     */
    public void initialCallRecordView() {
        binding.setTitle("沟通记录");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        binding.setRightText("保存");
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });

        // Starting state: both lists collapsed, notify rows shown to match the toggle turned on
        // below, contact rows hidden until the call history arrives, and the next-time row hidden
        // until a time is picked.
        binding.setStateListVisibility(false);
        binding.setLevelListVisibility(false);
        binding.setNotifyContentVisibility(true);
        binding.setNotifyTimeVisibility(true);
        binding.setCallContactVisibility(true);
        binding.setContactOneVisibility(false);
        binding.setContactTwoVisibility(false);
        binding.setNextTimeVisibility(false);
        binding.setWeekOneColor(R.color.normal_light);
        binding.setWeekTwoColor(R.color.high_light);
        binding.setTimeOneColor(R.color.normal_light);
        binding.setTimeTwoColor(R.color.high_light);
        binding.setInfoOneColor(R.color.normal_light);
        binding.setInfoTwoColor(R.color.high_light);
        binding.setStateArrowSrc(R.mipmap.ic_arrow_down);

        // All stars start off; doGetClientInfoBack lights them from the client's grade.
        binding.setStar1Src(R.mipmap.ic_star);
        binding.setStar2Src(R.mipmap.ic_star);
        binding.setStar3Src(R.mipmap.ic_star);

        binding.setDoSmsNotify(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSmsNotify();
            }
        });
        binding.setDoChangeStateListVisibility(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChangeStateListVisibility();
            }
        });
        binding.setDoStar1(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doStar1();
            }
        });
        binding.setDoStar2(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doStar2();
            }
        });
        binding.setDoStar3(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doStar3();
            }
        });
        binding.setDoShowAllContact(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShowAllContact();
            }
        });
        binding.setDoChooseNotifyDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChooseNotifyDate();
            }
        });
        binding.setDoGoExp(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGoExp();
            }
        });
        // Views are fetched from the binding once so the click handlers and response handlers can
        // use them later.
        notify_btn = binding.notifyBtn;
        state_list_view = binding.stateListView;
        level_list_view = binding.levelListView;
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);

        state_list_view.setHasFixedSize(true);
        state_list_view.setLayoutManager(mLayoutManager);

        // A second LinearLayoutManager is needed because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(context);

        level_list_view.setHasFixedSize(true);
        level_list_view.setLayoutManager(mLayoutManager2);

        contact_one_view = binding.contactOneView;
        contact_two_view = binding.contactTwoView;

        // Keeps both notify rows' visibility equal to the toggle state, and that visibility is
        // what decides "tip" on save.
        notify_btn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    binding.setNotifyTimeVisibility(true);
                    binding.setNotifyContentVisibility(true);
                }
                else {
                    binding.setNotifyTimeVisibility(false);
                    binding.setNotifyContentVisibility(false);
                }
            }
        });
        // Reminders start switched on, in line with the visible notify rows set above.
        notify_btn.setToggleOn();

        // Save dialog; it is cancelable, but no cancel listener is set, so closing it leaves the
        // request running.
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setTitle("提示：");
        loadingDialog.setMessage("数据提交中，请耐心等候...");
        loadingDialog.setCancelable(true);

        loadingDialog2 = new ProgressDialog(context);
        loadingDialog2.setTitle("提示：");
        loadingDialog2.setMessage("数据加载中，请耐心等候...");
        loadingDialog2.setCancelable(true);
        // Shown before the requests start. It is closed when the call list or the call log arrives.
        loadingDialog2.show();

        // Requests run asynchronously and their responses may be handled in any order; each
        // handler writes to its own binding fields and members.
        doGetClientInfo();  // 获取客户姓名、手机号、客户类型
        doGetClientTypes(); // 获取所有客户类型
        doGetLevelList();   // 获取星级列表
        doGetContact();     // 获取联系记录
        doGetCallInfo();    // 获取本次通话记录
    }

    /**
     * Back arrow handler; it leaves the screen without saving.
     */
    private void doLeft() {
        view.doBack();
    }

    /**
     * Saving takes two steps: the grade update goes first, and doRecordSave is called from its
     * success handler, so loadingDialog stays up across both requests.
     */
    private void doRight() {
        loadingDialog.show();   // 打开Loading弹窗
        doLevelUpdate();        // 根据星级列表更新客户星级
    }

    /**
     * Does nothing when the phone number is empty or no app can send SMS. Otherwise it opens the
     * SMS app addressed to the client's number.
     */
    private void doSmsNotify() {
        if (!TextUtils.isEmpty(binding.getPhone())) {
            Uri smsToUri = Uri.parse("smsto:" + binding.getPhone());
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            // The resolveActivity check avoids starting an intent that no installed app can
            // handle, which would otherwise throw ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }
    }

    /**
     * Opens the full contact list for this client, passing the id under the "mem_id" extra with
     * the same slide animation as the other screens.
     */
    private void doShowAllContact() {
        Intent intent = new Intent(context, AllContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mem_id", memId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens the shared web view screen, passing under the "url" extra a page address that ends
     * with this client's id.
     */
    private void doGoExp() {
        Intent intent = new Intent(context, UniversalWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://crm.example/experience.php?mid=" + memId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Stars fill cumulatively: star n lights stars 1 to n and sets gradeId to n. The grade is only
     * kept locally until save sends it.
     */
    private void doStar1() {
        binding.setStar1Src(R.mipmap.ic_star_on);
        binding.setStar2Src(R.mipmap.ic_star);
        binding.setStar3Src(R.mipmap.ic_star);
        gradeId = "1";
    }

    /**
     * Lights the first two stars; see doStar1 for the pattern.
     */
    private void doStar2() {
        binding.setStar1Src(R.mipmap.ic_star_on);
        binding.setStar2Src(R.mipmap.ic_star_on);
        binding.setStar3Src(R.mipmap.ic_star);
        gradeId = "2";
    }

    /**
     * Lights all three stars, the highest grade the star row offers.
     */
    private void doStar3() {
        binding.setStar1Src(R.mipmap.ic_star_on);
        binding.setStar2Src(R.mipmap.ic_star_on);
        binding.setStar3Src(R.mipmap.ic_star_on);
        gradeId = "3";
    }

    /**
     * The upper year bound is one year past the calendar captured when this object was built, not
     * when the dialog opens.
     */
    private void doChooseNotifyDate() {
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, calendar.get(Calendar.YEAR) + 1);
        datePickerDialog.show(manager, "");
    }

    /**
     * Second step of the save, run only after the grade update returns ret "1". It dismisses
     * loadingDialog on any outcome. On ret "1" it posts an empty object under the tag
     * "update_client_suc" on the default EventBus and then leaves the screen. When needLogin
     * returns true, nothing more is done here.
     */
    private void doRecordSave() {
        generateRecordParams();
        RetrofitApi.retrofitService.topic_add(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Add Record Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort("网络错误，请重试");
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        }
                        else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        loadingDialog.dismiss();
                        if (MNGApplication.needLogin(universalBean, context)) {

                        }
                        else {
                            if (universalBean.ret.equals("1")) {
                                ToastUtils.showShort("添加成功");
                                EventBus.getDefault().post(new Object(), "update_client_suc");
                                view.doBack();
                            }
                            else {
                                ToastUtils.showShort(universalBean.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the record body from the binding and from clientId. For example, with the toggle on
     * and a notify date picked, "tip" is "1" and the content goes out as "tip_title". With the
     * toggle off, "tip" is "0" and the same content goes out as "i_treat_title".
     */
    private void generateRecordParams() {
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
            dataParam.put("mem_id", memId);
            dataParam.put("babyname", binding.getName());
            // The class title and class id are always sent as empty strings.
            dataParam.put("classtitle", "");
            dataParam.put("class_id", "");
            dataParam.put("stage_id", clientId);
            // The record counts as a reminder only when reminders are on and a notify date has been
            // set. Otherwise "tip" is "0" and "tip_time" is sent as whatever the field holds.
            boolean tip = binding.getNotifyTimeVisibility() && !TextUtils.isEmpty(binding.getNotifyDate());
            dataParam.put("tip", tip ? "1" : "0");
            dataParam.put("tip_time", binding.getNotifyDate());
            // The same text field goes under one of two keys. For a reminder it is the reminder
            // title "tip_title"; otherwise it is sent as "i_treat_title".
            if (tip) {
                dataParam.put("tip_title", binding.getNotifyContent());
            }
            else {
                dataParam.put("i_treat_title", binding.getNotifyContent());
            }
            // The text filled by doGetCallInfoBack, or whatever the user has edited it to, is sent
            // as the call log.
            dataParam.put("call_log", binding.getContactRecord());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            param.put("head", headParam);
            param.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each JSON block catches its own exception, so a failed put drops only that key and the
        // body is still serialized.
        dataStr = param.toString();
    }

    /**
     * Loads the client's call history. Any response, success or not, closes the loading dialog; a
     * network error only logs.
     */
    private void doGetContact() {
        generateContactParams();
        RetrofitApi.retrofitService.call_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CallContactBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Call Contact Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        }
                        else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(CallContactBean callContactBean) {
                        loadingDialog2.dismiss();   // 关闭Loading弹窗
                        if ("1".equals(callContactBean.ret)) {
                            doGetContactBack(callContactBean);
                        }
                        else {
                            ToastUtils.showShort(callContactBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Fills at most two history rows from the first two list entries and ignores the rest. Each
     * row uses an entry's length: "0" shows "未接通" in high_light, and anything else shows the
     * duration in normal_light. start_time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as
     * "MM月dd日" and "HH:mm"; for example, a start_time ending in 14:30:59 shows 14:30.
     */
    private void doGetContactBack(CallContactBean callContactBean) {
        int size = callContactBean.data.lists.size();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");

        // An empty list hides the whole contact section, but the titles below are still set from
        // the totals.
        if (size == 0) {
            binding.setCallContactVisibility(false);
        }
        else if (size == 1) {
            binding.setContactOneVisibility(true);
            binding.setContactTwoVisibility(false);

            int color;

            // A length of "0" marks a call that did not connect, and that row is drawn in the
            // highlight colour.
            if ("0".equals(callContactBean.data.lists.get(0).length)) {
                color = R.color.high_light;
                binding.setInfoOne("未接通");
            }
            else {
                color = R.color.normal_light;
                binding.setInfoOne("通话时长：" + callContactBean.data.lists.get(0).length);
            }

            Date date;

            try {
                // A start_time that cannot be parsed falls back to the current time, so the row
                // still shows a date and time.
                date = sdf1.parse(callContactBean.data.lists.get(0).start_time);
            } catch (ParseException e) {
                date = new Date();
                e.printStackTrace();
            }
            binding.setWeekOne(sdf2.format(date));
            binding.setTimeOne(sdf3.format(date));

            binding.setWeekOneColor(color);
            binding.setTimeOneColor(color);
            binding.setInfoOneColor(color);

            // The row background takes the same colour resource as its text fields.
            contact_one_view.setBackgroundColor(context.getResources().getColor(color));
        }
        else {
            binding.setContactOneVisibility(true);
            binding.setContactTwoVisibility(true);

            int color1, color2;

            // Same colour and text rule as the single-entry case, here applied to the first of two
            // rows.
            if ("0".equals(callContactBean.data.lists.get(0).length)) {
                color1 = R.color.high_light;
                binding.setInfoOne("未接通");
            }
            else {
                color1 = R.color.normal_light;
                binding.setInfoOne("通话时长：" + callContactBean.data.lists.get(0).length);
            }

            Date date1;

            try {
                date1 = sdf1.parse(callContactBean.data.lists.get(0).start_time);
            } catch (ParseException e) {
                date1 = new Date();
                e.printStackTrace();
            }

            binding.setWeekOne(sdf2.format(date1));
            binding.setTimeOne(sdf3.format(date1));

            binding.setWeekOneColor(color1);
            binding.setTimeOneColor(color1);
            binding.setInfoOneColor(color1);

            // The second entry gets the same rule, with its own colour for row two.
            if ("0".equals(callContactBean.data.lists.get(1).length)) {
                color2 = R.color.high_light;
                binding.setInfoTwo("未接通");
            }
            else {
                color2 = R.color.normal_light;
                binding.setInfoTwo("通话时长：" + callContactBean.data.lists.get(1).length);
            }

            Date date2;

            try {
                date2 = sdf1.parse(callContactBean.data.lists.get(1).start_time);
            } catch (ParseException e) {
                date2 = new Date();
                e.printStackTrace();
            }

            binding.setWeekTwo(sdf2.format(date2));
            binding.setTimeTwo(sdf3.format(date2));

            binding.setWeekTwoColor(color2);
            binding.setTimeTwoColor(color2);
            binding.setInfoTwoColor(color2);

            contact_one_view.setBackgroundColor(context.getResources().getColor(color1));
            contact_two_view.setBackgroundColor(context.getResources().getColor(color2));
        }

        // total_num "0" sets only the first title, leaving the second as it was. Otherwise, for
        // example, total_num "5" and no_num "2" give "共拨打5次 " and "2次未接通".
        if ("0".equals(callContactBean.data.total_num)) {
            binding.setContactTitle1("暂无记录");
        }
        else {
            binding.setContactTitle1("共拨打" + callContactBean.data.total_num + "次 ");
            binding.setContactTitle2(callContactBean.data.no_num + "次未接通");
        }
    }

    /**
     * The contact body carries only mem_id in its data.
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
            dataParam.put("mem_id", memId);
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
     * Loads name, phone, client type and grade. If needLogin returns true, the response is not
     * handled further here; a ret other than "1" shows err_msg.
     */
    private void doGetClientInfo() {
        generateClientParams();
        RetrofitApi.retrofitService.mem(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClientDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Client Info Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        }
                        else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(ClientDetailBean clientDetailBean) {
                        if (MNGApplication.needLogin(clientDetailBean, context)) {

                        }
                        else {
                            if ("1".equals(clientDetailBean.ret)) {
                                doGetClientInfoBack(clientDetailBean);
                            }
                            else {
                                ToastUtils.showShort(clientDetailBean.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * grade_id is stored as gradeId and also parsed to choose the stars. For example, "2" lights
     * the first two stars. A value outside 0 to 3 leaves the stars unchanged, while gradeId still
     * keeps the raw value.
     */
    private void doGetClientInfoBack(ClientDetailBean clientDetailBean) {
        binding.setName(clientDetailBean.data.info.babyname);
        binding.setPhone(clientDetailBean.data.info.tel);
        binding.setClientType(clientDetailBean.data.info.stage);
        clientId = clientDetailBean.data.info.stage_id;
        clientLevel = clientDetailBean.data.info.grade_title;
        gradeId = clientDetailBean.data.info.grade_id;

        int grade = Integer.parseInt(clientDetailBean.data.info.grade_id);

        switch (grade) {
            case 0 :
                binding.setStar1Src(R.mipmap.ic_star);
                binding.setStar2Src(R.mipmap.ic_star);
                binding.setStar3Src(R.mipmap.ic_star);
                break;
            case 1 :
                binding.setStar1Src(R.mipmap.ic_star_on);
                binding.setStar2Src(R.mipmap.ic_star);
                binding.setStar3Src(R.mipmap.ic_star);
                break;
            case 2 :
                binding.setStar1Src(R.mipmap.ic_star_on);
                binding.setStar2Src(R.mipmap.ic_star_on);
                binding.setStar3Src(R.mipmap.ic_star);
                break;
            case 3 :
                binding.setStar1Src(R.mipmap.ic_star_on);
                binding.setStar2Src(R.mipmap.ic_star_on);
                binding.setStar3Src(R.mipmap.ic_star_on);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same body as generateContactParams, carrying only mem_id in its data.
     */
    private void generateClientParams() {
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
            dataParam.put("mem_id", memId);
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
     * Loads every client type for the state list; the current client's type comes from client
     * info.
     */
    private void doGetClientTypes() {
        generateClientTypesParams();
        RetrofitApi.retrofitService.client_type(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotifyTypeBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Client Type Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        }
                        else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(NotifyTypeBean notifyTypeBean) {
                        if (MNGApplication.needLogin(notifyTypeBean, context)) {

                        }
                        else {
                            if ("1".equals(notifyTypeBean.ret)) {
                                doGetClientTypesBack(notifyTypeBean);
                            }
                            else {
                                ToastUtils.showShort(notifyTypeBean.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Tapping a type marks it selected, sets clientId to its id and shows its name. It then
     * toggles the list, which closes it because the list must be open to be tapped.
     */
    private void doGetClientTypesBack(final NotifyTypeBean notifyTypeBean) {
        notifyTypeAdapter = new NotifyTypeAdapter(context, notifyTypeBean.data.lists);
        notifyTypeAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                notifyTypeAdapter.changeSelected(position);
                clientId = notifyTypeBean.data.lists.get(position).id;
                binding.setClientType(notifyTypeBean.data.lists.get(position).name);
                // 点击后打开或关闭客户类型列表
                doChangeStateListVisibility();
            }
        });
        state_list_view.setAdapter(notifyTypeAdapter);
    }

    /**
     * Flips the state list between open and closed, with the arrow pointing up when open and down
     * when closed.
     */
    private void doChangeStateListVisibility() {
        if (binding.getStateListVisibility()) {
            binding.setStateListVisibility(false);
            binding.setStateArrowSrc(R.mipmap.ic_arrow_down);
        }
        else {
            binding.setStateListVisibility(true);
            binding.setStateArrowSrc(R.mipmap.ic_arrow_up);
        }
    }

    /**
     * The client types body sends an empty data object.
     */
    private void generateClientTypesParams() {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }

    /**
     * First step of the save. On ret "1" it chains to doRecordSave and leaves loadingDialog open;
     * otherwise it closes the dialog and shows err_msg, or a network error message if the request
     * fails.
     */
    private void doLevelUpdate() {
        generateLevelUpdateParams();
        RetrofitApi.retrofitService.mem_grade_add(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Level update Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort("网络错误，请重试");
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        }
                        else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            doRecordSave();
                        }
                        else {
                            loadingDialog.dismiss();
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Sends the current gradeId, from the client info, a star tap or a level list tap, together
     * with mem_id.
     */
    private void generateLevelUpdateParams() {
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
            dataParam.put("grade_id", gradeId);
            dataParam.put("mem_id", memId);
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
     * Loads this call's log. Like doGetContact, any response closes loadingDialog2.
     */
    private void doGetCallInfo() {
        generateCallParams();
        RetrofitApi.retrofitService.call_log_get(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CallInfoBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Call Info Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        }
                        else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(CallInfoBean callInfoBean) {
                        loadingDialog2.dismiss();
                        if ("1".equals(callInfoBean.ret)) {
                            doGetCallInfoBack(callInfoBean);
                        }
                        else {
                            ToastUtils.showShort(callInfoBean.err_msg);
                        }
                    }
                });
    }

    /**
     * length "0" gives "未接通". Otherwise the text is start_time followed by "，通话时长" and the length.
     * This text is later sent as call_log on save.
     */
    private void doGetCallInfoBack(CallInfoBean callInfoBean) {
        if ("0".equals(callInfoBean.data.info.length)) {
            binding.setContactRecord("未接通");
        }
        else {
            binding.setContactRecord(callInfoBean.data.info.start_time + "，通话时长" + callInfoBean.data.info.length);
        }
    }

    /**
     * Only this body carries the call id, alongside mem_id.
     */
    private void generateCallParams() {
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
            dataParam.put("callid", callId);
            dataParam.put("mem_id", memId);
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
     * Loads the grades shown in the level list; a ret other than "1" shows err_msg.
     */
    private void doGetLevelList() {
        generateLevelParams();
        RetrofitApi.retrofitService.mem_grade_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LevelBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Level List Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        }
                        else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(LevelBean levelBean) {
                        if ("1".equals(levelBean.ret)) {
                            doGetLevelListBack(levelBean);
                        }
                        else {
                            ToastUtils.showShort(levelBean.err_msg);
                        }
                    }
                });
    }

    /**
     * Tapping a grade marks it selected and sets gradeId and clientLevel; the star icons are not
     * updated by this tap.
     */
    private void doGetLevelListBack(final LevelBean levelBean) {
        levelAdapter = new LevelAdapter(context, levelBean.data.lists);
        levelAdapter.setOnRecyclerViewListener(new SimpleBaseRecyclerViewAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                levelAdapter.changeSelected(position);
                gradeId = levelBean.data.lists.get(position).grade_id;
                clientLevel = levelBean.data.lists.get(position).title;
            }
        });
        level_list_view.setAdapter(levelAdapter);
    }

    /**
     * The grade list body sends an empty data object.
     */
    private void generateLevelParams() {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataStr = param.toString();
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picker's month is zero-based, so 1 is added, and no parts are zero-padded. For
        // example, month 4 and day 3 end in "-5-3". Setting a date replaces any time added
        // earlier, and the time picker then opens.
        binding.setNotifyDate(year + "-" + (month + 1) + "-" + day);
        timePickerDialog.setVibrate(false);
        timePickerDialog.setCloseOnSingleTapMinute(false);
        timePickerDialog.show(manager, "");
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Appends the time without padding: 9 and 5 give " 9:5:00". This relies on onDateSet
        // having just written the date, because only it opens this picker. The row shown here is
        // hidden until a time has been picked.
        binding.setNotifyDate(binding.getNotifyDate() + " " + hourOfDay + ":" + minute + ":00");
        binding.setNextTimeVisibility(true);
    }
}

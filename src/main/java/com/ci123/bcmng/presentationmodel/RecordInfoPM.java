/*
 * Drives one work-record screen through its data binding, either adding a new record (when no
 * WorkRecordModel is passed) or showing and handling an existing one. The constructor fills the
 * binding with defaults, wires each click target to a method here, then overrides visibility and
 * enabled flags from the model's tip and i_treat values and the current identity, and finally
 * loads the client type and notify type lists. The date picker and then the time picker write into
 * either the notify date or the deal date, chosen by isNotify. Saving builds a JSON request into
 * the shared dataStr field just before each Retrofit call reads it, and on success posts EventBus
 * tags and closes the screen through the view.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.ClientDetailActivity;
import com.ci123.bcmng.bean.NotifyTypeBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.model.WorkRecordModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityRecordInfoBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.RecordInfoView;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.view.custom.DatePickDialog;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements both picker listeners, so one instance gets the date callback, opens the time picker
 * itself, and then gets the time callback for the same field.
 */
public class RecordInfoPM implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{
    private Context context;
    private FragmentManager manager;
    private RecordInfoView view;

    /**
     * Read once at construction; it seeds both pickers' initial values and the upper bound of the
     * selectable years.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Built once with this instance as listener and reused for both the notify and the deal date;
     * isNotify decides which field the result lands in.
     */
    private final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false, false);
    private DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
    private DatePickDialog datePickDialog;

    private ActivityRecordInfoBinding binding;
    /**
     * Request body shared by every request builder here; each generate method overwrites it and
     * the Retrofit call that follows reads it at once, so a builder must run right before its own
     * call.
     */
    private String dataStr;
    /**
     * Chooses between the detail titles and the add title in getTitle.
     */
    private boolean notify = false;
    /**
     * Set by the date choosers before the picker opens; true sends picked values to the notify
     * date, false to the deal date.
     */
    private boolean isNotify = true;
    /**
     * Sent as class_id; stays "0" unless setNotifyId is called.
     */
    private String notifyId = "0";
    private String name = "";
    private String memId = "";
    /**
     * Null means add mode; non-null means an existing record whose fields are mostly shown
     * read-only.
     */
    private WorkRecordModel recordModel;
    /**
     * Sent as stage_id in both request shapes; stays empty unless setClientId is called.
     */
    private String clientId = "";
    /**
     * Blocks repeat taps on save while a request is running; a failed check or an answered request
     * clears it.
     */
    private boolean isSaving = false;

    /**
     * Needs the binding ready before the call, since every setter below writes into it and the
     * type loads at the end report back through view.
     */
    public RecordInfoPM(final ActivityRecordInfoBinding binding, final Context context, RecordInfoView view, final FragmentManager manager, boolean notify, final WorkRecordModel recordModel, String name, String memId) {
        this.context = context;
        this.view = view;
        this.manager = manager;
        this.notify = notify;
        this.name = name;
        this.memId = memId;
        this.recordModel = recordModel;
        this.binding = binding;

        binding.setTitle(getTitle());
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        binding.setRightText(getRight());
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });

        // Defaults for add mode; the branches below only override some of them, so this block must
        // run first.
        binding.setAddTimeVisibility(false);
        binding.setAddDate("");
        binding.setDealLayoutVisibility(false);
        binding.setDealTimeVisibility(false);
        binding.setDealContentVisibility(false);
        binding.setNotifyLayoutVisibility(true);
        binding.setNotifySwitchVisibility(true);
        binding.setNotifyTypeVisibility(false);
        binding.setNotifyTimeVisibility(false);
        binding.setNotifyContentVisibility(false);
        binding.setNotifyEnable(true);
        binding.setDealEnable(false);
        binding.setNotifyName("选择提醒类型");
        binding.setNotifyDate("请选择提醒日期");
        binding.setDealDate("请选择处理日期");
        binding.setNotifyContent("");
        binding.setDealContent("");
        binding.setArrowSrc(R.mipmap.ic_arrow_down);
        binding.setArrowVisibility(true);
        binding.setClientHeadVisibility(true);
        binding.setClientBodyVisibility(true);
        binding.setClientType("选择客户类型");
        binding.setClientArrowSrc(R.mipmap.ic_arrow_down);
        binding.setClientArrowVisibility(true);
        binding.setGoClientInfo(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goClientInfo();
            }
        });

        binding.setDoShowClientType(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShowClientType();
            }
        });
        binding.setDoShowNotifyType(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShowNotifyType();
            }
        });
        binding.setDoChooseNotifyDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChooseNotifyDate();
            }
        });
        binding.setDoChooseDealDate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChooseDealDate();
            }
        });

        if (this.notify) {
            binding.setNotifySwitchVisibility(false);
        }

        binding.setName(name);

        // An existing record hides the switch, the client area and both arrows, so types can no
        // longer be chosen.
        if (this.recordModel != null) {
            binding.setNotifySwitchVisibility(false);
            binding.setClientHeadVisibility(false);
            binding.setClientBodyVisibility(false);
            binding.setClientArrowVisibility(false);
            binding.setArrowVisibility(false);

            binding.setName(recordModel.babyname);
            binding.setNotifyName(recordModel.classtitle);
            // A tip of "0" means no reminder: only the read-only deal section is shown, filled
            // from the stored handling title and time.
            if (recordModel.tip.equals("0")) {
                binding.setDealLayoutVisibility(true);
                binding.setDealEnable(false);
                binding.setNotifyLayoutVisibility(false);
                binding.setDealTimeVisibility(true);
                binding.setDealContentVisibility(true);
                binding.setDealContent(recordModel.i_treat_title);
                if (!"".equals(recordModel.i_treat_time)) {
                    binding.setDealDate(recordModel.i_treat_time);
                } else {
                    // When no handling time was stored, the current time is shown in the same
                    // pattern the server values use.
                    binding.setDealDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                }
            } else {
                binding.setNotifyLayoutVisibility(true);
                binding.setNotifyContentVisibility(true);
                binding.setNotifyContent(recordModel.tip_title);
                binding.setNotifyEnable(false);
                binding.setNotifyTimeVisibility(true);
                binding.setNotifyDate(recordModel.tip_time);
                binding.setDealLayoutVisibility(true);
                binding.setDealContentVisibility(true);
                // Reminder not yet handled ("0" or empty): the add time is shown instead of a deal
                // time and deal content becomes editable.
                if ("0".equals(recordModel.i_treat) || "".equals(recordModel.i_treat)) {
                    binding.setDealTimeVisibility(false);
                    binding.setAddTimeVisibility(true);
                    binding.setAddDate(recordModel.addtime);
                    binding.setDealEnable(true);
                } else {
                    binding.setDealTimeVisibility(true);
                    binding.setAddTimeVisibility(false);
                    binding.setDealEnable(false);
                    binding.setDealContent(recordModel.i_treat_title);
                    if (!"".equals(recordModel.i_treat_time)) {
                        binding.setDealDate(recordModel.i_treat_time);
                    } else {
                        binding.setDealDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    }
                }
            }

            // Applied last, so for identity 1 the deal content stays read-only whatever the
            // branches above chose.
            if (MConstant.CURRENT_IDENTITY == 1) {
                binding.setDealEnable(false);
            }
        } else {
            // Add mode shows the notify content and time rows and hides the deal section.
            binding.setNotifySwitchVisibility(true);
            binding.setNotifyContentVisibility(true);
            binding.setNotifyTimeVisibility(true);
            binding.setDealLayoutVisibility(false);
        }

        // Each fetch builds its body and passes dataStr to its call straight away, so the second
        // builder overwriting dataStr does not affect the first request.
        doGetClientTypes();
        doGetNotifyTypes();
    }

    public String getTitle() {
        // Detail titles apply only when notify is true; with identity 1 the detail title differs
        // from the one other identities see.
        if (notify) {
            return MConstant.CURRENT_IDENTITY == 1 ? "记录详情" : "提醒详情";
        } else {
            return "添加记录";
        }
    }

    public String getRight() {
        // Identity 1 gets an empty right text, matching doRight doing nothing for that identity.
        return MConstant.CURRENT_IDENTITY == 1 ? "" : "保存";
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * Saves through one of two requests: topic_up when a record exists, topic_add otherwise;
     * isSaving is set before either path, so every exit that sends no request or gets an answer
     * must clear it.
     */
    public void doRight() {
        if (MConstant.CURRENT_IDENTITY != 1) {
            if (!isSaving) {
                isSaving = true;
                // Editing skips verifyInput, since the notify fields are fixed in this mode.
                if (recordModel != null) {
                    generateInfoParams();

                    // The request runs on the IO scheduler and its callbacks are observed on the
                    // main thread, so the binding and toasts can be touched inside them.
                    RetrofitApi.retrofitService.topic_up(dataStr)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<UniversalBean>() {
                                @Override
                                public void onCompleted() {
                                    Log.d("Retrofit success", "Edit Record Completed");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Cleared on failure so the user can tap save again; only a
                                    // log line is written.
                                    isSaving = false;
                                    if (e.getMessage() != null) {
                                        Log.d("Retrofit error", e.getMessage());
                                    } else {
                                        Log.d("Retrofit error", "unchecked error");
                                    }
                                }

                                @Override
                                public void onNext(UniversalBean universalBean) {
                                    isSaving = false;
                                    // needLogin is checked before ret, so a login-required answer
                                    // shows neither the success nor the error toast.
                                    if (!MNGApplication.needLogin(universalBean, context)) {
                                        if (universalBean.ret.equals("1")) {

                                            // Two tags are posted for an edit, against four for an
                                            // add, before the screen closes.
                                            EventBus.getDefault().post(new Object(), "update_record_info");
                                            EventBus.getDefault().post(new Object(), "update_record_info_index");

                                            ToastUtils.showShort("处理成功");

                                            view.doBack();
                                        } else {
                                            ToastUtils.showShort(universalBean.err_msg);
                                        }
                                    }
                                }
                            });
                } else {
                    // If the check fails, verifyInput itself clears isSaving and shows the toast,
                    // so nothing more is needed here.
                    if (verifyInput()) {
                        generateInfoParams();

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
                                        isSaving = false;
                                        if (e.getMessage() != null) {
                                            Log.d("Retrofit error", e.getMessage());
                                        } else {
                                            Log.d("Retrofit error", "unchecked error");
                                        }
                                    }

                                    @Override
                                    public void onNext(UniversalBean universalBean) {
                                        isSaving = false;
                                        if (!MNGApplication.needLogin(universalBean, context)) {
                                            if (universalBean.ret.equals("1")) {
                                                // Three client tags plus the record index tag are
                                                // posted before the screen closes.
                                                EventBus.getDefault().post(new Object(), "update_client_type");
                                                EventBus.getDefault().post(new Object(), "update_client_suc");
                                                EventBus.getDefault().post(new Object(), "update_client_type_detail");

                                                EventBus.getDefault().post(new Object(), "update_record_info_index");

                                                ToastUtils.showShort("添加成功");

                                                view.doBack();
                                            } else {
                                                ToastUtils.showShort(universalBean.err_msg);
                                            }
                                        }
                                    }
                                });
                    }
                }
            } else {
                // Reached when an earlier save has not been answered yet.
                ToastUtils.showShort("正在保存");
            }
        }
    }

    /**
     * Opens the client detail screen with the name and mem_id passed to the constructor; context
     * must be an Activity, since the cast below sets the transition animation.
     */
    private void goClientInfo() {
        Intent intent = new Intent(context, ClientDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("mem_id", memId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void doShowClientType() {
        // Toggles the client list and swaps the arrow so it points up while the list is open.
        if (binding.getClientListVisibility()) {
            binding.setClientListVisibility(false);
            binding.setClientArrowSrc(R.mipmap.ic_arrow_down);
        } else {
            binding.setClientListVisibility(true);
            binding.setClientArrowSrc(R.mipmap.ic_arrow_up);
        }
    }

    public void doShowNotifyType() {
        // Only add mode lets the notify type list open; in edit mode the tap does nothing.
        if (recordModel == null) {
            if (binding.getNotifyTypeVisibility()) {
                binding.setNotifyTypeVisibility(false);
                binding.setArrowSrc(R.mipmap.ic_arrow_down);
            } else {
                binding.setNotifyTypeVisibility(true);
                binding.setArrowSrc(R.mipmap.ic_arrow_up);
            }
        }
    }

    private void doChooseNotifyDate() {
        if (recordModel == null) {
            // Set before showing the shared picker so onDateSet and onTimeSet write to the notify
            // date.
            isNotify = true;
            datePickerDialog.setVibrate(false);
            // Years from 1985 to next year can be picked.
            datePickerDialog.setYearRange(1985, calendar.get(Calendar.YEAR) + 1);
            datePickerDialog.show(manager, "");
        }
    }

    private void doChooseDealDate() {
        // Works only in add mode, like the notify chooser; isNotify false routes the result to the
        // deal date.
        if (recordModel == null) {
            isNotify = false;
            datePickerDialog.setVibrate(false);
            datePickerDialog.setYearRange(1985, calendar.get(Calendar.YEAR) + 1);
            datePickerDialog.show(manager, "");
        }
    }

    /**
     * Loads notify types and hands a ret of "1" result to the view on the main thread; failures
     * are only logged, and other ret values show err_msg.
     */
    private void doGetNotifyTypes() {
        generateTypesParams();
        RetrofitApi.retrofitService.notify_type(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotifyTypeBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Notify Type Completed");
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
                    public void onNext(NotifyTypeBean notifyTypeBean) {
                        if (!MNGApplication.needLogin(notifyTypeBean, context)) {
                            if ("1".equals(notifyTypeBean.ret)) {
                                view.doGetNotifyTypeBack(notifyTypeBean);
                            } else {
                                ToastUtils.showShort(notifyTypeBean.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a body with the token and debug head and a data object holding normal set to "1"; a
     * JSONException only prints its trace, and dataStr still gets whatever was put.
     */
    private void generateTypesParams() {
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
     * Same flow as the notify type load, but through client_type and the view's client callback;
     * both answers parse into NotifyTypeBean.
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
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(NotifyTypeBean notifyTypeBean) {
                        if (!MNGApplication.needLogin(notifyTypeBean, context)) {
                            if ("1".equals(notifyTypeBean.ret)) {
                                view.doGetClientTypeBack(notifyTypeBean);
                            } else {
                                ToastUtils.showShort(notifyTypeBean.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Differs from generateTypesParams only in sending an empty data object.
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
     * Checks run in order and stop at the first failure, each clearing isSaving and showing its
     * toast; the type must no longer be the constructor's placeholder text.
     */
    private boolean verifyInput() {
        if (binding.getNotifyName().equals("选择提醒类型")) {
            ToastUtils.showShort("请选择提醒类型");
            isSaving = false;
            return false;
        } else if (binding.getNotifyTimeVisibility() && binding.getNotifyDate().length() <= 12) {
            isSaving = false;
            ToastUtils.showShort("请选择提醒时间");
            return false;
        } else if (binding.getNotifyTimeVisibility() && binding.getNotifyContent().length() <= 0) {
            isSaving = false;
            ToastUtils.showShort("请选择提醒内容");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fills dataStr for save in one of two shapes chosen by recordModel; a failed put skips the
     * rest of its block but dataStr is still written.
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
            if (recordModel != null) {
                dataParam.put("id", recordModel.topic_id);
                dataParam.put("mem_id", memId);
                dataParam.put("babyname", name);
                dataParam.put("classtitle", binding.getNotifyName());
                dataParam.put("class_id", notifyId);
                dataParam.put("stage_id", clientId);
                // tip is "1" when the notify time row is visible, else "0".
                dataParam.put("tip", binding.getNotifyTimeVisibility() ? "1" : "0");
                dataParam.put("tip_time", binding.getNotifyDate());
                dataParam.put("tip_title", binding.getNotifyContent());
                // i_treat is "1" when deal content is non-empty, else "0"; the handling time is
                // always sent empty.
                dataParam.put("i_treat", binding.getDealContent().equals("") ? "0" : "1");
                dataParam.put("i_treat_title", binding.getDealContent());
                dataParam.put("i_treat_time", "");
            } else {
                dataParam.put("mem_id", memId);
                dataParam.put("babyname", name);
                dataParam.put("classtitle", binding.getNotifyName());
                dataParam.put("class_id", notifyId);
                dataParam.put("stage_id", clientId);
                dataParam.put("tip", binding.getNotifyTimeVisibility() ? "1" : "0");
                dataParam.put("tip_time", binding.getNotifyDate());
                // In add mode the notify content goes under the key content, not tip_title as in
                // the edit shape.
                dataParam.put("content", binding.getNotifyContent());
            }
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

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Month is zero-based like Calendar.MONTH, so the picked month 0 is written as 1; month
        // and day are not zero-padded.
        if (isNotify) {
            binding.setNotifyDate(year+"-"+(month+1)+"-"+day);
        } else {
            binding.setDealDate(year+"-"+(month+1)+"-"+day);
        }

        // Opening the time picker here chains date then time for the same target; onTimeSet
        // appends to the text just written.
        timePickerDialog.setVibrate(false);
        timePickerDialog.setCloseOnSingleTapMinute(false);
        timePickerDialog.show(manager, "");
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Appends " hour:minute:00" without padding, for example hour 9 and minute 5 give "
        // 9:5:00"; the time is joined to whatever date the field already holds.
        if (isNotify) {
            binding.setNotifyDate(binding.getNotifyDate()+ " "+hourOfDay+":"+minute+":00");
        } else {
            binding.setDealDate(binding.getDealDate()+ " "+hourOfDay+":"+minute+":00");
        }
    }
}

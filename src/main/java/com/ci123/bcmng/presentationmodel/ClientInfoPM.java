/*
 * Drives an add-or-edit customer form: the constructor fills the data binding from an existing
 * ClientInfoModel (edit mode) or blanks it (add mode), wires the click handlers, and at once
 * fetches the level and promo lists, which are handed to the view. Saving builds a JSON body with
 * a "head" of token and debug flags and a "data" object of form fields, stores it in the shared
 * dataStr field, and posts it through Retrofit on the io scheduler with callbacks on the main
 * thread. An edit save chains a grade update after the customer edit succeeds, while an add save
 * first requires a phone number. The date picker and the introducer selection feed their values
 * back into the binding through callbacks.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.StudentChooseActivity;
import com.ci123.bcmng.bean.ClientSomeBean;
import com.ci123.bcmng.bean.UniversalBean;
import com.ci123.bcmng.bean.model.ChooseIntroduceModel;
import com.ci123.bcmng.bean.model.ClientInfoModel;
import com.ci123.bcmng.bean.model.PromoModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityClientInfoBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.ClientInfoView;
import com.ci123.bcmng.util.ToastUtils;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.socks.library.KLog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnDateSetListener so the birth-date picker built in the constructor reports the
 * chosen date to onDateSet on this same object.
 */
public class ClientInfoPM implements DatePickerDialog.OnDateSetListener {

    private Context context;
    private ClientInfoView view;
    private FragmentManager manager;
    private ClientInfoModel clientInfoModel;
    private ActivityClientInfoBinding binding;
    private DatePickerDialog datePickerDialog;
    /**
     * Holds the serialized request body. Each generate*Params method overwrites it and the request
     * built right after reads it, so a generator and its network call must stay paired in that
     * order.
     */
    private String dataStr;

    /**
     * The selected stage id, sent as "stage_id"; in edit mode it is taken from the model's
     * stage_id.
     */
    private String clientId = "";
    private String clientType = "请选择客户类型";
    /**
     * Copy of clientType taken in edit mode; after a successful edit, the two type-change events
     * are posted only when this differs from clientType.
     */
    private String oClientType = "";
    private String gradeId = "";
    private ProgressDialog dialog;
    private boolean isSaving = false;
    /**
     * Sent as "promo_id". It stays empty unless setPromoId is called or the level-list response
     * presets it.
     */
    private String promoId = "";
    /**
     * Display name of the introducer; a non-empty value when the lists load triggers the promo
     * preset in doGetSomeList.
     */
    private String introducer = "";
    /**
     * This id, not the display name, is what the server receives under the "introducer" key.
     */
    private String introducer_id = "";
    /**
     * Only the value "1" is tested, for the promo preset; the add request also sends it as
     * "iteacher".
     */
    private String iTeacher = "0";

    public ClientInfoPM(Context context, ClientInfoView view, FragmentManager fragmentManager, ClientInfoModel clientInfoModel, ActivityClientInfoBinding binding, String iIntroducer, String iIntroducerId, String iTeacher) {
        this.context = context;
        this.view = view;
        this.manager = fragmentManager;
        this.clientInfoModel = clientInfoModel;
        this.binding = binding;
        this.introducer = iIntroducer;
        this.introducer_id = iIntroducerId;
        this.iTeacher = iTeacher;

        // Placeholders set before the mode branch; edit mode then overwrites type and level with
        // the model's values and add mode blanks them.
        binding.setClientType("请选择客户类型");
        binding.setClientLevel("选择客户评级");
        binding.setClientLevelListVisibility(false);
        binding.setClientTypeListVisibility(false);
        binding.setFromTypeListVisibility(false);
        binding.setClientLevelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChangeLevelListVisibility();
            }
        });

        binding.setDoChooseBirth(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChooseBirth();
            }
        });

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

        binding.setFromTypeImage(R.mipmap.ic_arrow_down);

        binding.setClientLevelImage(R.mipmap.ic_arrow_down);

        binding.setChooseIntroduce(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseIntroducer();
            }
        });

        // A non-null model means editing: fields are copied from it, and no client-type click
        // listener is set, so the type list cannot be opened in this mode.
        if (clientInfoModel != null) {
            binding.setTitle("编辑");
            setClientId(clientInfoModel.stage_id);
            binding.setClientType(clientInfoModel.stage);
            setGradeId(clientInfoModel.grade_id);
            binding.setClientLevel(clientInfoModel.grade_title);
            binding.setNickName(clientInfoModel.nickname);
            binding.setBabyName(clientInfoModel.babyname);
            binding.setBirth(clientInfoModel.birth);
            binding.setAddress(clientInfoModel.addr);
            binding.setTel(clientInfoModel.tel);
            binding.setQq(clientInfoModel.qq);
            binding.setParentsTel(clientInfoModel.parents_tel);
            binding.setParentsName(clientInfoModel.parents_name);
            binding.setFromType(clientInfoModel.promo_title);
            // Snapshot taken after setup so that onNext in the edit save can compare it with
            // clientType.
            oClientType = clientType;

            binding.setClientLevelVisibility(true);
            // The source row is hidden when editing, even though promo_title was bound just above.
            binding.setFromTypeVisibility(false);
        } else {
            binding.setTitle("添加客户");
            binding.setClientType("");
            binding.setClientLevel("");
            binding.setNickName("");
            binding.setBabyName("");
            binding.setBirth("");
            binding.setAddress("");
            binding.setTel("");
            binding.setQq("");
            binding.setParentsTel("");
            binding.setParentsName("");
            binding.setClientLevelVisibility(true);
            binding.setFromTypeVisibility(true);
            // Add mode shows the introducer name passed in; its id is already held in
            // introducer_id for the add request.
            binding.setIntroducer(iIntroducer);

            binding.setClientTypeImage(R.mipmap.ic_arrow_down);

            // Registered only in add mode, so only a new customer's type list can be toggled.
            binding.setClientTypeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doChangeStateListVisibility();
                }
            });
        }

        Calendar calendar = Calendar.getInstance();
        // The picker starts on today's date and reports the selection back to this object.
        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("数据加载中，请耐心等候...");
        // Cancelable, so the user can close it while a request runs; the request callbacks call
        // dismiss again when they finish.
        dialog.setCancelable(true);

        // Started last, after introducer and iTeacher are stored, because the response handler
        // reads both.
        doGetSomeList();
    }

    public void setPromoId(String iID) {
        promoId = iID;
    }

    public void setGradeId(String iId) {
        gradeId = iId;
    }

    public void setClientId(String iId) {
        clientId = iId;
    }

    /**
     * Opens the student chooser; nothing is read back here, and the introducer fields change only
     * when doChooseIntroduceBack runs.
     */
    private void chooseIntroducer() {
        Intent intent = new Intent(context, StudentChooseActivity.class);
        context.startActivity(intent);
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * The progress dialog is shown before branching, so every path must dismiss it: on error, on
     * response, or inside inputVerify when validation fails. Edit mode sends without validation;
     * add mode needs a non-empty phone number first.
     */
    public void doRight() {
        dialog.show();
        if (clientInfoModel != null) {
            // Must run before the call below, which reads the dataStr it produces.
            generateClientParams();
            RetrofitApi.retrofitService.customer_edit(dataStr)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UniversalBean>() {
                        @Override
                        public void onCompleted() {
                            Log.d("Retrofit success", "Edit Customer Info Completed");
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            if (e.getMessage() != null) {
                                Log.d("Retrofit error", e.getMessage());
                            } else {
                                Log.d("Retrofit error", "unchecked error");
                            }
                        }

                        @Override
                        public void onNext(UniversalBean universalBean) {
                            dialog.dismiss();
                            // The response is inspected only when needLogin returns false;
                            // otherwise nothing more happens here beyond the dialog already being
                            // dismissed.
                            if (!MNGApplication.needLogin(universalBean, context)) {
                                if ("1".equals(universalBean.ret)) {
                                    // Tagged events with an empty Object payload; subscribers
                                    // match them by the tag string, so the tags must stay in sync
                                    // with the receivers.
                                    EventBus.getDefault().post(new Object(), "update_client_suc");
                                    if (!oClientType.equals(clientType)) {
                                        EventBus.getDefault().post(new Object(), "update_client_type");
                                        EventBus.getDefault().post(new Object(), "update_client_type_detail");
                                    }
                                    // The screen is not closed here. doLevelUpdate shows the toast
                                    // and calls doBack only once the grade update succeeds, so a
                                    // failed grade update leaves the user on the form with an
                                    // error toast.
                                    doLevelUpdate();
                                } else {
                                    ToastUtils.showShort(universalBean.err_msg);
                                }
                            }
                        }
                    });
        } else {
            if (inputVerify()) {
                generateClientAddParams();
                RetrofitApi.retrofitService.customer_add(dataStr)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<UniversalBean>() {
                            @Override
                            public void onCompleted() {
                                Log.d("Retrofit success", "Add Customer Completed");
                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog.dismiss();
                                if (e.getMessage() != null) {
                                    Log.d("Retrofit error", e.getMessage());
                                } else {
                                    Log.d("Retrofit error", "unchecked error");
                                }
                            }

                            @Override
                            public void onNext(UniversalBean universalBean) {
                                dialog.dismiss();
                                if (!MNGApplication.needLogin(universalBean, context)) {
                                    if ("1".equals(universalBean.ret)) {
                                        // The toast joins the current title with a success suffix,
                                        // so the wording follows whichever title the constructor
                                        // set.
                                        ToastUtils.showShort(binding.getTitle() + "成功");
                                        view.doBack();
                                    } else {
                                        ToastUtils.showShort(universalBean.err_msg);
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Second request of the edit flow, overwriting dataStr again. Unlike the other handlers it
     * neither dismisses the dialog, which the edit response already did, nor checks needLogin.
     */
    private void doLevelUpdate() {
        generateLevelUpdateParams();
        RetrofitApi.retrofitService.mem_grade_add(dataStr).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UniversalBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Level update Completed");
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
                    public void onNext(UniversalBean universalBean) {
                        if ("1".equals(universalBean.ret)) {
                            ToastUtils.showShort(binding.getTitle() + "成功");
                            view.doBack();
                        } else {
                            ToastUtils.showShort(universalBean.err_msg);
                        }
                    }
                });
    }

    /**
     * The body carries only grade_id and mem_id. Reading clientInfoModel.mem_id needs a non-null
     * model, which holds on its one caller, the edit path.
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
            Log.d("post level", gradeId);
            // Dereferences the model directly, with no null guard as in the other generators.
            dataParam.put("mem_id", clientInfoModel.mem_id);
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

    private void doChooseBirth() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        datePickerDialog.setVibrate(false);
        // Allows birth years from twelve years back through the current year: in year Y the range
        // is Y-12 to Y.
        datePickerDialog.setYearRange(year - 12, year);
        datePickerDialog.show(manager, "");
    }

    /**
     * Each of the three togglers flips its list's visibility flag in the binding and swaps the
     * arrow icon to match: an open list shows the up arrow, a closed one the down arrow.
     */
    public void doChangeFromListVisibility() {
        if (binding.getFromTypeListVisibility()) {
            binding.setFromTypeListVisibility(false);
            binding.setFromTypeImage(R.mipmap.ic_arrow_down);
        } else {
            binding.setFromTypeListVisibility(true);
            binding.setFromTypeImage(R.mipmap.ic_arrow_up);
        }
    }

    public void doChangeStateListVisibility() {
        if (binding.getClientTypeListVisibility()) {
            binding.setClientTypeListVisibility(false);
            binding.setClientTypeImage(R.mipmap.ic_arrow_down);
        } else {
            binding.setClientTypeListVisibility(true);
            binding.setClientTypeImage(R.mipmap.ic_arrow_up);
        }
    }

    public void doChangeLevelListVisibility() {
        if (binding.getClientLevelListVisibility()) {
            binding.setClientLevelListVisibility(false);
            binding.setClientLevelImage(R.mipmap.ic_arrow_down);
        } else {
            binding.setClientLevelListVisibility(true);
            binding.setClientLevelImage(R.mipmap.ic_arrow_up);
        }
    }

    /**
     * Checks only that tel is non-empty. Add mode set it to "" in the constructor, so it fails
     * until the user types a number. On failure it undoes the dialog.show from doRight and returns
     * false.
     */
    private boolean inputVerify() {
        if (binding.getTel().length() > 0) {
            return true;
        } else {
            ToastUtils.showShort("请输入联系方式~");
            dialog.dismiss();
            isSaving = false;
            return false;
        }
    }

    /**
     * Add-mode body: the same fields as generateClientParams plus "iteacher". The mem_id key is
     * written only when a model exists.
     */
    private void generateClientAddParams() {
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
            if (clientInfoModel != null) {
                dataParam.put("mem_id", clientInfoModel.mem_id);
            }
            KLog.d(iTeacher);
            dataParam.put("babyname", binding.getBabyName());
            dataParam.put("nickname", binding.getNickName());
            dataParam.put("birth", binding.getBirth());
            dataParam.put("qq", binding.getQq());
            dataParam.put("tel", binding.getTel());
            dataParam.put("parents_name", binding.getParentsName());
            dataParam.put("parents_tel", binding.getParentsTel());
            dataParam.put("stage_id", clientId);
            dataParam.put("addr", binding.getAddress());
            dataParam.put("grade_id", gradeId);
            dataParam.put("promo_id", promoId);
            dataParam.put("introducer", introducer_id);
            dataParam.put("iteacher", iTeacher);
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
     * Edit-mode body; it sends the same form fields as the add body but omits "iteacher".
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
            if (clientInfoModel != null) {
                dataParam.put("mem_id", clientInfoModel.mem_id);
            }
            dataParam.put("babyname", binding.getBabyName());
            dataParam.put("nickname", binding.getNickName());
            dataParam.put("birth", binding.getBirth());
            dataParam.put("qq", binding.getQq());
            dataParam.put("tel", binding.getTel());
            dataParam.put("parents_name", binding.getParentsName());
            dataParam.put("parents_tel", binding.getParentsTel());
            dataParam.put("stage_id", clientId);
            dataParam.put("addr", binding.getAddress());
            dataParam.put("grade_id", gradeId);
            dataParam.put("promo_id", promoId);
            dataParam.put("introducer", introducer_id);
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
     * The data object is left empty; only the head, with its token and debug flag, carries values.
     */
    private void generateSomeParams() {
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
     * Loads the level and promo lists for the form. A successful result goes to
     * view.doGetSomeBack; a transport error is only logged, and a ret other than "1" shows
     * err_msg.
     */
    private void doGetSomeList() {
        generateSomeParams();
        RetrofitApi.retrofitService.level_list(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClientSomeBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get State List Completed");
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
                    public void onNext(ClientSomeBean clientSomeBean) {
                        if ("1".equals(clientSomeBean.ret)) {
                            // When the screen was opened with an introducer or by a teacher, the
                            // source is preset to the promo titled "转介绍". If several promos share
                            // that title, the last one wins. If none match, promoId keeps its
                            // previous value.
                            if (!introducer.equals("") || "1".equals(iTeacher)) {
                                for (PromoModel p : clientSomeBean.data.promo_lists) {
                                    if (p.title.equals("转介绍")) {
                                        promoId = p.promo_id;
                                    }
                                }
                            }
                            // Passed to the view whether or not a promo matched the preset.
                            view.doGetSomeBack(clientSomeBean);
                        } else {
                            ToastUtils.showShort(clientSomeBean.err_msg);
                        }
                    }
                });
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picker's month is zero-based, hence the +1. There is no zero padding, so month index
        // 2 and day 5 make the string end in "-3-5".
        binding.setBirth(year + "-" + (month + 1) + "-" + day);
    }

    /**
     * Runs for EventBus events tagged "choose_introduce_back" while this object is registered. It
     * updates the shown name and the id sent to the server, but it does not redo the promo preset
     * that the list load applied.
     */
    @org.simple.eventbus.Subscriber(tag = "choose_introduce_back")
    public void doChooseIntroduceBack(ChooseIntroduceModel model) {
        introducer = model.name;
        binding.setIntroducer(introducer);
        introducer_id = model.id;
    }
}

/*
 * Drives the client detail screen for one member id. The constructor wires the binding's buttons,
 * clears the text fields and starts a load through doGetClientInfo. generateClientParams writes
 * the JSON body into dataStr; the response is checked for login and success, and
 * doGetClientInfoBack fills the binding and keeps the result in info, which edit and add-record
 * wait for. Most navigation methods cast context to Activity for the slide animation, so context
 * must be an Activity. Events tagged update_client_suc reload the data, go_incall_activity opens
 * the call screen and upload_record starts the upload service.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.inner.CallContactActivity;
import com.ci123.bcmng.activity.inner.ChangeAllocateActivity;
import com.ci123.bcmng.activity.inner.ClientInfoActivity;
import com.ci123.bcmng.activity.inner.InCallActivity;
import com.ci123.bcmng.activity.inner.RecordInfoActivity;
import com.ci123.bcmng.activity.inner.StudentHeadImageActivity;
import com.ci123.bcmng.activity.inner.UniversalWebViewActivity;
import com.ci123.bcmng.activity.inner.WorkRecordActivity;
import com.ci123.bcmng.bean.ClientDetailBean;
import com.ci123.bcmng.bean.model.ClientInfoModel;
import com.ci123.bcmng.bean.model.RecordUploadModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityClientDetailBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.ClientDetailView;
import com.ci123.bcmng.service.UploadRecordService;
import com.ci123.bcmng.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClientDetailPM {
    /**
     * True only when MConstant.CURRENT_IDENTITY is 2; it controls the add-record button, the edit
     * text and whether doRight acts.
     */
    private boolean consultant = false;
    private Context context;
    private ClientDetailView view;
    private String memId;
    private ImageView headImage;
    private String headImageUrl = "";
    private String name = "";

    /**
     * JSON request body written by generateClientParams and read right after by doGetClientInfo.
     */
    private String dataStr;

    /**
     * Null until the first successful load; doRight and doAddRecord show a loading toast while it
     * is null.
     */
    private ClientInfoModel info;

    private ActivityClientDetailBinding binding;

    public ClientDetailPM(Context context, ClientDetailView view, String name, String memId,
                          ActivityClientDetailBinding binding) {
        this.name = name;
        this.context = context;
        this.view = view;
        this.memId = memId;

        this.binding = binding;

        if (MConstant.CURRENT_IDENTITY == 2) {
            consultant = true;
        }

        if (consultant) {
            binding.setAddRecordVisibility(true);
        } else {
            binding.setAddRecordVisibility(false);
        }
        binding.setTitle("客户详情");
        binding.setLeftImage(R.mipmap.ic_back);
        binding.setDoLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeft();
            }
        });
        // getRight reads consultant, so this must run after the identity check above.
        binding.setRightText(getRight());
        binding.setDoRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRight();
            }
        });

        // This name is overwritten by the empty placeholder below and then by info.babyname once
        // data arrives.
        binding.setName(name);

        // The recent-record panel stays hidden unless the response carries a last_topic whose
        // mem_id is not "0".
        binding.setRecentRecordVisibility(false);

        binding.setStar1Src(R.mipmap.ic_star);
        binding.setStar2Src(R.mipmap.ic_star);
        binding.setStar3Src(R.mipmap.ic_star);

        binding.setDoCall(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCall();
            }
        });
        binding.setDoSMS(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSMS();
            }
        });
        binding.setDoPay(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPay();
            }
        });
        binding.setGoMoneyDetail(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMoneyDetail();
            }
        });
        binding.setDoMoreRecord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMoreRecord();
            }
        });
        // This text view is wired by id directly rather than through a binding variable.
        binding.getRoot().findViewById(R.id.recent_contact_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCallContact();
            }
        });
        binding.setDoAddRecord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAddRecord();
            }
        });
        binding.setDoGoExp(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGoExp();
            }
        });
        binding.setDoTrailAllocation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doTrailAllocation();
            }
        });
        binding.setGoTrail(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTrail();
            }
        });

        // Placeholders until the response arrives. While the phone is "", doCall and doSMS start
        // no activity.
        binding.setName("");
        binding.setPhone("");
        binding.setClientType("");
        binding.setFrom("");
        binding.setExtra("");

        // The argument is ignored by doGetClientInfo; this starts the first load.
        doGetClientInfo(new Object());
    }

    /**
     * Returns the edit label for consultants and an empty string, which shows no action, for
     * everyone else.
     */
    public String getRight() {
        if (consultant) {
            return "编辑";
        } else {
            return "";
        }
    }

    public void doLeft() {
        view.doBack();
    }

    /**
     * Sends the loaded info as a Serializable, with type "consultant_edit" and is_modify true, to
     * the client info editor.
     */
    public void doRight() {
        if (consultant) {
            if (info != null) {
                MobclickAgent.onEvent(context, "EditCustomerViewController");
                Intent intent = new Intent(context, ClientInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "consultant_edit");
                bundle.putBoolean("is_modify", true);
                bundle.putSerializable("client_info", info);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            } else {
                ToastUtils.showShort("客户信息仍在加载中...");
            }
        }
    }

    /**
     * Opens the head-image screen with memId and the current headImageUrl.
     */
    private void changeHeadImage() {
        Intent intent = new Intent(context, StudentHeadImageActivity.class);
        intent.putExtra("mem_id", memId);
        intent.putExtra("url", headImageUrl);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Needs info.stage and info.stage_id for the record screen, so it waits until the load has
     * filled info.
     */
    private void doAddRecord() {
        if (info == null) {
            ToastUtils.showShort("客户信息仍在加载中...");
        } else {
            MobclickAgent.onEvent(context, "AdvisiorAddRecordViewController");
            Intent intent = new Intent(context, RecordInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("mem_id", memId);
            bundle.putString("stage", info.stage);
            bundle.putString("stage_id", info.stage_id);
            intent.putExtras(bundle);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    private void doMoreRecord() {
        Intent intent = new Intent(context, WorkRecordActivity.class);
        intent.putExtra("mem_id", memId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void goCallContact() {
        Intent intent = new Intent(context, CallContactActivity.class);
        intent.putExtra("mem_id", memId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Stores the outgoing call in shared static MConstant fields before dialing, even when the
     * phone is empty. ACTION_DIAL only opens the dialer with the number filled in; the
     * resolveActivity check skips the start on devices with no dialer, where startActivity would
     * throw.
     */
    private void doCall() {
        MConstant.CALL_OUT = true;
        MConstant.RECENT_MEM_ID = memId;
        MConstant.NOW_PHONE_NUMBER = binding.getPhone();
        MobclickAgent.onEvent(context, "PhoneCall");
        if (binding.getPhone().length() > 0) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + binding.getPhone()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens the in-call screen for the shown phone, marked as outgoing (Flag_Incoming false,
     * CallType 2). FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance by clearing the activities
     * above it.
     */
    @Subscriber(tag = "go_incall_activity")
    public void goInCallActivity(Object object) {
        Intent intent = new Intent(context, InCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Flag_Incoming", false);
        intent.putExtra("CallNumber", binding.getPhone());
        intent.putExtra("CallType", 2);
        context.startActivity(intent);
    }

    /**
     * Opens an SMS composer addressed to the shown phone, and only when a number is loaded and an
     * app can handle smsto.
     */
    private void doSMS() {
        MobclickAgent.onEvent(context, "PhoneSMS");
        if (binding.getPhone().length() > 0) {
            Uri smsToUri = Uri.parse("smsto:" + binding.getPhone());
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        }
    }

    /**
     * Opens the payment page in the in-app web view with memId as the mem_id query value; doGoExp,
     * goMoneyDetail and goTrail follow the same pattern.
     */
    private void doPay() {
        Intent intent = new Intent(context, UniversalWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://crm.service.example/app/pay/cc_code2.php?mem_id=" + memId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * This page takes the member id under the query key mid rather than mem_id.
     */
    private void doGoExp() {
        Intent intent = new Intent(context, UniversalWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://crm.service.example/app/experience.php?mid=" + memId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * The allocation screen reads the member id from the bundle key "mid".
     */
    private void doTrailAllocation() {
        Intent intent = new Intent(context, ChangeAllocateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mid", memId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void goMoneyDetail() {
        Intent intent = new Intent(context, UniversalWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://crm.service.example/app/pay_detail.php?mem_id=" + memId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    private void goTrail() {
        Intent intent = new Intent(context, UniversalWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://crm.service.example/app/order.php?mem_id=" + memId);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Rebuilds the request body first, so memId and the token are current. The request runs on the
     * io scheduler and its callbacks on the main thread, so onNext can update views.
     */
    @Subscriber(tag = "update_client_suc")
    public void doGetClientInfo(Object object) {
        generateClientParams();
        RetrofitApi.retrofitService.mem(dataStr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ClientDetailBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Client Info Completed");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the screen keeps its placeholders and info stays
                        // as it was.
                        if (e.getMessage() != null) {
                            Log.d("Retrofit error", e.getMessage());
                        } else {
                            Log.d("Retrofit error", "unchecked error");
                        }
                    }

                    @Override
                    public void onNext(ClientDetailBean clientDetailBean) {
                        // needLogin is checked first, and when it returns true nothing else
                        // happens here. Otherwise a ret of "1" means success, and any other value
                        // shows err_msg.
                        if (!MNGApplication.needLogin(clientDetailBean, context)) {
                            if ("1".equals(clientDetailBean.ret)) {
                                doGetClientInfoBack(clientDetailBean);
                            } else {
                                ToastUtils.showShort(clientDetailBean.err_msg);
                            }
                        }
                    }
                });
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"mem_id"}}. Each put has its own try, so a failure
     * in one part still lets the others be added.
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
     * Stores the response's info for later edit and add-record use, then copies its fields into
     * the binding.
     */
    private void doGetClientInfoBack(ClientDetailBean json) {
        info = json.data.info;

        binding.setName(info.babyname);
        binding.setPhone(info.tel);
        binding.setClientType(info.stage);
        binding.setFrom(info.promo_title);
        binding.setExtra(info.from);

        // grade_id is numeric text giving the star count: "2" lights stars one and two and leaves
        // the third off. Values outside 0 to 3 keep whatever stars are already shown.
        int grade = Integer.parseInt(info.grade_id);
        switch (grade) {
            case 0:
                binding.setStar1Src(R.mipmap.ic_star);
                binding.setStar2Src(R.mipmap.ic_star);
                binding.setStar3Src(R.mipmap.ic_star);
                break;
            case 1:
                binding.setStar1Src(R.mipmap.ic_star_on);
                binding.setStar2Src(R.mipmap.ic_star);
                binding.setStar3Src(R.mipmap.ic_star);
                break;
            case 2:
                binding.setStar1Src(R.mipmap.ic_star_on);
                binding.setStar2Src(R.mipmap.ic_star_on);
                binding.setStar3Src(R.mipmap.ic_star);
                break;
            case 3:
                binding.setStar1Src(R.mipmap.ic_star_on);
                binding.setStar2Src(R.mipmap.ic_star_on);
                binding.setStar3Src(R.mipmap.ic_star_on);
                break;
            default:
                break;
        }

        // A last_topic mem_id of "0" means there is no recent record, so the panel stays hidden.
        if (!"0".equals(json.data.last_topic.mem_id)) {
            binding.setRecentRecordVisibility(true);
            binding.setRecordWeek(json.data.last_topic.week);
            binding.setRecordDate(json.data.last_topic.addtime);

            // Prefers i_treat_title and falls back to tip_title when it is null or empty, since
            // TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(json.data.last_topic.i_treat_title)) {
                binding.setRecordContent(json.data.last_topic.tip_title);
            } else {
                binding.setRecordContent(json.data.last_topic.i_treat_title);
            }

            binding.setRecordCallLog(json.data.last_topic.call_log);
        }
    }

    /**
     * Starts UploadRecordService with this memId and the posted model; the upload itself runs in
     * the service.
     */
    @Subscriber(tag = "upload_record")
    public void uploadRecord(RecordUploadModel model) {
        Intent intent = new Intent(context, UploadRecordService.class);
        Bundle bundle = new Bundle();
        bundle.putString("mem_id", memId);
        bundle.putSerializable("model", model);
        intent.putExtras(bundle);
        context.startService(intent);
    }
}

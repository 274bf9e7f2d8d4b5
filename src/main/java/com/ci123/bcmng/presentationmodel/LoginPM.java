/*
 * Runs the login screen: it fills the three inputs from stored preferences, checks them, and on a
 * tap sends a login request followed by a start request that carries a device id. A successful
 * login saves several response values to preferences. It then opens either the index screen, with
 * an identity built from the user-type flags, or a web view when the response carries a url, and
 * finishes the login activity. Both request bodies are built as JSON strings in the shared dataStr
 * field, and the login body is handed to its call before the start body overwrites it.
 */
package com.ci123.bcmng.presentationmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.AssistWebViewActivity;
import com.ci123.bcmng.activity.user.LoginActivity;
import com.ci123.bcmng.bean.LoginBean;
import com.ci123.bcmng.bean.StartBean;
import com.ci123.bcmng.bean.model.UserTypeModel;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivityLoginBinding;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.presentationmodel.view.LoginView;
import com.ci123.bcmng.util.NetWorkUtils;
import com.ci123.bcmng.util.SharedPreferencesUtils;
import com.ci123.bcmng.util.ToastUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPM {

    /**
     * Cast to Activity and to LoginActivity after a successful login, so it must be that activity.
     */
    private Context context;

    private LoginView view;

    private ActivityLoginBinding binding;

    /**
     * Holds the login body first and then the start body; each call reads it right after its body
     * is built.
     */
    private String dataStr;

    private ProgressDialog dialog;

    /**
     * The click handler and the stored values are bound here, so the screen is ready once the
     * constructor returns.
     */
    public LoginPM(Context context, LoginView view, ActivityLoginBinding binding) {
        this.context = context;
        this.view = view;
        this.binding = binding;

        binding.setDoLogin(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogin();
            }
        });

        String tCode = SharedPreferencesUtils.readStringSharedPreferences("MNP_LOGIN_CODE");
        String tName = SharedPreferencesUtils.readStringSharedPreferences("MNP_LOGIN_NAME");
        String tPass = SharedPreferencesUtils.readStringSharedPreferences("MNP_LOGIN_PASS");

        // Only the stored code is tested; when it exists, name and password are filled from
        // storage too, whatever they hold.
        if(tCode != null) {
            binding.setCode(tCode);
            binding.setName(tName);
            binding.setPassword(tPass);
        }

        initialDialog();
    }

    /**
     * Created once and reused; shown on each valid login tap and dismissed on every result except
     * when needLogin returns true.
     */
    private void initialDialog() {
        dialog = new ProgressDialog(context);
        dialog.setTitle("提示：");
        dialog.setMessage("登录中，请耐心等候");
    }

    private void doLogin() {

        // Nothing is validated or sent without a connection; only a toast is shown.
        if (!NetWorkUtils.isNetWorkConnected()) {
            ToastUtils.showShort("请检查网络连接");
        } else {

            view.hideKeyboard();

            // The inputs are saved before the request, so they are filled in again next time even
            // if this login fails.
            if(inputVerify()) {
                dialog.show();
                SharedPreferencesUtils.saveStringSharedPreferences("MNP_LOGIN_CODE",binding.getCode());
                SharedPreferencesUtils.saveStringSharedPreferences("MNP_LOGIN_NAME",binding.getName());
                SharedPreferencesUtils.saveStringSharedPreferences("MNP_LOGIN_PASS",binding.getPassword());

                // The login Observable is created with this body before generateStartParams below
                // replaces dataStr.
                generateLoginParams();

                RetrofitApi.retrofitService.login(dataStr)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LoginBean>() {
                            @Override
                            public void onCompleted() {
                                Log.d("Retrofit success", "Login Completed");
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(e.getMessage() != null){
                                    Log.d("Retrofit error", e.getMessage());
                                } else {
                                    Log.d("Retrofit error", "unchecked error");
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onNext(LoginBean model) {
                                if(!MNGApplication.needLogin(model,context)) {
                                    if ("1".equals(model.ret)) {
                                        ToastUtils.showShort("登录成功");

                                        // Stores values from the response under fixed keys for
                                        // other screens to read.
                                        SharedPreferencesUtils.saveStringSharedPreferences("APP_ID", model.data.feiyu.appid);
                                        SharedPreferencesUtils.saveStringSharedPreferences("APP_TOKEN", model.data.feiyu.apptoken);
                                        SharedPreferencesUtils.saveStringSharedPreferences("CLIENT_NUM", model.data.feiyu.client_number);
                                        SharedPreferencesUtils.saveStringSharedPreferences("CLIENT_PWD", model.data.feiyu.client_pwd);
                                        SharedPreferencesUtils.saveStringSharedPreferences("BRANCH_ID", model.data.branch_id);

                                        // An empty or null url leads to the index screen; any url
                                        // opens it in AssistWebViewActivity instead.
                                        if (TextUtils.isEmpty(model.data.url)) {
                                            // Stored in static MConstant fields as well as passed
                                            // in the bundle.
                                            MConstant.TEACHER_MANAGER = model.data.usertype.teacher_manager;
                                            MConstant.CONSULTANT_MANAGER = model.data.usertype.saler_manager;
                                            Intent index_intent = new Intent(context, IndexActivity.class);
                                            Bundle bundle = new Bundle();
                                            // Identity is computed from the ceo, saler and teacher
                                            // flags by calculateIdentity.
                                            bundle.putInt("identity", calculateIdentity(model.data.usertype));
                                            bundle.putString("name", model.data.usertype.name);
                                            bundle.putString("teacher_manager", model.data.usertype.teacher_manager);
                                            bundle.putString("consultant_manager", model.data.usertype.saler_manager);
                                            Log.d("login message", model.data.usertype.name);
                                            index_intent.putExtras(bundle);
                                            context.startActivity(index_intent);
                                        } else {
                                            Intent intent = new Intent(context, AssistWebViewActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", model.data.url);
                                            intent.putExtras(bundle);
                                            context.startActivity(intent);
                                        }

                                        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
                                        // The dialog is dismissed and the login activity finished,
                                        // so pressing back from the next screen does not return
                                        // here.
                                        dialog.dismiss();
                                        ((LoginActivity) context).finish();
                                    } else {
                                        // Server-side failure: the dialog closes and the server's
                                        // err_msg is shown.
                                        dialog.dismiss();
                                        ToastUtils.showShort(model.err_msg);
                                    }
                                }
                            }
                        });

                // Sent right after the login call is subscribed, whatever the login result turns
                // out to be; its result is only logged.
                generateStartParams();
                RetrofitApi.retrofitService.start(dataStr)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<StartBean>() {
                            @Override
                            public void onCompleted() {
                                Log.d("Retrofit success", "Send Start Message Completed");
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(e.getMessage() != null){
                                    Log.d("Retrofit error", e.getMessage());
                                } else {
                                    Log.d("Retrofit error", "unchecked error");
                                }
                            }

                            @Override
                            public void onNext(StartBean model) {
                                if ("1".equals(model.ret)) {
                                    Log.d("start", "success");
                                } else {
                                    Log.d("start", "fail");
                                }
                            }
                        });
            }

        }

    }

    /**
     * Checks code, name and password in that order and toasts for the first one that is empty
     * after trimming, so input of only spaces counts as empty; true only when all three have text.
     */
    private boolean inputVerify() {
        boolean flag = false;
        if(!(binding.getCode().trim().length() > 0)) {
            ToastUtils.showShort("请输入早教中心编码");
        } else if(!(binding.getName().trim().length() > 0)) {
            ToastUtils.showShort("请输入用户名");
        } else if(!(binding.getPassword().trim().length() > 0)) {
            ToastUtils.showShort("请输入密码");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"branch_id","username","password"}} from the bound
     * inputs.
     */
    private void generateLoginParams() {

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
            // The entered code is sent as branch_id.
            dataParam.put("branch_id",binding.getCode());
            dataParam.put("username",binding.getName());
            dataParam.put("password",binding.getPassword());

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

    // ceo, saler and teacher flags read as binary digits: 4 ceo | 2 saler | 1 teacher
    private int calculateIdentity(UserTypeModel model) {
        // Example: ceo "1", saler "0", teacher "1" gives "101", which is 5; ceo "0", saler "1",
        // teacher "1" gives 3. Any flag that is not a binary digit, or an empty result, makes
        // parsing throw, and 0 is returned.
        int identity = 0;
        String str = model.ceo + model.saler + model.teacher;
        try {
            identity = Integer.valueOf(str, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identity;
    }

    /**
     * Builds {"head":{"token","debug"},"data":{"openid","registrationid"}} with the id from
     * getIMEI and MConstant.REGISTRATION_ID.
     */
    private void generateStartParams() {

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
            dataParam.put("openid",getIMEI());
            dataParam.put("registrationid", MConstant.REGISTRATION_ID);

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
     * Builds a UUID string from build properties and the device serial; no permission is needed,
     * since only Build fields are read.
     */
    private String getIMEI() {
        // "35" followed by 13 digits, one per Build field, each being that field's length mod 10;
        // for example a BOARD of 12 characters adds the digit 2.
        String m_szDevIDShort = "35" +
                Build.BOARD.length()%10 + Build.BRAND.length()%10 +
                Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 +
                Build.DISPLAY.length()%10 + Build.HOST.length()%10 +
                Build.ID.length()%10 + Build.MANUFACTURER.length()%10 +
                Build.MODEL.length()%10 + Build.PRODUCT.length()%10 +
                Build.TAGS.length()%10 + Build.TYPE.length()%10 +
                Build.USER.length()%10;
        try {
            // SERIAL is read by reflection, so a missing field or a null value throws and leads to
            // the fallback below.
            String m_szSerial = Build.class.getField("SERIAL").get(null).toString();
            //combine the build-derived id with the serial to make a UUID
            UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), m_szSerial.hashCode());

            return deviceUuid.toString();
        } catch (Exception e) {
            //fall back to a fixed serial
        }

        // The fallback keeps the same first half, taken from the build-derived string, and hashes
        // the literal "serial" for the second half, so it is stable across calls on one device.
        return new UUID(m_szDevIDShort.hashCode(), ("serial").hashCode()).toString();
    }

}

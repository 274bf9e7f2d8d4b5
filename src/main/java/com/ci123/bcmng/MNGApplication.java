/*
 * Application subclass that keeps a static reference to itself, reads the default WebView user
 * agent, and sets up networking and crash reporting at startup. Two static helpers use that
 * reference or a caller's context: one checks whether a session cookie is present, and the other
 * inspects a response model for a marker that ends the session and sends the user to login.
 * getInstance returns null until onCreate has run.
 */
package com.ci123.bcmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ci123.bcmng.activity.user.LoginActivity;
import com.ci123.bcmng.net.RetrofitApi;
import com.ci123.bcmng.tool.MyCookiesManager;
import com.ci123.bcmng.util.ActivityUtils;
import com.ci123.bcmng.util.ToastUtils;
import com.ci123.bcmng.util.annotation.ErrorType;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MNGApplication extends MultiDexApplication{

    private String originUserAgent;
    private static MNGApplication application;
    private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    public static MNGApplication getInstance() {
        return application;
    }

    /**
     * Returns true only when the first cookie loaded for the fixed URL has a zmkft entry with a
     * non-empty value; any exception, such as an empty cookie list or no zmkft key, gives false.
     */
    public static boolean checkLogin(){

        String url = "http://crm.app.example/";
        boolean flag = false;
        try{
            CookieSyncManager.createInstance(getInstance().getContext());
            CookieSyncManager.getInstance().startSync();
            MyCookiesManager cookiesManager = new MyCookiesManager();
            List<Cookie> cookies  = cookiesManager.loadForRequest(HttpUrl.get(URI.create(url)));
            String cookie = cookies.get(0).toString();
            Map<String, String> m = new HashMap<>();
            // Splits on semicolons and then on equals signs, trimming both sides; for example,
            // a=1; zmkft=abc yields zmkft=abc and true, zmkft= yields an empty value and false,
            // and x=a=b keeps only a.
            String[] temp = cookie.split(";");
            for (String aTemp : temp) {
                String[] keyPair = aTemp.split("=");
                String key = keyPair[0].trim();
                String value = (keyPair.length > 1) ? keyPair[1].trim() : "";
                m.put(key, value);
            }
            flag = (m.get("zmkft").length()>0);
        }catch (Exception e){
            flag = false;
        }
        return flag;
    }

    /**
     * Reads the String value of each ErrorType-annotated field declared on the model's own class,
     * keeping the last one read. If that value is need_login, it opens LoginActivity, shows a
     * toast, finishes the tracked activities and returns true. context must be an Activity for the
     * transition call.
     */
    public static <T> boolean needLogin(T model, Context context){

        String flag = "";
        Class aClass = model.getClass();
        Field fields[] = aClass.getDeclaredFields();
        for (Field field : fields) {
            ErrorType errorType = field.getAnnotation(ErrorType.class);
            if (errorType != null) {
                field.setAccessible(true);
                try {
                    flag = (String) field.get(model);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        boolean needLogin = false;
        if("need_login".equals(flag)){
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            ToastUtils.showShort("您的账户已在别处登录，请重新登录");
            ActivityUtils.finishAll();
            needLogin = true;
        }
        return needLogin;
    }

    public WindowManager.LayoutParams getWindowParams(){
        return windowParams;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before the next line, which reaches the context through getInstance.
        application = this;
        WebView webView = new WebView(getInstance().getContext());
        WebSettings webSettings = webView.getSettings();
        originUserAgent = webSettings.getUserAgentString();

        RetrofitApi.initialize();
        initBugly();
        Debug.setStethoInApplication(this);
    }

    private void initBugly(){

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppChannel(BuildConfig.FLAVOR);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public String getUserAgent() {
        return originUserAgent;
    }
}

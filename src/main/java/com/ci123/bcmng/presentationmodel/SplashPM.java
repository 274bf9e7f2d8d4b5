/*
 * Runs the splash screen. It records the screen size into MConstant and, two seconds after
 * construction, posts "splash_do_login". doLogin handles that event, opens the index screen when
 * MNGApplication.checkLogin succeeds and the login screen otherwise, and finishes the splash
 * Activity. The context must be an Activity, since it is cast for the window manager, the
 * transition and finish.
 */
package com.ci123.bcmng.presentationmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.ci123.bcmng.MNGApplication;
import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.user.LoginActivity;
import com.ci123.bcmng.bean.SplashBean;
import com.ci123.bcmng.constant.MConstant;
import com.ci123.bcmng.databinding.ActivitySplashBinding;
import com.ci123.bcmng.net.RetrofitApi;

import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPM {
    private Context context;

    private ActivitySplashBinding binding;

    private final String TAG = "splash_vm";

    /**
     * Screen size is stored first, so later screens can read MConstant's size fields. The Handler
     * posts on the constructing thread's looper, and the event fires after 2000 ms.
     */
    public SplashPM(Context c, ActivitySplashBinding b) {
        context = c;
        binding = b;

        setScreenInfo();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                EventBus.getDefault().post(new Object(), "splash_do_login");
            }
        }, 2000);
    }

    /**
     * API 13 and later use Display.getSize. Older levels fall back to the getWidth and getHeight
     * calls, which were later deprecated. NewApi is suppressed because the branch already checks
     * the level.
     */
    @SuppressLint("NewApi")
    private void setScreenInfo() {
        //获取屏幕尺寸
        WindowManager wm = ((Activity) context).getWindowManager();
        Point size = new Point();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            wm.getDefaultDisplay().getSize(size);

            // Static fields written once here and read elsewhere through MConstant.
            MConstant.SCREEN_WIDTH = size.x;
            MConstant.SCREEN_HEIGHT = size.y;
        } else {
            Display d = wm.getDefaultDisplay();

            MConstant.SCREEN_WIDTH = d.getWidth();
            MConstant.SCREEN_HEIGHT = d.getHeight();
        }
    }

    /**
     * Requests splash data but ignores any response and only logs errors. It schedules the same
     * delayed login event on its own, so navigation never waits for the request.
     */
    private void getSurlFromAPI() {
        RetrofitApi.retrofitService.splash().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SplashBean>() {
                    @Override
                    public void onCompleted() {
                        Log.d("Retrofit success", "Get Splash Picture Completed");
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
                    public void onNext(SplashBean b) {
                    }
                });

        new Handler().postDelayed(new Runnable() {
            public void run() {
                EventBus.getDefault().post(new Object(), "splash_do_login");
            }
        }, 2000);
    }

    @org.simple.eventbus.Subscriber(tag = "splash_do_guide")
    private void doGuide() {

    }

    @org.simple.eventbus.Subscriber(tag = "splash_do_login")
    private void doLogin(Object obj) {
        if (MNGApplication.checkLogin()) {
            context.startActivity(new Intent(context, IndexActivity.class));
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            Bundle bundle = new Bundle();
            // The login screen is opened with isPhone set to false.
            bundle.putBoolean("isPhone", false);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        ((Activity) context).overridePendingTransition(R.anim.top_in, R.anim.top_out);
        ((Activity) context).finish();
    }
}

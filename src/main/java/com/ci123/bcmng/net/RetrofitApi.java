/*
 * Builds, once per process, the Retrofit service that every network call reaches through the
 * static retrofitService field. It uses an OkHttp client carrying a MyCookiesManager jar, Gson for
 * bodies and RxJava Observables for results.
 */
package com.ci123.bcmng.net;

import com.ci123.bcmng.Debug;
import com.ci123.bcmng.constant.MAPI;
import com.ci123.bcmng.tool.MyCookiesManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's single Retrofit client for MAPI.BASE_URL, sharing the app-wide cookie jar.
 * initialize() runs from MNGApplication.onCreate and again (harmlessly) from the static block.
 */
public class RetrofitApi {

    /**
     * Null until initialize() has run; its being non-null is what makes later calls return early.
     */
    public static RetrofitService retrofitService;
    public static MyCookiesManager cookieJar;

    static {
        initialize();
    }

    /**
     * Being synchronized, together with the null check, means concurrent first callers build only
     * one client and one cookie jar.
     */
    public static synchronized void initialize() {
        if (retrofitService != null) {
            return;
        }
        cookieJar = new MyCookiesManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(cookieJar);
        // Called before build(), so whatever it adds to the builder becomes part of the client.
        Debug.setStethoInOkhttp(builder);
        retrofitService = new Retrofit.Builder()
                .baseUrl(MAPI.BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }
}

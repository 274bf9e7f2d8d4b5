/*
 * Two static hooks, one taking a Context and one an OkHttpClient builder, whose bodies do nothing.
 */
package com.ci123.bcmng;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * none Stetho method
 *
 */
public class Debug {
    public static void setStethoInApplication(Context context) {

    }

    public static void setStethoInOkhttp(OkHttpClient.Builder client) {

    }
}

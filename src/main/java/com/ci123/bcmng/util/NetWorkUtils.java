/*
 * Answers a yes/no connectivity question from the system connectivity service, reached through the
 * application-wide context so it needs no caller context.
 */
package com.ci123.bcmng.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ci123.bcmng.MNGApplication;

/**
 * Whether the device has a connected active network.
 */
public class NetWorkUtils {

    public static boolean isNetWorkConnected() {
        ConnectivityManager cm = (ConnectivityManager) MNGApplication.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both give false. Otherwise the result is
        // whether the active network is connected, which a network that is still connecting is
        // not.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

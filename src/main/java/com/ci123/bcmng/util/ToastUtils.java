/*
 * Shows a message as a short toast on the application context, so any screen can call it without
 * passing an Activity.
 */
package com.ci123.bcmng.util;

import android.widget.Toast;

import com.ci123.bcmng.MNGApplication;

/**
 * Short toasts on the application context (callers are on the main thread).
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(MNGApplication.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Keeps strings and ints in one private preferences file. Every call opens that file again through
 * the application instance, so callers need no Context and hold no SharedPreferences of their own.
 */
package com.ci123.bcmng.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ci123.bcmng.MNGApplication;

/**
 * The app's key-value settings (login fields, VoIP account, identity), in one preferences file.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences prefs() {
        // MODE_PRIVATE limits the file to this app. The platform caches the instance for a name,
        // so opening it on each call re-reads nothing.
        return MNGApplication.getInstance().getContext().getSharedPreferences("bcmng", Context.MODE_PRIVATE);
    }

    /** null when the key was never saved. */
    public static String readStringSharedPreferences(String key) {
        return prefs().getString(key, null);
    }

    public static void saveStringSharedPreferences(String key, String value) {
        // apply() updates the in-memory copy at once, so a read straight after sees the new value;
        // the disk write happens in the background and reports no failure.
        prefs().edit().putString(key, value).apply();
    }

    public static int readIntegerSharedPreferences(String key, int defaultValue) {
        // The caller's default comes back when the key was never saved; a key stored as another
        // type makes getInt throw ClassCastException.
        return prefs().getInt(key, defaultValue);
    }

    public static void saveIntegerSharedPreferences(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}

/*
 * Stand-in of the native media library's Java logger (com.beltanex.mediastream.MediaLog, not served
 * here): writes its arguments to the Android log.
 */
package com.beltanex.mediastream;

import android.text.TextUtils;
import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void log(Object... args) {
        Log.i("mediastream", TextUtils.join(" ", args));
    }
}

// Stand-in for KLog (com.socks.library), which no registry serves here: the debug-log calls the app makes,
// written through android.util.Log.
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(Object msg) {
        // Unlike KLog, this logs no caller file, line or method prefix.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        if (msgs == null) {
            sb.append("null");
        } else {
            for (int i = 0; i < msgs.length; i++) sb.append(i == 0 ? "" : " ").append(msgs[i]);
        }
        Log.d(tag == null ? TAG : tag, sb.toString());
    }
}

/*
 * Stores the Context it is built with and declares no methods, so a page script that reaches this
 * object finds nothing to call.
 */
package com.ci123.bcmng.util;

import android.content.Context;

/**
 * The object the web views expose to their pages as "posts". The pages talk to the app through
 * app:// links (see AssistWebViewActivity), so it offers no methods; it only keeps the context.
 */
public class JSUtils {

    private Context context;

    public JSUtils(Context context) {
        this.context = context;
    }
}

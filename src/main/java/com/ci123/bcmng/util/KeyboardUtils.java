/*
 * Hides the soft keyboard, one view at a time, by asking the input method service of each view's
 * context to hide input for that view's window.
 */
package com.ci123.bcmng.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard shown for any of the given views.
 */
public class KeyboardUtils {

    public static void hideKeyboard(View... views) {
        for (View view : views) {
            // Null entries are skipped, so callers can pass views that may not exist on the
            // current screen.
            if (view == null) {
                continue;
            }
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The window token ties the request to the window holding this view, and flags 0
                // adds no extra condition on hiding.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}

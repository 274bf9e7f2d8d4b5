/*
 * PopupWindow subclass that adds no behaviour; each constructor passes its arguments straight to
 * the matching PopupWindow constructor, so subclasses can use any of them.
 */
package com.ci123.bcmng.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class AbstractPopupWindow extends PopupWindow {
    /**
     * The four-argument PopupWindow constructor needs a newer API level than the oldest supported
     * devices have, so the NewApi lint check is suppressed; callers must use it only where that
     * API exists.
     */
    @SuppressLint("NewApi")
    public AbstractPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AbstractPopupWindow(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    public AbstractPopupWindow(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public AbstractPopupWindow(Context context) {

        super(context);
    }

    public AbstractPopupWindow(int width, int height) {

        super(width, height);
    }

    public AbstractPopupWindow(View contentView, int width, int height, boolean focusable) {

        super(contentView, width, height, focusable);
    }

    public AbstractPopupWindow(View contentView, int width, int height) {

        super(contentView, width, height);
    }

    public AbstractPopupWindow(View contentView) {

        super(contentView);
    }
}

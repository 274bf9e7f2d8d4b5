/*
 * Null-guarded helpers that set an ImageView's resource or start a view animation; a null view or
 * value leaves the view as it was.
 */
package com.ci123.bcmng.util;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Static binding adapters the generated bindings call: an image resource that may still be unset
 * (null), and an animation to start on a view.
 */
public class CustomBindingAdapter {

    /**
     * Boxed, so a null value is checked before any unboxing, and the image already shown stays in
     * place.
     */
    public static void loadBackground(ImageView view, Integer resId) {
        if (view != null && resId != null) {
            view.setImageResource(resId);
        }
    }

    public static void setAnimation(View view, Animation animation) {
        if (view != null && animation != null) {
            view.startAnimation(animation);
        }
    }
}

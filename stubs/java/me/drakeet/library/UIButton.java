// Stand-in for drakeet's UIButton library (me.drakeet.library), which no registry serves here:
// the button the layouts use, a plain UIBaseButton (no custom attributes are read).
package me.drakeet.library;

import android.content.Context;
import android.util.AttributeSet;

public class UIButton extends UIBaseButton {

    public UIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

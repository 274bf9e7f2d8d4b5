// Stand-in for drakeet's UIButton library (me.drakeet.library), which no registry serves here:
// the base button class the bindings declare, a plain android.widget.Button (no custom attributes are read).
package me.drakeet.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class UIBaseButton extends Button {

    public UIBaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Builds its keys in code as a vertical stack of four horizontal rows of three equal-width
 * buttons, with labels taken from KEYS in order. Every button stores its character as its tag and
 * shares this view as its click handler. onClick reads the tag back and passes it to whichever
 * listener was set last.
 */
package com.ci123.bcmng.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * In-call keypad: four rows of three keys (1-9, *, 0, #); a key press hands its DTMF character to
 * the listener.
 */
public class Dialpad extends LinearLayout implements View.OnClickListener {

    /**
     * Read row by row: key (r, c) is at index r * 3 + c, so the string must hold exactly twelve
     * characters for the loops below.
     */
    private static final String KEYS = "123456789*0#";

    public interface OnDialKeyListener {
        void onTrigger(char dtmf);
    }

    private OnDialKeyListener onDialKeyListener;

    public Dialpad(Context context) {
        this(context, null);
    }

    public Dialpad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Dialpad(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < 3; c++) {
                // For example, r = 3 and c = 1 gives index 10, the 0 key in the middle of the
                // bottom row.
                char key = KEYS.charAt(r * 3 + c);
                Button button = new Button(context);
                button.setText(String.valueOf(key));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                // The char is boxed to a Character here, and onClick casts the tag back to
                // Character; a tag of any other type would fail that cast.
                button.setTag(key);
                button.setOnClickListener(this);
                // Width 0 with weight 1 splits the row width equally among the three buttons,
                // whatever their labels measure.
                row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnDialKeyListener(OnDialKeyListener listener) {
        onDialKeyListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Presses made before a listener is set are dropped.
        if (onDialKeyListener != null) {
            onDialKeyListener.onTrigger((Character) v.getTag());
        }
    }
}

/*
 * A switch drawn entirely by onDraw from the toggleOn flag. A click on the view flips the flag,
 * asks for a redraw and then tells the listener. Its wished size is 50 by 30 dp, which the
 * parent's constraints can override.
 */
package com.ci123.bcmng.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track (green on, grey off) with a white knob on the right when on,
 * on the left when off. A tap flips it and reports the new state; setToggleOn() only sets it.
 */
public class ToggleButton extends View implements View.OnClickListener {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    /**
     * Track colours for the on and off states; the knob is always white.
     */
    private static final int ON_COLOR = Color.rgb(76, 217, 100);
    private static final int OFF_COLOR = Color.rgb(200, 200, 200);

    /**
     * Starts false, so the switch is off until setToggleOn() or a tap.
     */
    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is its own click listener; a later setOnClickListener from outside would
        // replace it and stop the toggling.
        setOnClickListener(this);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    /**
     * The listener is not notified. There is also no matching method to switch it off, so off can
     * only come from a tap.
     */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        // The state flips before the listener runs, so the listener receives the new value.
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize lets an exact spec win and caps the wish at an at-most size. At density 2,
        // for example, the switch asks for 100 by 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height turns both ends of the track into semicircles.
        float w = getWidth(), h = getHeight(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // Leaves a rim of 8% of the height around the knob. For example, h = 60 gives r = 30, a
        // 4.8 border and a 25.2 knob radius, centred at w - 30 when on or at 30 when off.
        float border = h * 0.08f;
        canvas.drawCircle(toggleOn ? w - r : r, r, r - border, paint);
    }
}

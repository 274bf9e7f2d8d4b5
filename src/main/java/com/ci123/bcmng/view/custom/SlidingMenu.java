/*
 * A horizontal scroll view whose scroll position doubles as the menu's open state. The first
 * measure pass fixes the widths of the wrapper's two panels; each later layout change jumps to the
 * remembered state. openMenu and closeMenu set that state and animate to it, and letting go of a
 * drag snaps to the nearer side. Focus changes never move it.
 */
package com.ci123.bcmng.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import android.widget.HorizontalScrollView;

/**
 * Side menu: its only child is a horizontal LinearLayout holding the menu panel and the content.
 * The menu is the screen width less 100dp, the content the full screen width; scrolled to the
 * content it is closed, scrolled to 0 it is open. Starts closed; a drag snaps to the nearer side.
 */
public class SlidingMenu extends HorizontalScrollView {

    /**
     * Width given to the menu panel, and also the scroll offset at which the menu is closed.
     */
    private int mMenuWidth;
    /**
     * Taken from the display metrics, not from this view's measured width, so the content panel
     * always fills the physical screen width.
     */
    private int mScreenWidth;
    /**
     * Set once both panel widths have been assigned, so later measure passes keep the widths the
     * wrapper already has.
     */
    private boolean mMeasured;
    /**
     * The intended state, set before the animation starts, so toggle() mid-slide reverses the
     * move.
     */
    private boolean mOpen;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int rightPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                context.getResources().getDisplayMetrics());
        // Keeps at least half the screen for the menu on narrow displays. For example, at 360px
        // wide and density 3, 100dp is 300px, which would leave 60px; the max gives 180px instead.
        mMenuWidth = Math.max(mScreenWidth - rightPadding, mScreenWidth / 2);
        setHorizontalScrollBarEnabled(false);
        // Overscroll is off, so the menu cannot be pulled past fully open or fully closed.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Widths are assigned only when the single child is a ViewGroup holding at least two
        // panels. Until then, each measure pass tries again.
        if (!mMeasured && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup wrapper = (ViewGroup) getChildAt(0);
            if (wrapper.getChildCount() >= 2) {
                // The layout params are changed just before super.onMeasure, so this same pass
                // already measures with the new widths.
                wrapper.getChildAt(0).getLayoutParams().width = mMenuWidth;
                wrapper.getChildAt(1).getLayoutParams().width = mScreenWidth;
                mMeasured = true;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // A scroll set before the first layout would be lost because there is no scroll range
            // yet, so the state is applied here without animation whenever the bounds change.
            scrollTo(mOpen ? 0 : mMenuWidth, 0);
        }
    }

    /**
     * Only toggle and drag move the menu: a child taking focus (the menu list gets the window's first
     * focus) must not scroll it open.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The menu closes when at least half of it has scrolled away. For example, with a
            // 980px menu, letting go at 500 closes it and at 400 opens it.
            if (getScrollX() >= mMenuWidth / 2) {
                closeMenu();
            } else {
                openMenu();
            }
            // Returning true consumes the up or cancel event, so the base class does not fling
            // against the snap animation.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        mOpen = true;
        // An offset of 0 shows the menu panel in full.
        smoothScrollTo(0, 0);
    }

    public void closeMenu() {
        mOpen = false;
        // Scrolling by the menu width hides the menu and shows the content panel in full.
        smoothScrollTo(mMenuWidth, 0);
    }

    public void toggle() {
        if (mOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    public boolean isOpen() {
        return mOpen;
    }
}

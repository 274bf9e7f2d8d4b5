/*
 * A RecyclerView that measures to the full height of its rows and passes scrolling to its parent,
 * so a list can sit inside a scrolling form.
 */
package com.ci123.bcmng.view.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView for lists inside scrolling forms: measures all rows (full height) and does no
 * scrolling of its own.
 */
public class CustomListView extends RecyclerView {

    public CustomListView(Context context) {
        // Both shorter constructors chain to the three-argument one, so nested scrolling is
        // switched off whichever constructor inflation uses.
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With nested scrolling off, drags and flings are not shared with a nested-scrolling
        // parent, so the enclosing scroll view moves as a whole.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height spec becomes AT_MOST at the largest size a MeasureSpec can encode. A
        // wrap-content layout manager therefore lays out all rows and reports their total height.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}

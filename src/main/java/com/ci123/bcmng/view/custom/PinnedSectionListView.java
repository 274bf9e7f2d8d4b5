/*
 * Draws a copy of the current section's header over the list after the normal drawing, recomputed
 * on every draw pass. Each pass finds the nearest header at or above the first visible row, gets
 * that header's view from the adapter (reusing the last one when possible) and works out how far
 * the next visible header pushes it up. The adapter is observed so that a data change forces the
 * pinned view to be rebuilt. An adapter that does not implement PinnedSectionListAdapter gets no
 * pinning at all.
 */
package com.ci123.bcmng.view.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView for sectioned lists; the adapter says which view types are section headers. The header
 * of the section at the top stays pinned over the list while its rows scroll under it, and the
 * next header pushes it up.
 */
public class PinnedSectionListView extends ListView {

    /**
     * The adapter decides pinning by view type, so every row of a pinned type counts as a section
     * header.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * pinnedView is owned by this list, is never added as a child, and is passed back to the
     * adapter as the convertView when the section changes.
     */
    private View pinnedView;
    /**
     * -1 means no header is pinned, or the pinned view must be rebuilt on the next draw.
     */
    private int pinnedPosition = -1;
    /**
     * Always 0 or negative: how many pixels the pinned copy is drawn above the top padding while
     * the next header pushes it.
     */
    private int pinnedOffset;
    /**
     * The adapter this observer is registered on, kept so it can be unregistered when a new
     * adapter is set.
     */
    private ListAdapter observed;
    /**
     * Data changes only reset the position. The next draw then refetches the header view but still
     * hands the old view to getView for reuse.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            pinnedPosition = -1;
        }

        @Override
        public void onInvalidated() {
            pinnedPosition = -1;
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering the previous adapter stops it from resetting this list's state after it
        // has been replaced.
        if (observed != null) {
            observed.unregisterDataSetObserver(observer);
        }
        observed = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        pinnedPosition = -1;
        // The view is dropped as well as the position, because a view from the old adapter may not
        // suit the new adapter's getView.
        pinnedView = null;
        // The observer is registered before super.setAdapter, so a change the adapter reports
        // during setup already resets the pinned state.
        super.setAdapter(adapter);
    }

    private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
        // True when the row's view type is one the adapter marks as a header.
        return adapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    /** Works out which header to pin (none while the first section's header is still in place) and how far it is pushed up. */
    private void updatePinned() {
        ListAdapter a = getAdapter();
        int first = getFirstVisiblePosition();
        View top = getChildAt(0);
        int section = -1;
        if (a instanceof PinnedSectionListAdapter && top != null) {
            PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) a;
            // Scans upward from the first visible row, clamped to the last index, and stops at the
            // first header. For example, with headers at 0 and 5 and the first visible row 7, it
            // checks 7, 6 and 5 and picks 5. With no header at or above, section stays -1.
            for (int i = Math.min(first, a.getCount() - 1); i >= 0 && section < 0; i--) {
                section = isPinned(adapter, i) ? i : -1;
            }
            // When the header itself is the top row and still sits at or below the top padding,
            // the real row is visible, so no copy is drawn.
            if (section == first && top.getTop() >= getPaddingTop()) {
                section = -1;
            }
        }
        if (section < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        // The adapter is asked for the view only when the section changes or the view was dropped;
        // otherwise the measured view is reused each frame.
        if (section != pinnedPosition || pinnedView == null) {
            pinnedView = a.getView(section, pinnedView, this);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // Width matches the list's content width exactly, and the height is left unconstrained
            // so the header takes its natural height.
            pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Laying the view out gives it the bounds that draw() needs, because it is never
            // placed in the hierarchy.
            pinnedView.layout(0, 0, width, pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        pinnedOffset = 0;
        // Looks for the next header among the visible children after the top one, so the copy can
        // be pushed up as that header reaches it.
        for (int i = 1; i < getChildCount(); i++) {
            // The cast holds because a section was found only when the adapter implements
            // PinnedSectionListAdapter.
            if (isPinned((PinnedSectionListAdapter) a, first + i)) {
                // Example: the next header's top is 40px below the padding and the pinned header
                // is 60px tall, so gap is -20 and the copy is drawn 20px higher. A positive gap
                // leaves the offset at 0.
                int gap = getChildAt(i).getTop() - getPaddingTop() - pinnedView.getHeight();
                pinnedOffset = Math.min(0, gap);
                // Only the nearest following header matters, so the loop stops at the first one.
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing the children first lets the pinned copy cover the rows that scroll beneath it.
        super.dispatchDraw(canvas);
        // Recomputed on every draw, so scrolling updates the pinned header without a scroll
        // listener.
        updatePinned();
        if (pinnedView != null) {
            canvas.save();
            // The clip keeps a header that is pushed up from drawing over the top padding or
            // outside the list's content area.
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            // Moves the canvas to the content's top-left corner plus the push-up offset, because
            // the pinned view was laid out at 0,0.
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }
}

/*
 * Binds a date string and two click listeners onto the view_month_pick layout: the string becomes
 * the text of the middle TextView, and the listeners go onto the ImageViews on either side.
 * Setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings clears
 * those bits under the object lock and updates only the matching views. Bit 0x8 forces a full
 * refresh and belongs to every mask, so the pass after construction writes all three views.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewMonthPickBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding keeps is located by binding tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView dateTxt;
    private final LinearLayout mboundView0;
    /**
     * mboundView1 receives doLeftArrow and mboundView3 receives doRightArrow, so the left listener
     * sits on slot 1 and the right on slot 3.
     */
    private final ImageView mboundView1;
    private final ImageView mboundView3;
    // variables
    private View.OnClickListener mDoRightArrow;
    private String mDate;
    private View.OnClickListener mDoLeftArrow;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public static ViewMonthPickBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMonthPickBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewMonthPickBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.bcmng.R.layout.view_month_pick, root, attachToRoot, bindingComponent);
    }
    public static ViewMonthPickBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then goes through bind, so the root tag is checked.
     */
    public static ViewMonthPickBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.view_month_pick, null, false), bindingComponent);
    }
    public static ViewMonthPickBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not the layout marker, untagged views
     * included.
     */
    public static ViewMonthPickBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_month_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMonthPickBinding(bindingComponent, view);
    }
    /**
     * The 0 given to super means no observable fields are watched. mapBindings fills 4 slots, and
     * all four views came from binding tags, so each tag is cleared after it is stored.
     * invalidateAll then schedules the first full pass.
     */
    public ViewMonthPickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dateTxt = (TextView) bindings[2];
        this.dateTxt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true once the matching setter has run, and false with no change for any other id. A
     * mistyped value throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 80 :
                setDoRightArrow((android.view.View.OnClickListener) variable);
                return true;
            case 46 :
                setDate((String) variable);
                return true;
            case 69 :
                setDoLeftArrow((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Shared setter pattern: store the value, OR its bit under the lock, notify with the
     * setVariable id, then request a rebind. Several sets before the rebind collapse into one
     * pass.
     */
    public void setDoRightArrow(android.view.View.OnClickListener DoRightArrow) {
        this.mDoRightArrow = DoRightArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRightArrow() {
        return mDoRightArrow;
    }
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public String getDate() {
        return mDate;
    }
    public void setDoLeftArrow(android.view.View.OnClickListener DoLeftArrow) {
        this.mDoLeftArrow = DoLeftArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeftArrow() {
        return mDoLeftArrow;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that lands after the copy
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doRightArrow = mDoRightArrow;
        String date = mDate;
        android.view.View.OnClickListener doLeftArrow = mDoLeftArrow;
        // 0xa is the date bit 0x2 plus full refresh. For example, after only setDate the snapshot
        // is 0x2, which matches here but not 0xc or 0x9, so the arrows are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.dateTxt, date);
        }
        // 0xc is the doLeftArrow bit 0x4 plus full refresh. A null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(doLeftArrow);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(doRightArrow);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doRightArrow
        flag 1 (0x2L): date
        flag 2 (0x4L): doLeftArrow
        flag 3 (0x8L): null
    flag mapping end*/
}

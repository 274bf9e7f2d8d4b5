/*
 * Binds a start date, an end date and a click listener to a small date-choose layout: the two
 * strings become the text of two TextViews and the listener goes on the root RelativeLayout.
 * Setters store the value, set its bit in mDirtyFlags under a lock, announce the change and
 * request a rebind; executeBindings takes and clears the flags and updates only views whose own
 * bit or the 0x8 refresh bit is set. The ImageView centerTxt is found by its id and exposed, but
 * nothing is bound to it.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ViewUniversalDateChooseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private String mEndDate;
    /**
     * Bits are 0x1 endDate, 0x2 doChooseDate, 0x4 startDate, and 0x8, set by invalidateAll to
     * refresh all three bound views; guarded by this object's lock.
     */
    private long mDirtyFlags;
    private View.OnClickListener mDoChooseDate;
    private String mStartDate;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final ImageView centerTxt;

    static {
        sIncludes = null;
        // centerTxt is looked up through R.id.center_txt and stored at slot 3, after the three
        // bound views at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        ViewUniversalDateChooseBinding.sViewsWithIds.put(R.id.center_txt, 3);
    }
    
    public ViewUniversalDateChooseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: three bound views plus centerTxt, the only view whose tag is left as it is.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ViewUniversalDateChooseBinding.sIncludes, ViewUniversalDateChooseBinding.sViewsWithIds);
        this.centerTxt = (ImageView)bindings[3];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x8 makes every mask in executeBindings match on the next pass.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Ids 58, 101 and 215 are the same ids the setters announce; unknown ids return false, and a
     * value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58: {
                this.setDoChooseDate((View.OnClickListener)variable);
                break;
            }
            case 101: {
                this.setEndDate((String)variable);
                break;
            }
            case 215: {
                this.setStartDate((String)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setEndDate(final String EndDate) {
        this.mEndDate = EndDate;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }
    
    public String getEndDate() {
        return this.mEndDate;
    }
    
    public void setDoChooseDate(final View.OnClickListener DoChooseDate) {
        this.mDoChooseDate = DoChooseDate;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
    
    public View.OnClickListener getDoChooseDate() {
        return this.mDoChooseDate;
    }
    
    public void setStartDate(final String StartDate) {
        this.mStartDate = StartDate;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(215);
        super.requestRebind();
    }
    
    public String getStartDate() {
        return this.mStartDate;
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setter running after this
            // sets its bit for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String endDate = this.mEndDate;
        final View.OnClickListener doChooseDate = this.mDoChooseDate;
        final String startDate = this.mStartDate;
        // 0xA is doChooseDate's 0x2 plus 0x8, 0xC is startDate's 0x4 plus 0x8, and 0x9 is
        // endDate's 0x1 plus 0x8. Example: setEndDate alone leaves 0x1, so only the 0x9 test
        // passes and only mboundView2 is updated.
        if ((0xAL & dirtyFlags) != 0x0L) {
            this.mboundView0.setOnClickListener(doChooseDate);
        }
        if ((0xCL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, startDate);
        }
        if ((0x9L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, endDate);
        }
    }
    
    public static ViewUniversalDateChooseBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ViewUniversalDateChooseBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_universal_date_choose, root, attachToRoot, bindingComponent);
    }
    
    public static ViewUniversalDateChooseBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ViewUniversalDateChooseBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_universal_date_choose, null, false), bindingComponent);
    }
    
    public static ViewUniversalDateChooseBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ViewUniversalDateChooseBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root tag is accepted; anything else, including an
        // untagged view, throws RuntimeException showing the tag found.
        if ("layout/view_universal_date_choose_0".equals(view.getTag())) {
            return new ViewUniversalDateChooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds a six-view search header layout to five variables: two date strings shown in text views
 * and three click listeners set on relative layouts. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock, announces the change and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. invalidateAll
 * sets the bit that refreshes every view. The static inflate and bind methods build an instance
 * from the layout resource, and bind rejects a view whose tag does not name that layout.
 */
package com.ci123.bcmng.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.bcmng.R;

public class ViewSearchHeadBinding extends ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView endDateTxt;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.TextView startDateTxt;
    // variables
    @Nullable
    private android.view.View.OnClickListener mDoChooseStartDate;
    @Nullable
    private java.lang.String mEndDate;
    @Nullable
    private android.view.View.OnClickListener mDoSearch;
    @Nullable
    private android.view.View.OnClickListener mDoChooseEndDate;
    @Nullable
    private java.lang.String mStartDate;

    public ViewSearchHeadBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed fields, which is zero here, so no field
        // observers are registered.
        super(bindingComponent, root, 0);
        // mapBindings fills a six-slot array from the root, indexed by the layout's view
        // numbering; each index below is cast to a fixed view type, so the casts throw if the
        // layout's views change order or type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.endDateTxt = (android.widget.TextView) bindings[4];
        this.endDateTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.startDateTxt = (android.widget.TextView) bindings[2];
        this.startDateTxt.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass so both texts and all three listeners get applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x20 alone, and every
                // check in executeBindings includes that bit, so one pass refreshes all five
                // views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it has no child bindings or observed
            // fields to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (63 == variableId) {
            setDoChooseStartDate((android.view.View.OnClickListener) variable);
        }
        else if (101 == variableId) {
            setEndDate((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setDoSearch((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setDoChooseEndDate((android.view.View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setStartDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the other four setters, this stores the value before setting its bit under the lock, so
     * a pass that reads the bit also sees the new value; views change only when the rebind runs.
     */
    public void setDoChooseStartDate(@Nullable android.view.View.OnClickListener DoChooseStartDate) {
        this.mDoChooseStartDate = DoChooseStartDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDoChooseStartDate() {
        return mDoChooseStartDate;
    }
    /**
     * Example: setting an end date marks 0x2; in executeBindings 0x2 & 0x22 is nonzero, so
     * endDateTxt is refreshed, while 0x2 & 0x21, 0x28 and 0x24 are all zero, so no listener is
     * reapplied.
     */
    public void setEndDate(@Nullable java.lang.String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getEndDate() {
        return mEndDate;
    }
    public void setDoSearch(@Nullable android.view.View.OnClickListener DoSearch) {
        this.mDoSearch = DoSearch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDoSearch() {
        return mDoSearch;
    }
    public void setDoChooseEndDate(@Nullable android.view.View.OnClickListener DoChooseEndDate) {
        this.mDoChooseEndDate = DoChooseEndDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDoChooseEndDate() {
        return mDoChooseEndDate;
    }
    public void setStartDate(@Nullable java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getStartDate() {
        return mStartDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running mid-pass cannot change a value
        // between its check and its use.
        android.view.View.OnClickListener doChooseStartDate = mDoChooseStartDate;
        java.lang.String endDate = mEndDate;
        android.view.View.OnClickListener doSearch = mDoSearch;
        android.view.View.OnClickListener doChooseEndDate = mDoChooseEndDate;
        java.lang.String startDate = mStartDate;
        if ((dirtyFlags & ((0x1L << 1) | (0x1L << 5))) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTxt, endDate);
        }
        // Each listener mask pairs its own bit with 0x20, e.g. 0x21 = 0x1 | 0x20, so the listener
        // is reapplied when it changed or on a full refresh; a null listener is passed to
        // setOnClickListener as is.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setOnClickListener(doChooseStartDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setOnClickListener(doChooseEndDate);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView5.setOnClickListener(doSearch);
        }
        if ((dirtyFlags & ((0x1L << 4) | (0x1L << 5))) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTxt, startDate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doChooseStartDate
        flag 1 (0x2L): endDate
        flag 2 (0x4L): doSearch
        flag 3 (0x8L): doChooseEndDate
        flag 4 (0x10L): startDate
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public static ViewSearchHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil handles attaching to root; the cast assumes the binding it creates for
        // this layout is this class.
        return (ViewSearchHeadBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_search_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSearchHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.view_search_head, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSearchHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchHeadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout's marker string; a null tag also fails, and the
        // message includes the tag that was found.
        if (!"layout/view_search_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchHeadBinding(bindingComponent, view);
    }
}

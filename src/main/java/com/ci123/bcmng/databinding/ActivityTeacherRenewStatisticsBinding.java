/*
 * Binds the renewal statistics screen: a shared header include, start and end date texts, a
 * clickable date row and a statistics RecyclerView. Setters or setVariable store a value, set one
 * bit in mDirtyFlags and schedule a rebind. executeBindings then applies only the flagged values.
 * Date texts and the row listener are set here directly. Header values go into the included
 * headLayout binding, which is flushed at the end of every pass. All flag access synchronizes on
 * this, so setters and a pending pass do not lose each other's bits.
 */
package com.ci123.bcmng.databinding;

import android.view.View;

/**
 * Binds the renewal statistics per teacher: header include, a date range row that opens the date
 * picker and the statistics list.
 */
public class ActivityTeacherRenewStatisticsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Sized 8 to match the bindings array. The root at slot 0 contains one view_universal_head
     * include, whose binding is stored at slot 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_universal_head"},
            new int[] {4},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        // Views without binding expressions are located by id and placed in slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.start_pre_txt, 5);
        sViewsWithIds.put(com.ci123.bcmng.R.id.end_pre_txt, 6);
        sViewsWithIds.put(com.ci123.bcmng.R.id.teacher_statistics_list_view, 7);
    }
    // views
    @android.support.annotation.Nullable
    public final android.widget.TextView endDateTxt;
    @android.support.annotation.NonNull
    public final android.widget.TextView endPreTxt;
    @android.support.annotation.Nullable
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView3;
    @android.support.annotation.Nullable
    public final android.widget.TextView startDateTxt;
    @android.support.annotation.NonNull
    public final android.widget.TextView startPreTxt;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView teacherStatisticsListView;
    // variables
    private java.lang.String mEndDate;
    private android.view.View.OnClickListener mDoLeft;
    private java.lang.String mRightText;
    private java.lang.Integer mLeftImage;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mGoChooseDate;
    private android.view.View.OnClickListener mDoRight;
    private java.lang.String mStartDate;

    public ActivityTeacherRenewStatisticsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed field, local id 0, is reserved for headLayout so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slots 0 to 3 are tagged views, slot 4 the include and slots 5 to 7 views found by id.
        // Each cast below relies on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.endDateTxt = (android.widget.TextView) bindings[2];
        // Marker tags are cleared only on tagged views. The views found by id never had one.
        this.endDateTxt.setTag(null);
        this.endPreTxt = (android.widget.TextView) bindings[6];
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.startDateTxt = (android.widget.TextView) bindings[1];
        this.startDateTxt.setTag(null);
        this.startPreTxt = (android.widget.TextView) bindings[5];
        this.teacherStatisticsListView = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        // The full invalidate makes the first pass push every variable, even those never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate bit and appears in every mask of executeBindings, so it
                // alone triggers all assignments.
                mDirtyFlags = 0x200L;
        }
        // The include has separate dirty flags and must be invalidated on its own.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is still pending while the include has work, since this binding's pass
        // flushes it.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // The ids match those each setter sends to notifyPropertyChanged. An unrecognised id
        // stores nothing and returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (101 == variableId) {
            setEndDate((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setDoLeft((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setLeftImage((java.lang.Integer) variable);
        }
        else if (226 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setGoChooseDate((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setDoRight((android.view.View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setStartDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEndDate(@android.support.annotation.Nullable java.lang.String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            // Bits here are spaced one lower than in the record screen because there is no no-data
            // image: end date 0x2, left handler 0x4, right text 0x8, left image 0x10, title 0x20,
            // date-row handler 0x40, right handler 0x80 and start date 0x100.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are notified first. The rebind request then schedules a pass,
        // and repeated calls before it only OR in more bits.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getEndDate() {
        return mEndDate;
    }
    public void setDoLeft(@android.support.annotation.Nullable android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setRightText(@android.support.annotation.Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getRightText() {
        return mRightText;
    }
    public void setLeftImage(@android.support.annotation.Nullable java.lang.Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }
    public void setTitle(@android.support.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setGoChooseDate(@android.support.annotation.Nullable android.view.View.OnClickListener GoChooseDate) {
        this.mGoChooseDate = GoChooseDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getGoChooseDate() {
        return mGoChooseDate;
    }
    public void setDoRight(@android.support.annotation.Nullable android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }
    public void setStartDate(@android.support.annotation.Nullable java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getStartDate() {
        return mStartDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header include, is observed, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ci123.bcmng.databinding.ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.ci123.bcmng.databinding.ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            // A change to the include's field 0 sets bit 0x1. Returning true lets the base class
            // request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock keeps bits set by setters
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every branch uses the same values.
        java.lang.String endDate = mEndDate;
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener goChooseDate = mGoChooseDate;
        android.view.View.OnClickListener doRight = mDoRight;
        java.lang.String startDate = mStartDate;

        // For example, after setEndDate alone the flags are 0x2, so only this branch matches,
        // since 0x2 & 0x202 is non-zero. After invalidateAll the flags are 0x200, which matches
        // all eight masks.
        if ((dirtyFlags & 0x202L) != 0) {

            // The end date text goes through the data binding text adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTxt, endDate);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Header values are handed to the include's setters, which mark its own bits for the
            // flush at the end.
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The RelativeLayout row takes the listener, so a tap anywhere on it runs
            // goChooseDate. A null value clears it.
            this.mboundView3.setOnClickListener(goChooseDate);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Bit 0x100 is the start date, checked together with the invalidate bit 0x200.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTxt, startDate);
        }
        // Flushing the include last applies every header value forwarded above within this pass.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivityTeacherRenewStatisticsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTeacherRenewStatisticsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one call and attaches to root only
        // when asked.
        return android.databinding.DataBindingUtil.<ActivityTeacherRenewStatisticsBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_teacher_renew_statistics, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityTeacherRenewStatisticsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTeacherRenewStatisticsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed to bind for the tag check.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_teacher_renew_statistics, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityTeacherRenewStatisticsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTeacherRenewStatisticsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_teacher_renew_statistics carries this tag. Any other
        // view raises a RuntimeException that shows its actual tag.
        if (!"layout/activity_teacher_renew_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherRenewStatisticsBinding(bindingComponent, view);
    }
}

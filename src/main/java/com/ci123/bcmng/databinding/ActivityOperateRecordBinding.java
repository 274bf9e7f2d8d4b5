/*
 * Binds an activity layout holding a shared header, a date-range chooser, a result list and a
 * no-data image to ten values: titles, dates, an image, click listeners and a no-data flag. Each
 * setter stores its value, sets one bit in mDirtyFlags under the lock, notifies listeners and asks
 * for a rebind. The rebind runs executeBindings, which takes and clears the bits and pushes only
 * the changed values into the two included bindings or the image. invalidateAll sets a bit that
 * every mask in executeBindings contains, so a full invalidate re-pushes every value.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.bcmng.R;

public class ActivityOperateRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bodyLayout;
    public final ViewUniversalHeadBinding headLayout;
    /**
     * Starts as all bits set, but the constructor's invalidateAll replaces it with 0x400 before
     * any binding runs. Guarded by the instance lock because setters and executeBindings may race.
     */
    private long mDirtyFlags = -1;
    private android.view.View.OnClickListener mDoChooseDate;
    private android.view.View.OnClickListener mDoLeft;
    private android.view.View.OnClickListener mDoRight;
    private String mEndDate;
    private boolean mNoDataVisibility;
    private Integer mLeftImage;
    private String mRightText;
    private String mStartDate;
    private String mTitle;
    private final LinearLayout mboundView0;
    private final ViewUniversalDateChooseBinding mboundView1;
    private final android.widget.ImageView mboundView2;
    public final RecyclerView resultListView;

    static {
        // The mapped array has six slots: slot 0 (root) includes the header at slot 3, slot 1
        // (bodyLayout) includes the date chooser at slot 4, and the list is found by id into slot
        // 5; slot 2 is the image.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_universal_head"}, new int[] {3}, new int[] {R.layout.view_universal_head});
        sIncludes.setIncludes(1, new String[] {"view_universal_date_choose"}, new int[] {4}, new int[] {R.layout.view_universal_date_choose});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_list_view, 5);
    }
    public ActivityOperateRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field is declared; onFieldChange treats id 0 as the included header
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag after lookup keeps the view from being matched again; the root gets its
        // own tag from setRootTag below.
        this.bodyLayout.setTag(null);
        this.headLayout = (ViewUniversalHeadBinding) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewUniversalDateChooseBinding) bindings[4];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.resultListView = (RecyclerView) bindings[5];
        setRootTag(root);
        // Runs after every final field is assigned, because invalidateAll touches headLayout and
        // mboundView1 and would fail on them earlier.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x400 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so their own views are rebuilt in the same
        // pass.
        headLayout.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged; an
        // unknown id leaves all state untouched and returns false.
        if (159 == variableId) {
            // Unboxing cast: a null variable throws NullPointerException and a value of another
            // type throws ClassCastException.
            setNoDataVisibility((boolean) variable);
        }
        else if (101 == variableId) {
            setEndDate((String) variable);
        }
        else if (68 == variableId) {
            setDoLeft((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setRightText((String) variable);
        }
        else if (145 == variableId) {
            setLeftImage((Integer) variable);
        }
        else if (58 == variableId) {
            setDoChooseDate((android.view.View.OnClickListener) variable);
        }
        else if (226 == variableId) {
            setTitle((String) variable);
        }
        else if (79 == variableId) {
            setDoRight((android.view.View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setStartDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoDataVisibility(boolean NoDataVisibility) {
        // Pattern shared by all setters: the field is written before the flag is set, so a binding
        // pass that sees the bit also sees the new value.
        this.mNoDataVisibility = NoDataVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public boolean getNoDataVisibility() {
        return mNoDataVisibility;
    }
    public void setEndDate(String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public String getEndDate() {
        return mEndDate;
    }
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }
    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public Integer getLeftImage() {
        return mLeftImage;
    }
    public void setDoChooseDate(android.view.View.OnClickListener DoChooseDate) {
        this.mDoChooseDate = DoChooseDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoChooseDate() {
        return mDoChooseDate;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }
    public void setStartDate(String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public String getStartDate() {
        return mStartDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the header binding is observed; other ids are not handled here and return
                // false.
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true lets the base class schedule a rebind for this change.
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
            // Reading and clearing under the lock means a setter called during this pass sets a
            // fresh bit that triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int noDataVisibilityJavaLangObjectNullableVISIBLEGONE = 0;
        boolean noDataVisibility = mNoDataVisibility;
        String endDate = mEndDate;
        android.view.View.OnClickListener doLeft = mDoLeft;
        String rightText = mRightText;
        Integer leftImage = mLeftImage;
        android.view.View.OnClickListener doChooseDate = mDoChooseDate;
        String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;
        String startDate = mStartDate;

        // Each mask is the setter's bit OR 0x400. Example: setNoDataVisibility(false) sets 0x2;
        // 0x2 & 0x402 is nonzero, so the value becomes GONE, while 0x2 & 0x404 is zero and the end
        // date is not re-sent.
        if ((dirtyFlags & 0x402L) != 0) {

                // Left at 0 when the mask misses, but it is then never applied because the
                // assignment below uses the same mask.
                noDataVisibilityJavaLangObjectNullableVISIBLEGONE = ((noDataVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.headLayout.setDoLeft(doLeft);
        }
        // 0x500 is setDoRight's 0x100 bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x500L) != 0) {

            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.mboundView1.setDoChooseDate(doChooseDate);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.mboundView1.setEndDate(endDate);
        }
        // 0x600 is setStartDate's 0x200 bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView1.setStartDate(startDate);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.mboundView2.setVisibility(noDataVisibilityJavaLangObjectNullableVISIBLEGONE);
        }
        // Flushes the included bindings at once, so the values pushed above reach their views in
        // this same pass.
        headLayout.executePendingBindings();
        mboundView1.executePendingBindings();
    }

    public static ActivityOperateRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOperateRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOperateRecordBinding)DataBindingUtil.<ActivityOperateRecordBinding>inflate(inflater, R.layout.activity_operate_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityOperateRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOperateRecordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_operate_record, null, false), bindingComponent);
    }
    public static ActivityOperateRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOperateRecordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including an untagged
        // one, throws.
        if (!"layout/activity_operate_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOperateRecordBinding(bindingComponent, view);
    }
}

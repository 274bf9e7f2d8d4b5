/*
 * Binds a phase-detail activity layout with a shared header, a list, an edit button inside a
 * button bar and a no-data container to nine values: titles, an image, click listeners, an
 * animation and two visibility flags. Setters record a bit in mDirtyFlags under the lock, notify
 * listeners and request a rebind. executeBindings takes and clears those bits, converts each
 * boolean flag to VISIBLE or GONE, and applies each value only when its bit or the full-invalidate
 * bit 0x400 is set. Header values are forwarded to the included header binding, which is then
 * flushed in the same pass.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.bcmng.R;
import com.ci123.bcmng.util.CustomBindingAdapter;

public class ActivityPhaseDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bodyLayout;
    public final Button button;
    public final LinearLayout buttonLayout;
    public final ViewUniversalHeadBinding headLayout;
    public final ImageView imageView;
    /**
     * Starts as all bits set until the constructor's invalidateAll replaces it with 0x400; read
     * and written under the instance lock.
     */
    private long mDirtyFlags = -1;
    private Animation mEditAnimation;
    private boolean mEditBarVisibility;
    private android.view.View.OnClickListener mDoEdit;
    private android.view.View.OnClickListener mDoLeft;
    private android.view.View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private boolean mNoDataVisibility;
    private String mRightText;
    private String mTitle;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView3;
    public final RecyclerView phaseDetailListView;

    static {
        // Eight slots: the root at 0 includes the header at slot 4; slots 1 to 3 are the button
        // bar, button and no-data container; body_layout, the list and imageView are found by id
        // into slots 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_universal_head"}, new int[] {4}, new int[] {R.layout.view_universal_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 5);
        sViewsWithIds.put(R.id.phase_detail_list_view, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    public ActivityPhaseDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, handled as id 0 in onFieldChange as the header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bodyLayout = (android.widget.RelativeLayout) bindings[5];
        this.button = (Button) bindings[2];
        this.button.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[1];
        // Tags are cleared on the looked-up views so they are not matched again; setRootTag then
        // marks the root.
        this.buttonLayout.setTag(null);
        this.headLayout = (ViewUniversalHeadBinding) bindings[4];
        this.imageView = (ImageView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.phaseDetailListView = (RecyclerView) bindings[6];
        setRootTag(root);
        // Must follow the field assignments, since invalidateAll calls into headLayout.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so this alone makes the next
                // pass apply every value.
                mDirtyFlags = 0x400L;
        }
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
        // Pending work in the included header also counts as pending here.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids match those the setters pass to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (159 == variableId) {
            // A null or non-Boolean variable fails here with NullPointerException or
            // ClassCastException.
            setNoDataVisibility((boolean) variable);
        }
        else if (68 == variableId) {
            setDoLeft((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setEditAnimation((Animation) variable);
        }
        else if (203 == variableId) {
            setRightText((String) variable);
        }
        else if (145 == variableId) {
            setLeftImage((Integer) variable);
        }
        else if (65 == variableId) {
            setDoEdit((android.view.View.OnClickListener) variable);
        }
        else if (100 == variableId) {
            setEditBarVisibility((boolean) variable);
        }
        else if (226 == variableId) {
            setTitle((String) variable);
        }
        else if (79 == variableId) {
            setDoRight((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoDataVisibility(boolean NoDataVisibility) {
        // All setters follow this order: store the value, set the bit, notify, then schedule a
        // rebind.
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
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setEditAnimation(Animation EditAnimation) {
        // The animation is only stored here; it reaches the button through
        // CustomBindingAdapter.setAnimation during the next binding pass.
        this.mEditAnimation = EditAnimation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public Animation getEditAnimation() {
        return mEditAnimation;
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
    public void setDoEdit(android.view.View.OnClickListener DoEdit) {
        this.mDoEdit = DoEdit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoEdit() {
        return mDoEdit;
    }
    public void setEditBarVisibility(boolean EditBarVisibility) {
        // Drives the button bar's visibility, not the button itself.
        this.mEditBarVisibility = EditBarVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public boolean getEditBarVisibility() {
        return mEditBarVisibility;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id is ignored and returns false.
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true lets the base class schedule a rebind for the header
                        // change.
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
            // Taking and clearing the bits under the lock keeps bits set by setters during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int noDataVisibilityJavaLangObjectNullableVISIBLEGONE = 0;
        boolean noDataVisibility = mNoDataVisibility;
        android.view.View.OnClickListener doLeft = mDoLeft;
        Animation editAnimation = mEditAnimation;
        String rightText = mRightText;
        Integer leftImage = mLeftImage;
        android.view.View.OnClickListener doEdit = mDoEdit;
        int editBarVisibilityJavaLangObjectNullableVISIBLEGONE = 0;
        boolean editBarVisibility = mEditBarVisibility;
        String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;

        // The noData and editBar bits each gate both the conversion and the later setVisibility
        // call, so the zero default is never applied.
        if ((dirtyFlags & 0x402L) != 0) {

                noDataVisibilityJavaLangObjectNullableVISIBLEGONE = ((noDataVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setEditBarVisibility(false) sets 0x80; 0x80 & 0x480 is nonzero, so the bar
        // becomes GONE, while 0x80 & 0x440 is zero and the click listener is not reset.
        if ((dirtyFlags & 0x480L) != 0) {

                editBarVisibilityJavaLangObjectNullableVISIBLEGONE = ((editBarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.button.setOnClickListener(doEdit);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // The animation is passed to the adapter whenever its bit or 0x400 is set, so a full
            // invalidate passes it again.
            CustomBindingAdapter.setAnimation(this.button, editAnimation);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.buttonLayout.setVisibility(editBarVisibilityJavaLangObjectNullableVISIBLEGONE);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.headLayout.setDoLeft(doLeft);
        }
        // 0x600 is setDoRight's 0x200 bit plus the full-invalidate bit; 0x500 below is setTitle's
        // 0x100 bit plus the same.
        if ((dirtyFlags & 0x600L) != 0) {

            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The no-data container is a RelativeLayout at slot 3, distinct from bodyLayout.
            this.mboundView3.setVisibility(noDataVisibilityJavaLangObjectNullableVISIBLEGONE);
        }
        // Applies the values forwarded to the header immediately rather than waiting for its own
        // scheduled pass.
        headLayout.executePendingBindings();
    }

    public static ActivityPhaseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhaseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPhaseDetailBinding)DataBindingUtil.<ActivityPhaseDetailBinding>inflate(inflater, R.layout.activity_phase_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhaseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhaseDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_phase_detail, null, false), bindingComponent);
    }
    public static ActivityPhaseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhaseDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout, including an untagged one, by throwing
        // RuntimeException.
        if (!"layout/activity_phase_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhaseDetailBinding(bindingComponent, view);
    }
}

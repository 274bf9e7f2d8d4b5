/*
 * Binds the choose-multiple-pictures layout: a photo grid, a bottom bar with an album label and a
 * confirm button, and an included universal head layout with its own binding. Each setter stores
 * its value, sets one dirty bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the dirty bits, and it pushes only the changed values to
 * the confirm button and the head binding. invalidateAll sets a catch-all bit that every branch
 * tests, so the first pass after construction applies all six variables.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.bcmng.R;

public class ActivityChooseMultiPicsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 0, the root, includes view_universal_head, whose binding lands in slot 2; the 6 matches
     * the slot count passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_universal_head"},
            new int[] {2},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        // Views with ids map to slots 3 to 5; slots 0 and 1 are not listed here, and their tags
        // are cleared in the constructor after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.photo_grid_view, 3);
        sViewsWithIds.put(com.ci123.bcmng.R.id.bottomLayout, 4);
        sViewsWithIds.put(com.ci123.bcmng.R.id.album_txt, 5);
    }
    // views
    public final android.widget.TextView albumTxt;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.Button confirmBtn;
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.GridView photoGridView;
    // variables
    private android.view.View.OnClickListener mDoLeft;
    private java.lang.String mRightText;
    private java.lang.Integer mLeftImage;
    private android.view.View.OnClickListener mDoConfirm;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mDoRight;

    public ActivityChooseMultiPicsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; headLayout is local field 0, as
        // onFieldChange shows.
        super(bindingComponent, root, 1);
        // Fills a 6-slot array whose indices match sIncludes and sViewsWithIds, so each cast below
        // relies on those indices staying in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.albumTxt = (android.widget.TextView) bindings[5];
        this.bottomLayout = (android.widget.RelativeLayout) bindings[4];
        this.confirmBtn = (android.widget.Button) bindings[1];
        // Clears the tag once mapping has found the view, so only the root keeps a binding tag.
        this.confirmBtn.setTag(null);
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoGridView = (android.widget.GridView) bindings[3];
        setRootTag(root);
        // Runs after all final fields are set, because invalidateAll dereferences headLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x80; every mask in executeBindings
                // contains 0x80, so the next pass applies all variables.
                mDirtyFlags = 0x80L;
        }
        // The head binding is invalidated too, so its own values are reapplied.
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
        // Reports pending work if either this binding or the included head binding has dirty bits.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (68 == variableId) {
            setDoLeft((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setLeftImage((java.lang.Integer) variable);
        }
        else if (64 == variableId) {
            setDoConfirm((android.view.View.OnClickListener) variable);
        }
        else if (226 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setDoRight((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            // Each setter owns one bit: doLeft 0x2, rightText 0x4, leftImage 0x8, doConfirm 0x10,
            // title 0x20, doRight 0x40. The field is written before the bit, so a pass that sees
            // the bit also reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        // Schedules executeBindings rather than running it now, so several setters in a row fold
        // into one pass.
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setRightText(java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return mRightText;
    }
    public void setLeftImage(java.lang.Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }
    public void setDoConfirm(android.view.View.OnClickListener DoConfirm) {
        this.mDoConfirm = DoConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoConfirm() {
        return mDoConfirm;
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the head layout, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ci123.bcmng.databinding.ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.ci123.bcmng.databinding.ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change with field id 0 sets bit 0x1, and the return of true lets the
                        // base class request a rebind.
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
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // doLeft
        android.view.View.OnClickListener DoLeft = mDoLeft;
        // rightText
        java.lang.String rightText = mRightText;
        // leftImage
        java.lang.Integer leftImage = mLeftImage;
        // doConfirm
        android.view.View.OnClickListener DoConfirm = mDoConfirm;
        // title
        java.lang.String title = mTitle;
        // doRight
        android.view.View.OnClickListener DoRight = mDoRight;

        // Each mask is one variable bit plus 0x80. For example, setTitle alone leaves 0x20, so
        // 0x20 & 0xa0 is nonzero and only the title branch runs, while 0x20 & 0x90 is zero and the
        // confirm listener is left alone.
        if ((dirtyFlags & 0x90L) != 0) {

            this.confirmBtn.setOnClickListener(DoConfirm);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.headLayout.setDoLeft(DoLeft);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headLayout.setDoRight(DoRight);
        }
        // Flushes the head binding's pending values in this same pass, so the header updates
        // together with this layout.
        headLayout.executePendingBindings();
    }

    public static ActivityChooseMultiPicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates through
        // DataBindingUtil with this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseMultiPicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChooseMultiPicsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_multi_pics, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseMultiPicsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseMultiPicsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_choose_multi_pics, null, false), bindingComponent);
    }
    public static ActivityChooseMultiPicsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseMultiPicsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws RuntimeException,
        // with the tag shown in the message.
        if (!"layout/activity_choose_multi_pics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseMultiPicsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): doLeft
        flag 2 (0x4L): rightText
        flag 3 (0x8L): leftImage
        flag 4 (0x10L): doConfirm
        flag 5 (0x20L): title
        flag 6 (0x40L): doRight
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

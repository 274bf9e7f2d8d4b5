/*
 * Binds the student head image layout's views to eight settable values. Three click listeners go
 * to takePhotoBtn, choosePhotoBtn and ensureBtn, and the other five (left and right listeners,
 * left image, right text, title) are passed on to the included header binding. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind; executeBindings later reads and
 * clears those bits, pushes only the changed values into the views, then flushes the header's own
 * pending bindings. Every read and write of mDirtyFlags happens inside synchronized(this), so
 * setter calls and a running bind share the mask without losing bits. Instances come from the
 * static inflate and bind factories, which check the root view's tag first.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bit layout of mDirtyFlags: 0x1 header field change, 0x2 doTakePhoto, 0x4 doLeft, 0x8
 * doChoosePhoto, 0x10 doUpload, 0x20 rightText, 0x40 leftImage, 0x80 title, 0x100 doRight, and
 * 0x200 set only by invalidateAll, which every mask in executeBindings includes.
 */
public class ActivityStudentHeadImageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots match the count later passed to mapBindings; the include table says the root
        // in slot 0 holds one view_universal_head include whose binding object lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_universal_head"}, new int[] {4}, new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        // Views that have ids but no bound values get fixed slots 5 and 6 so the constructor can
        // pick them out of the array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.image_view, 5);
        sViewsWithIds.put(com.ci123.bcmng.R.id.button_layout, 6);
    }

    // views
    public final android.widget.RelativeLayout buttonLayout;
    public final me.drakeet.library.UIBaseButton choosePhotoBtn;
    public final me.drakeet.library.UIBaseButton ensureBtn;
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    public final android.widget.ImageView imageView;
    private final android.widget.RelativeLayout mboundView0;
    public final me.drakeet.library.UIBaseButton takePhotoBtn;
    // variables
    private android.view.View.OnClickListener mDoChoosePhoto;
    private android.view.View.OnClickListener mDoLeft;
    private String mRightText;
    private android.view.View.OnClickListener mDoRight;
    private android.view.View.OnClickListener mDoTakePhoto;
    private String mTitle;
    private java.lang.Integer mLeftImage;
    private android.view.View.OnClickListener mDoUpload;

    public ActivityStudentHeadImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument 1 is the number of observed local fields; the only one is the header
        // binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The returned array is indexed by slot: 0 the root, 1 to 3 the three buttons, 4 the
        // header binding, 5 and 6 the id-only views, so each cast below depends on this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonLayout = (android.widget.RelativeLayout) bindings[6];
        this.choosePhotoBtn = (me.drakeet.library.UIBaseButton) bindings[1];
        // Only the views in slots 0 to 3 have their tags cleared; buttonLayout and imageView in
        // slots 5 and 6 are left as they are.
        this.choosePhotoBtn.setTag(null);
        this.ensureBtn = (me.drakeet.library.UIBaseButton) bindings[3];
        this.ensureBtn.setTag(null);
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[4];
        this.imageView = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.takePhotoBtn = (me.drakeet.library.UIBaseButton) bindings[2];
        this.takePhotoBtn.setTag(null);
        // The root tag links the view back to this binding, and invalidateAll then schedules a
        // first pass that fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of ORing replaces all pending bits, which still rebinds
                // everything because each mask in executeBindings contains 0x200; the header has
                // its own flags, so it is invalidated separately.
                mDirtyFlags = 0x200L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work may sit either in this mask or in the header binding, so both are checked
        // before answering false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id selects one setter, and the cast throws ClassCastException if the value has the
        // wrong type; an unknown id changes nothing and returns false.
        if (95 == variableId) {
            setDoTakePhoto((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setDoLeft((android.view.View.OnClickListener) variable);
        }
        else if (62 == variableId) {
            setDoChoosePhoto((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setRightText((String) variable);
        }
        else if (145 == variableId) {
            setLeftImage((java.lang.Integer) variable);
        }
        else if (226 == variableId) {
            setTitle((String) variable);
        }
        else if (79 == variableId) {
            setDoRight((android.view.View.OnClickListener) variable);
        }
        else if (98 == variableId) {
            setDoUpload((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, OR its own bit under the lock, notify
     * observers with the same id used in setVariable, then request a rebind. For example
     * setDoTakePhoto sets 0x2, and executeBindings rebinds takePhotoBtn because 0x2 & 0x202 is
     * nonzero.
     */
    public void setDoTakePhoto(android.view.View.OnClickListener DoTakePhoto) {
        this.mDoTakePhoto = DoTakePhoto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoTakePhoto() {
        return mDoTakePhoto;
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
    public void setDoChoosePhoto(android.view.View.OnClickListener DoChoosePhoto) {
        this.mDoChoosePhoto = DoChoosePhoto;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoChoosePhoto() {
        return mDoChoosePhoto;
    }
    public void setDoUpload(android.view.View.OnClickListener DoUpload) {
        this.mDoUpload = DoUpload;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoUpload() {
        return mDoUpload;
    }
    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }
    public void setLeftImage(java.lang.Integer leftImage) {
        this.mLeftImage = leftImage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ci123.bcmng.databinding.ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.ci123.bcmng.databinding.ViewUniversalHeadBinding HeadLayout, int fieldId) {
        // Only fieldId 0 of the header marks 0x1 and returns true; no mask in executeBindings
        // tests 0x1, so such a change only reaches the nested executePendingBindings at the end.
        switch (fieldId) {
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
        // Taking and clearing the mask in one locked step means bits set by setters while this
        // pass runs stay in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so each view gets the value current at the time of the
        // snapshot.
        android.view.View.OnClickListener doTakePhoto = mDoTakePhoto;
        android.view.View.OnClickListener doLeft = mDoLeft;
        android.view.View.OnClickListener doChoosePhoto = mDoChoosePhoto;
        android.view.View.OnClickListener doUpload = mDoUpload;
        String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;

        // Each mask is one value's bit plus 0x200. After setDoChoosePhoto alone, dirtyFlags is 0x8
        // and 0x8 & 0x208 is nonzero, so only choosePhotoBtn is touched; after invalidateAll,
        // dirtyFlags is 0x200 and every branch runs. A null listener is passed on unchanged.
        if ((dirtyFlags & 0x208L) != 0) {
            this.choosePhotoBtn.setOnClickListener(doChoosePhoto);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.ensureBtn.setOnClickListener(doUpload);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.takePhotoBtn.setOnClickListener(doTakePhoto);
        }
        // The header setters above only store values and schedule work, so this call applies them
        // within the same pass.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Overloads without a component use the default component from DataBindingUtil.
     */
    public static ActivityStudentHeadImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStudentHeadImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityStudentHeadImageBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_student_head_image, root, attachToRoot, bindingComponent);
    }
    public static ActivityStudentHeadImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parentless form inflates directly with no root and sends the view through bind, so the
     * same tag check applies.
     */
    public static ActivityStudentHeadImageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_student_head_image, null, false), bindingComponent);
    }
    public static ActivityStudentHeadImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStudentHeadImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_student_head_image_0; any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_student_head_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentHeadImageBinding(bindingComponent, view);
    }
}

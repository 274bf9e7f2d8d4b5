/*
 * Binds the lesson-content layout: a LinearLayout root holding the included header, a text field
 * and a photo grid. Only the five header variables are bindable, and each setter stores its value,
 * sets its own dirty bit, notifies observers and requests a rebind. executeBindings then forwards
 * each changed value to headLayout and flushes the header's pending work. The text field and the
 * grid carry no bindings, so callers fill and read them through the public fields.
 */
package com.ci123.bcmng.databinding;

import android.view.View;

public class ActivityLessonContentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0, the view_universal_head include in slot 1 as headLayout,
        // and content_edt and photo_grid_view in slots 2 and 3 by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_universal_head"},
            new int[] {1},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.content_edt, 2);
        sViewsWithIds.put(com.ci123.bcmng.R.id.photo_grid_view, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText contentEdt;
    @android.support.annotation.Nullable
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.Nullable
    public final android.widget.GridView photoGridView;
    // variables
    private android.view.View.OnClickListener mDoLeft;
    private java.lang.String mRightText;
    private java.lang.Integer mLeftImage;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mDoRight;

    public ActivityLessonContentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field, id 0, which onFieldChange maps to headLayout.
        super(bindingComponent, root, 1);
        // Each cast below depends on its slot index in this four-slot array matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentEdt = (android.widget.EditText) bindings[2];
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other slots are the include and id-mapped views.
        this.mboundView0.setTag(null);
        this.photoGridView = (android.widget.GridView) bindings[3];
        setRootTag(root);
        // Leaves everything dirty, so the first pass pushes all header values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, the bit contained in every mask in executeBindings, and
                // invalidates the header so both sides bind again.
                mDirtyFlags = 0x40L;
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
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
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

    /**
     * All five setters follow this order: store the value, set the bit, notify observers, request
     * a rebind. Bits: 0x1 header change, 0x2 left action, 0x4 right text, 0x8 left image, 0x10
     * title, 0x20 right action, 0x40 everything.
     */
    public void setDoLeft(@android.support.annotation.Nullable android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setDoRight(@android.support.annotation.Nullable android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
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
        // Field id 0 sets bit 0x1 and returns true to request a rebind; no mask in executeBindings
        // contains this bit.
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
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;
        // Each mask is 0x40 plus one variable's bit. Example: setTitle sets 0x10, and 0x10 & 0x50
        // is nonzero, so only the title is forwarded; after invalidateAll, 0x40 matches all five
        // blocks.
        if ((dirtyFlags & 0x50L) != 0) {

            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.headLayout.setDoRight(doRight);
        }
        // The header is flushed on every pass, so its own dirty values reach its views before this
        // method returns.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivityLessonContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLessonContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_lesson_content and builds this binding for its root;
        // attachToRoot decides whether the result is added to root.
        return android.databinding.DataBindingUtil.<ActivityLessonContentBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_lesson_content, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLessonContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLessonContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root, which must carry the
        // tag that bind checks.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_lesson_content, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLessonContentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLessonContentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_lesson_content_0 is accepted; any other view,
        // including one with no tag, gets a RuntimeException that names its tag.
        if (!"layout/activity_lesson_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLessonContentBinding(bindingComponent, view);
    }
}

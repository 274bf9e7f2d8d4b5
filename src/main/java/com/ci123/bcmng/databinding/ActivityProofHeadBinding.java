/*
 * Binds the proof-head layout. It holds a root RelativeLayout, a body RelativeLayout, a
 * PinnedSectionListView found by id and an included universal-head binding. Five header variables
 * are stored by setters that each set one mDirtyFlags bit, notify with the id that setVariable
 * uses and request a rebind. executeBindings takes and clears the flags under the lock and
 * forwards each value to the head binding when its bit or the full-refresh bit 0x40 is set. It
 * then flushes the head's own pending bindings.
 */
package com.ci123.bcmng.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ci123.bcmng.R;

public class ActivityProofHeadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include under root slot 0: slot 1 is filled by the view_universal_head
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_universal_head"},
            new int[] {1},
            new int[] {R.layout.view_universal_head});
        // Only plain views found by id are listed here: the body layout goes to slot 2 and the
        // list to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.proof_head_list_view, 3);
    }
    // views
    public final android.widget.RelativeLayout bodyLayout;
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    private final android.widget.RelativeLayout mboundView0;
    public final com.ci123.bcmng.view.custom.PinnedSectionListView proofHeadListView;
    // variables
    private android.view.View.OnClickListener mDoLeft;
    private java.lang.String mRightText;
    private java.lang.Integer mLeftImage;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mDoRight;

    public ActivityProofHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, which matches the headLayout case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Returns four slots: 0 is the root, 1 the head binding, 2 the body layout and 3 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bodyLayout = (android.widget.RelativeLayout) bindings[2];
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proofHeadListView = (com.ci123.bcmng.view.custom.PinnedSectionListView) bindings[3];
        setRootTag(root);
        // This call must follow the headLayout assignment, because invalidateAll calls into it. It
        // narrows the all-ones initial flags to 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // five head setters run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included head is invalidated too, so its own values are redone.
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
        // Pending work in the included head also counts as pending here.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unlisted id returns false. A value of the wrong type fails the cast for its case.
        boolean variableSet = true;
        switch (variableId) {
            case 68 :
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 203 :
                setRightText((java.lang.String) variable);
                break;
            case 145 :
                setLeftImage((java.lang.Integer) variable);
                break;
            case 226 :
                setTitle((java.lang.String) variable);
                break;
            case 79 :
                setDoRight((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * All setters follow the same order: store the value, set its bit under the lock, notify, then
     * request a rebind. The head only sees the value when executeBindings runs.
     */
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included head, is observed, and other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ci123.bcmng.databinding.ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true, and other field ids are ignored.
     */
    private boolean onChangeHeadLayout(com.ci123.bcmng.databinding.ViewUniversalHeadBinding HeadLayout, int fieldId) {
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
        // Copying and zeroing the flags inside the lock lets a setter that races with this pass
        // set bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch uses the same snapshot.
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;

        // 0x50 is the title bit 0x10 plus 0x40. The other masks are 0x48 for leftImage, 0x42 for
        // doLeft, 0x44 for rightText and 0x60 for doRight. After only setRightText("x") the flags
        // are 0x4, so only the 0x44 branch runs.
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
        // Applies the values just forwarded to the head within this same pass.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityProofHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProofHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag.
        return android.databinding.DataBindingUtil.<ActivityProofHeadBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_proof_head, root, attachToRoot, bindingComponent);
    }
    public static ActivityProofHeadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProofHeadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_proof_head, null, false), bindingComponent);
    }
    public static ActivityProofHeadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProofHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, and a null or different tag throws with the found
        // tag in the message.
        if (!"layout/activity_proof_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProofHeadBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): doLeft
        flag 2 (0x4L): rightText
        flag 3 (0x8L): leftImage
        flag 4 (0x10L): title
        flag 5 (0x20L): doRight
        flag 6 (0x40L): null
    flag mapping end*/
}

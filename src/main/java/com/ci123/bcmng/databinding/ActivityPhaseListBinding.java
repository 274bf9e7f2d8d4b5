/*
 * Binds the phase-list layout. It holds a root RelativeLayout, an ImageView, a RecyclerView found
 * by id and an included universal-head binding, and feeds six variables into them. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. It updates only the targets
 * whose bit, or the full-refresh bit 0x80, is set. Five variables go to the head binding, and
 * noDataVisibility drives the ImageView's visibility.
 */
package com.ci123.bcmng.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ci123.bcmng.R;

public class ActivityPhaseListBinding extends ViewDataBinding {

    /**
     * Describes one include under root slot 0: bindings slot 2 is filled by the
     * view_universal_head binding instead of a plain view. The size 4 matches the four slots
     * mapBindings returns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_universal_head"},
            new int[] {2},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        // Views with an id but no bound expression are listed here, so the RecyclerView lands in
        // slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phase_list_view, 3);
    }
    // views
    public final android.support.v7.widget.RecyclerView phaseListView;
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // variables
    private android.view.View.OnClickListener mDoLeft;
    /**
     * Starts false, so the first pass hides the ImageView with GONE until
     * setNoDataVisibility(true) is called.
     */
    private boolean mNoDataVisibility;
    private java.lang.String mRightText;
    private java.lang.Integer mLeftImage;
    private android.view.View.OnClickListener mDoRight;
    private java.lang.String mTitle;

    /**
     * The third super argument reserves one observed-field slot, which matches the single
     * localFieldId 0 case in onFieldChange.
     */
    public ActivityPhaseListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns four slots: 0 is the root, 1 the ImageView, 2 the included head binding and 3
        // the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view is captured, so it no longer carries the lookup tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.phaseListView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // This call must come after headLayout is assigned, because invalidateAll calls into it.
        // It also replaces the all-ones initial flag value with just 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass runs each head setter and the visibility update.
                mDirtyFlags = 0x80L;
        }
        // The included head is invalidated too, so its own bindings are redone in the same cycle.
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
        // Pending work in the included head also counts as pending for this binding.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unlisted id returns false, so the caller learns that no such variable exists here. A
        // null passed for id 159 fails when unboxed to boolean.
        boolean variableSet = true;
        switch (variableId) {
            case 68 :
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 159 :
                setNoDataVisibility((boolean) variable);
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
     * All setters keep the same order: store the value, set its bit under the lock, notify with
     * the id that setVariable uses, then request a rebind. The view changes only when
     * executeBindings runs.
     */
    public void setNoDataVisibility(boolean NoDataVisibility) {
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
    public void setRightText(java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags |= 0x10L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ci123.bcmng.databinding.ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 marks bit 0x1 and returns true, and other field ids are ignored.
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
        // Copying and zeroing the flags inside the lock means a setter racing with this pass sets
        // bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch below works from the same
        // snapshot.
        boolean noDataVisibility = mNoDataVisibility;
        int mboundView1VISI = 0;
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;

        // 0x82 is the noDataVisibility bit 0x2 plus the full-refresh bit 0x80. After only
        // setNoDataVisibility(true) the flags are 0x2, so this branch runs and the head branches
        // are skipped.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(noDataVisibility) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                // True maps to VISIBLE and false to GONE, so a hidden image takes no layout space.
                mboundView1VISI = noDataVisibility ? View.VISIBLE : View.GONE;
        }
        // 0xa0 is the title bit 0x20 plus 0x80. The masks below follow the same pattern: 0x90 for
        // leftImage, 0x84 for doLeft, 0x88 for rightText and 0xc0 for doRight.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        // This uses the same 0x82 mask that computed mboundView1VISI, so the placeholder 0 never
        // reaches the view unless it was replaced.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setVisibility(mboundView1VISI);
        }
        // Flushes the values just forwarded to the head, applying them within this pass.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil with the given parent and attach flag, using the default
     * component.
     */
    public static ActivityPhaseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhaseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPhaseListBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_phase_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhaseListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhaseListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_phase_list, null, false), bindingComponent);
    }
    public static ActivityPhaseListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhaseListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A null or different tag throws, and the message
        // shows the tag that was found.
        if (!"layout/activity_phase_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhaseListBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): noDataVisibility
        flag 2 (0x4L): doLeft
        flag 3 (0x8L): rightText
        flag 4 (0x10L): leftImage
        flag 5 (0x20L): title
        flag 6 (0x40L): doRight
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds the teacher list screen: it inflates, or attaches to, a view tree tagged as this layout,
 * captures its views and an included header binding, and holds six values for them. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and pushes only the changed values into
 * the header binding or onto the no-data image. invalidateAll marks everything dirty, so the first
 * pass after construction writes every value.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.bcmng.R;

public class ActivityTeacherListBinding extends ViewDataBinding {

    /**
     * Five binding slots; the root in slot 0 includes the header layout, which lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Maps view ids to slots 3 and 4 so mapBindings can place views found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bodyLayout;
    public final ViewUniversalHeadBinding headLayout;
    private final LinearLayout mRootLayout;
    private final ImageView mNoDataImage;
    public final RecyclerView teacherListView;
    private Integer mLeftImage;
    private boolean mNoDataVisibility;
    private View.OnClickListener mDoRight;
    private String mRightText;
    /**
     * One bit per value: 0x1 header change, 0x2 no-data flag, 0x4 doLeft, 0x8 rightText, 0x10
     * leftImage, 0x20 title, 0x40 doRight, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mDoLeft;
    private String mTitle;

    static {
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{2},
                new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 3);
        sViewsWithIds.put(R.id.teacher_list_view, 4);
    }

    public ActivityTeacherListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; headLayout is field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The casts below rely on each slot holding the view type that the static tables and the
        // layout put there.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bodyLayout = (RelativeLayout) bindings[3];
        this.headLayout = (ViewUniversalHeadBinding) bindings[2];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Slots 0 and 1 have no entry in sViewsWithIds, so they are found by their view tags,
        // which are cleared once mapped.
        this.mRootLayout.setTag(null);
        this.mNoDataImage = (ImageView) bindings[1];
        this.mNoDataImage.setTag(null);
        this.teacherListView = (RecyclerView) bindings[4];
        setRootTag(root);
        // Sets the 0x80 bit so the first executeBindings pushes every value, including nulls and
        // the false no-data flag.
        this.invalidateAll();
    }

    public static ActivityTeacherListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeacherListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTeacherListBinding) DataBindingUtil
                .<ActivityTeacherListBinding>inflate(inflater, R.layout.activity_teacher_list, root, attachToRoot,
                        bindingComponent);
    }

    public static ActivityTeacherListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeacherListBinding inflate(LayoutInflater inflater,
                                                     DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_teacher_list, null, false), bindingComponent);
    }

    public static ActivityTeacherListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeacherListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails here, since equals on the literal returns false for null.
        if (!"layout/activity_teacher_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 128 is 0x80, which every mask in executeBindings includes,
            // so all values are rewritten.
            this.mDirtyFlags = 128;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately.
        this.headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the header still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable is not used here; a wrong
        // type throws ClassCastException, and a null for the Boolean case throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        switch (variableId) {
            case 159:
                setNoDataVisibility((Boolean) variable);
                break;
            case 68:
                setDoLeft((View.OnClickListener) variable);
                break;
            case 203:
                setRightText((String) variable);
                break;
            case 145:
                setLeftImage((Integer) variable);
                break;
            case 226:
                setTitle((String) variable);
                break;
            case 79:
                setDoRight((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNoDataVisibility(boolean noDataVisibility) {
        this.mNoDataVisibility = noDataVisibility;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change is never lost between passes.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public boolean getNoDataVisibility() {
        return this.mNoDataVisibility;
    }

    public void setDoLeft(View.OnClickListener doLeft) {
        this.mDoLeft = doLeft;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    public void setLeftImage(Integer leftImage) {
        // A null image is stored and passed to the header unchanged.
        this.mLeftImage = leftImage;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setDoRight(View.OnClickListener doRight) {
        this.mDoRight = doRight;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            // Any field change reported by the header sets bit 0x1; returning true tells the base
            // class the change matters.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; setter calls made during the rest of this pass
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Values are read after the snapshot, so a setter racing with this pass may have its value
        // applied now and again next time.
        boolean noDataVisibility = this.mNoDataVisibility;
        View.OnClickListener doLeft = this.mDoLeft;
        String rightText = this.mRightText;
        Integer leftImage = this.mLeftImage;
        String title = this.mTitle;
        View.OnClickListener doRight = this.mDoRight;
        int androidxDatabindingViewDataBindingSafeUnboxNoDataVisibilityViewGONEViewVISIBLE = 0;

        // Example: after only setNoDataVisibility(true), dirtyFlags is 0x2; 0x2 & 0x82 is nonzero,
        // so the image becomes VISIBLE, while 0xa0, 0x90, 0x84, 0x88 and 0xc0 all give zero and
        // every header setter is skipped.
        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (noDataVisibility) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // False maps to GONE, not INVISIBLE, so the hidden image takes no space in the layout.
            androidxDatabindingViewDataBindingSafeUnboxNoDataVisibilityViewGONEViewVISIBLE = ((noDataVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        // Each mask pairs one value's bit with 0x80, so a value is pushed when it changed or on
        // full invalidation.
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
        if ((dirtyFlags & 0x82L) != 0) {
            this.mNoDataImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNoDataVisibilityViewGONEViewVISIBLE);
        }
        // Runs the header's pending pass now, so its views show the values just pushed before this
        // method returns.
        this.headLayout.executePendingBindings();
    }
}

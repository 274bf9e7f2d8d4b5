/*
 * Connects the activity_change_allocate layout to five bindable values, all passed on to the
 * included universal header binding; the two CustomListView fields are exposed but bound to
 * nothing here. Setters store a value, set its bit in mDirtyFlags under the lock, notify the
 * change and request a rebind. executeBindings later takes and clears the bits and calls only the
 * header setters whose bits are set. Bit 64 means invalidate-all and is in every test. Instances
 * come from the static inflate and bind helpers, which check the root tag.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.bcmng.R;
import com.ci123.bcmng.view.custom.CustomListView;

public class ActivityChangeAllocateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private String mRightText;
    private String mTitle;
    /**
     * Bits: 1 header field change, 2 doLeft, 4 rightText, 8 leftImage, 16 title, 32 doRight, 64
     * invalidate-all. All bits are set until the constructor's invalidateAll replaces them with
     * 64.
     */
    private long mDirtyFlags = -1L;
    public final ViewUniversalHeadBinding headLayout;
    private final LinearLayout mboundView0;
    public final CustomListView otherCenterListView;
    public final CustomListView sameCenterListView;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = _sIncludes;
        // The header include sits under root index 0 and fills binding slot 1.
        _sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{1}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.same_center_list_view, 2);
        // The two list views have ids but no expressions, so they reach slots 2 and 3 through this
        // map.
        sViewsWithIds.put(R.id.other_center_list_view, 3);
    }

    public ActivityChangeAllocateBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, the header binding, seen in onFieldChange as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Four slots: 0 the root, 1 the header, 2 the same-center list, 3 the other-center list.
        // Only the root's tag is reset afterwards.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        headLayout = (ViewUniversalHeadBinding) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((Object) null);
        otherCenterListView = (CustomListView) bindings[3];
        sameCenterListView = (CustomListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 64 and invalidates the header, so both rebind fully on the next
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set; otherwise the header's own state decides.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return headLayout.hasPendingBindings();
    }

    /**
     * Ids not listed return false. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 68:
                setDoLeft((View.OnClickListener) variable);
                return true;
            case 203:
                setRightText((String) variable);
                return true;
            case 145:
                setLeftImage((Integer) variable);
                return true;
            case 226:
                setTitle((String) variable);
                return true;
            case 79:
                setDoRight((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 2. In executeBindings only the 66 mask (2 | 64) matches it, so a lone doLeft change
     * calls just headLayout.setDoLeft.
     */
    public void setDoLeft(View.OnClickListener doLeft) {
        mDoLeft = doLeft;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return mDoLeft;
    }

    public void setRightText(String rightText) {
        mRightText = rightText;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    public void setLeftImage(Integer leftImage) {
        mLeftImage = leftImage;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return mLeftImage;
    }

    public void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDoRight(View.OnClickListener doRight) {
        mDoRight = doRight;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return mDoRight;
    }

    /**
     * Only local field 0, the header binding, is observed. Other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Header field id 0 sets bit 1 and returns true, which makes the library schedule a rebind.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so changes made during the pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener doLeft = mDoLeft;
        String rightText = mRightText;
        Integer leftImage = mLeftImage;
        String title = mTitle;
        View.OnClickListener doRight = mDoRight;
        // Example: after setTitle and setRightText the flags are 16 | 4 = 20. 80 & 20 = 16 and 68
        // & 20 = 4 pass, while 72, 66 and 96 give 0, so only the title and right text are pushed.
        if ((80 & dirtyFlags) != 0) {
            headLayout.setTitle(title);
        }
        if ((72 & dirtyFlags) != 0) {
            headLayout.setLeftImage(leftImage);
        }
        if ((66 & dirtyFlags) != 0) {
            headLayout.setDoLeft(doLeft);
        }
        if ((68 & dirtyFlags) != 0) {
            headLayout.setRightText(rightText);
        }
        if ((96 & dirtyFlags) != 0) {
            headLayout.setDoRight(doRight);
        }
        // Runs on every pass, after the setters above, so the values just set reach the header's
        // views now.
        headLayout.executePendingBindings();
    }

    public static ActivityChangeAllocateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil.inflate creates the binding from the layout id, and the
     * result is cast here.
     */
    public static ActivityChangeAllocateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangeAllocateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_allocate, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeAllocateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeAllocateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached and with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_change_allocate, null, false), bindingComponent);
    }

    public static ActivityChangeAllocateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's marker is accepted. Any other tag, including null,
     * throws a RuntimeException that names it.
     */
    public static ActivityChangeAllocateBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_change_allocate_0".equals(view.getTag())) {
            return new ActivityChangeAllocateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Connects the activity_choose_date layout to five bindable values, all passed on to the included
 * universal header binding; the RecyclerView field is exposed but bound to nothing here. Each
 * setter stores its value, sets one bit in mDirtyFlags under the lock, notifies and requests a
 * rebind. executeBindings then takes and clears the bits and forwards only the marked values to
 * the header before flushing it. Bit 64 means invalidate-all and appears in every test. Instances
 * come from the static inflate and bind helpers, which check the root tag.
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
import android.widget.LinearLayout;

import com.ci123.bcmng.R;

public class ActivityChooseDateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private String mRightText;
    private String mTitle;
    /**
     * Bits: 1 header field change, 2 doLeft, 4 rightText, 8 leftImage, 16 title, 32 doRight, 64
     * invalidate-all. It starts with all bits set until the constructor sets it to 64.
     */
    private long mDirtyFlags = -1L;
    public final ViewUniversalHeadBinding headLayout;
    private final LinearLayout mboundView0;
    public final RecyclerView monthListView;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = _sIncludes;
        // The header include lives under root index 0 in binding slot 1.
        _sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{1}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        // The month list has an id but no expression, so it is reached as slot 2 through this map.
        sViewsWithIds.put(R.id.month_list_view, 2);
    }

    public ActivityChooseDateBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, the header binding, handled in onFieldChange as id
        // 0.
        super(bindingComponent, root, 1);
        // Three slots: 0 the root LinearLayout, 1 the header binding, 2 the month list.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        headLayout = (ViewUniversalHeadBinding) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((Object) null);
        monthListView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 64, not OR-ed, and invalidates the header as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when local bits remain; otherwise the header's pending state is returned.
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
     * An unknown id returns false and nothing changes. A value of the wrong type throws
     * ClassCastException.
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

    /**
     * Sets bit 8. Only the 72 mask (8 | 64) in executeBindings matches it, so a lone image change
     * calls just headLayout.setLeftImage.
     */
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
     * Only slot 0, the header binding, is observed. Any other slot returns false.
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
     * Field id 0 of the header sets bit 1 and returns true, so a rebind is scheduled. Other ids
     * are not handled.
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
        // Reading and zeroing the flags in one locked step keeps a change made mid-pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener doLeft = mDoLeft;
        String rightText = mRightText;
        Integer leftImage = mLeftImage;
        String title = mTitle;
        View.OnClickListener doRight = mDoRight;
        // Example: with only setLeftImage pending the flags are 8, so 72 & 8 passes and the other
        // four tests give 0. After invalidateAll the flags are 64, so all five pass.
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
        // Runs on every pass, last, so the header applies the values set above in this same pass.
        headLayout.executePendingBindings();
    }

    public static ActivityChooseDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil.inflate builds the binding for this layout id, and the result
     * is cast here.
     */
    public static ActivityChooseDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChooseDateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_date, root, attachToRoot, bindingComponent);
    }

    public static ActivityChooseDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseDateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then lets bind check the tag.
        return bind(inflater.inflate(R.layout.activity_choose_date, null, false), bindingComponent);
    }

    public static ActivityChooseDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds only when the root carries this layout's marker tag. Otherwise, null included, it
     * throws a RuntimeException that shows the tag.
     */
    public static ActivityChooseDateBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_choose_date_0".equals(view.getTag())) {
            return new ActivityChooseDateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

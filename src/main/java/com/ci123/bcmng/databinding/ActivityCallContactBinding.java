/*
 * Connects the activity_call_contact layout to six bindable values: five are passed on to the
 * included universal header binding, and one boolean shows or hides an ImageView. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock, fires a property change
 * and asks for a rebind. executeBindings later takes and clears those bits and pushes only the
 * marked values to the views. Bit 128 means invalidate-all and is part of every test, so a full
 * pass updates everything. Instances come from the static inflate and bind helpers, which check
 * the root tag first.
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

public class ActivityCallContactBinding extends ViewDataBinding {
    /**
     * Describes the one include: under root index 0, the view_universal_head layout fills binding
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to binding slots 3 and 4, so mapBindings
     * can expose them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private boolean mNoDataVisibility;
    private String mRightText;
    private String mTitle;
    /**
     * Bits of what changed since the last executeBindings: 1 header field change, 2
     * noDataVisibility, 4 doLeft, 8 rightText, 16 leftImage, 32 title, 64 doRight, 128
     * invalidate-all. It starts as all ones (-1L) until the constructor's invalidateAll replaces
     * it with 128.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout bodyLayout;
    public final RecyclerView callContactListView;
    public final ViewUniversalHeadBinding headLayout;
    public final ImageView imageView;
    private final LinearLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = _sIncludes;
        _sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{2}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 3);
        sViewsWithIds.put(R.id.call_contact_list_view, 4);
    }

    public ActivityCallContactBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed local field, the header binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        // Fills five slots: 0 the root LinearLayout, 1 the image view, 2 the header binding, 3 and
        // 4 the views mapped by id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        bodyLayout = (RelativeLayout) bindings[3];
        callContactListView = (RecyclerView) bindings[4];
        headLayout = (ViewUniversalHeadBinding) bindings[2];
        imageView = (ImageView) bindings[1];
        // After mapping, the binding tag on this view has served its purpose and is reset to null.
        imageView.setTag((Object) null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((Object) null);
        // Stores this binding on the root so the library can find it from that view later.
        setRootTag(root);
        // Sets the flags to 128 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Replaces the flags with 128 instead of OR-ing them in, then invalidates the header too, so
     * both layouts rebind fully on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set. Otherwise it asks the header, so a change
     * pending only there still counts.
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
     * Routes a value by variable id to the matching setter and returns true; an id not listed
     * returns false. A value of the wrong type throws ClassCastException, and case 159 unboxes the
     * Boolean, so null there throws NullPointerException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 159:
                setNoDataVisibility((Boolean) variable);
                return true;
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
     * Every setter keeps the same order: store the field, OR in its own bit under the lock, notify
     * with the same id that setVariable uses, then request a rebind. Here the bit is 2, so in
     * executeBindings only the 130 mask reacts and no header setter runs.
     */
    public void setNoDataVisibility(boolean noDataVisibility) {
        mNoDataVisibility = noDataVisibility;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public boolean getNoDataVisibility() {
        return mNoDataVisibility;
    }

    public void setDoLeft(View.OnClickListener doLeft) {
        mDoLeft = doLeft;
        synchronized (this) {
            mDirtyFlags |= 4L;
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
            mDirtyFlags |= 8L;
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
            mDirtyFlags |= 16L;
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
            mDirtyFlags |= 32L;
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
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return mDoRight;
    }

    /**
     * Only slot 0, the header binding, is observed, so any other local field id is ignored.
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
     * For header field id 0 it sets bit 1 and returns true, and the library then schedules a
     * rebind. Other field ids are reported as not handled.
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
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass marks new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied into locals after the flags are taken, and the view updates below
        // use only these copies.
        boolean isEmptyData = mNoDataVisibility;
        View.OnClickListener doLeft = mDoLeft;
        String rightText = mRightText;
        Integer leftImage = mLeftImage;
        String title = mTitle;
        View.OnClickListener doRight = mDoRight;
        int com_ci123_bcmng_databinding_ActivityCallContactBindingandroidVisibilityImageViewAndroidStringNormal = 0;
        // Bit 2 or 128 recomputes visibility: true gives 0 (View.VISIBLE) and false gives 8
        // (View.GONE). With only setNoDataVisibility(true) pending, the flags are 2 and 130 & 2 =
        // 2, so the image becomes visible while every header test yields 0.
        if ((130 & dirtyFlags) != 0) {
            int visibility;
            if ((130 & dirtyFlags) != 0) {
                if (isEmptyData) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (isEmptyData) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            com_ci123_bcmng_databinding_ActivityCallContactBindingandroidVisibilityImageViewAndroidStringNormal = visibility;
        }
        // Each header test pairs one value's bit with 128, for example 132 = 4 | 128 for doLeft,
        // so all of them pass after invalidateAll.
        if ((132 & dirtyFlags) != 0) {
            headLayout.setDoLeft(doLeft);
        }
        if ((192 & dirtyFlags) != 0) {
            headLayout.setDoRight(doRight);
        }
        if ((144 & dirtyFlags) != 0) {
            headLayout.setLeftImage(leftImage);
        }
        if ((136 & dirtyFlags) != 0) {
            headLayout.setRightText(rightText);
        }
        if ((160 & dirtyFlags) != 0) {
            headLayout.setTitle(title);
        }
        if ((130 & dirtyFlags) != 0) {
            imageView.setVisibility(com_ci123_bcmng_databinding_ActivityCallContactBindingandroidVisibilityImageViewAndroidStringNormal);
        }
        // Runs on every pass, after the setters above, so header values set here reach its views
        // in this same pass.
        headLayout.executePendingBindings();
    }

    /**
     * Inflate variants that take a parent go through DataBindingUtil.inflate, which builds the
     * binding from the layout id; the result is cast to this type.
     */
    public static ActivityCallContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCallContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCallContactBinding) DataBindingUtil.inflate(inflater, R.layout.activity_call_contact, root, attachToRoot, bindingComponent);
    }

    public static ActivityCallContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCallContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.activity_call_contact, null, false), bindingComponent);
    }

    public static ActivityCallContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout marker string. Any other tag, null included,
     * throws a RuntimeException whose message shows the tag.
     */
    public static ActivityCallContactBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_call_contact_0".equals(view.getTag())) {
            return new ActivityCallContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Connects a list-screen layout to six bindable values: five forwarded to an included header
 * binding and a flag that shows or hides an image. Setters write a field, set one bit in a shared
 * dirty mask under a lock, notify observers and request a rebind. Later, executeBindings copies
 * and clears that mask, then pushes only the changed values to the header or to the image's
 * visibility before flushing the header. The static inflate and bind methods create an instance
 * only for a root view that carries the expected layout tag.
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
import android.widget.RelativeLayout;

import com.ci123.bcmng.R;

public class ActivityNotifyListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ViewUniversalHeadBinding headLayout;
    /**
     * Bit layout: 1 header changed, 2 no-data flag, 4 left listener, 8 right text, 16 left image,
     * 32 title, 64 right listener, 128 rebind everything.
     */
    private long mDirtyFlags;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private boolean mNoDataVisibility;
    private String mRightText;
    private String mTitle;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    public final RecyclerView notifyListView;

    static {
        // Four slots: the root at 0, the image at 1, the header binding at 2 and the list view at
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{2}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        // The list view has no bound expression; this mapping makes mapBindings return it so it
        // can be a public field.
        sViewsWithIds.put(R.id.notify_list_view, 3);
    }

    public ActivityNotifyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The casts below rely on these slot numbers; a different layout structure would fail here
        // with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headLayout = (ViewUniversalHeadBinding) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.notifyListView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Runs a full first pass so the header and the image start in a state that matches the
        // fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is included in every mask in executeBindings, so the next pass updates every
            // view.
            this.mDirtyFlags = 128;
        }
        this.headLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work counts too, since it is flushed only at the end of
        // executeBindings.
        if (this.headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the six handled ids. Passing null for id 159 fails on unboxing, and
     * passing the wrong type fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 68:
                setDoLeft((View.OnClickListener) variable);
                return true;
            case 79:
                setDoRight((View.OnClickListener) variable);
                return true;
            case 145:
                setLeftImage((Integer) variable);
                return true;
            case 159:
                setNoDataVisibility(((Boolean) variable).booleanValue());
                return true;
            case 203:
                setRightText((String) variable);
                return true;
            case 226:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setNoDataVisibility(boolean NoDataVisibility) {
        this.mNoDataVisibility = NoDataVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(159);
        // Calling this several times before the next frame still leads to a single pass, which
        // uses the latest value.
        super.requestRebind();
    }

    public boolean getNoDataVisibility() {
        return this.mNoDataVisibility;
    }

    public void setDoLeft(View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setDoRight(View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 is recorded when the header's field 0 changes; no mask below tests that bit by itself.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        int noDataVisibilityVisibility;
        long dirtyFlags;
        synchronized (this) {
            // Swapping the mask to zero under the lock means a concurrent setter's bit is not
            // lost; it waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean noDataVisibility = this.mNoDataVisibility;
        View.OnClickListener doLeft = this.mDoLeft;
        String rightText = this.mRightText;
        Integer leftImage = this.mLeftImage;
        String title = this.mTitle;
        View.OnClickListener doRight = this.mDoRight;
        // 130 is 128 + 2, so visibility is recomputed on a full rebind or a change of the no-data
        // flag.
        if ((dirtyFlags & 130) != 0) {
            if ((dirtyFlags & 130) != 0) {
                // The 512 and 256 bits are set only on the local copy and are not stored back.
                if (noDataVisibility) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // Maps true to View.VISIBLE (0) and false to View.GONE (8).
            if (noDataVisibility) {
                noDataVisibilityVisibility = 0;
            } else {
                noDataVisibilityVisibility = 8;
            }
        } else {
            // This default is never applied, because the visibility call is guarded by the same
            // 130 mask.
            noDataVisibilityVisibility = 0;
        }
        // 160 is 128 + 32. A setTitle call alone sets bit 32, so the title is forwarded while the
        // other header values are left unchanged.
        if ((160 & dirtyFlags) != 0) {
            this.headLayout.setTitle(title);
        }
        if ((144 & dirtyFlags) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((132 & dirtyFlags) != 0) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((136 & dirtyFlags) != 0) {
            this.headLayout.setRightText(rightText);
        }
        // 192 is 128 + 64, the right listener bit.
        if ((192 & dirtyFlags) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((130 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(noDataVisibilityVisibility);
        }
        // Flushes the header at once, so the values forwarded above take effect in this same pass.
        this.headLayout.executePendingBindings();
    }

    public static ActivityNotifyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotifyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNotifyListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notify_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityNotifyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then applies the same tag check as bind.
     */
    public static ActivityNotifyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_notify_list, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityNotifyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotifyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match, or whose tag is null, causes a RuntimeException that
        // includes that tag.
        if ("layout/activity_notify_list_0".equals(view.getTag())) {
            return new ActivityNotifyListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

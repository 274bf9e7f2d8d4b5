/*
 * Connects an activity layout to eight bindable values: five header settings (title, left image,
 * right text, left and right click listeners), two count strings and a flag that shows or hides an
 * image. Each setter stores its value, sets one bit in a shared dirty mask under a lock, notifies
 * observers and asks for a rebind. Later, executeBindings takes the mask, clears it and updates
 * only the views whose bits are set. Header values are not applied directly; they are forwarded to
 * the included header binding, which is then flushed. The static inflate and bind methods build an
 * instance only when the root view carries the expected layout tag.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.view.custom.CustomListView;

public class ActivityNewestAssignBinding extends ViewDataBinding {
    /**
     * Describes the single included header layout: nine binding slots, with the header's binding
     * placed at slot 4 under the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 8 so that mapBindings also returns these views, which have no
     * bound expressions, as public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout allocateLayout;
    public final CustomListView allocateListView;
    public final ViewUniversalHeadBinding headLayout;
    private String mAllocateCount;
    /**
     * Bit layout: 1 header changed, 2 no-data flag, 4 left listener, 8 unallocated count, 16 right
     * text, 32 allocated count, 64 left image, 128 title, 256 right listener, 512 rebind
     * everything.
     */
    private long mDirtyFlags;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private boolean mNoDataVisibility;
    private String mRightText;
    private String mTitle;
    private String mUnAllocateCount;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    public final RelativeLayout unAllocateLayout;
    public final CustomListView unallocateListView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{4}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allocate_layout, 5);
        sViewsWithIds.put(R.id.allocate_list_view, 6);
        sViewsWithIds.put(R.id.un_allocate_layout, 7);
        sViewsWithIds.put(R.id.unallocate_list_view, 8);
    }

    public ActivityNewestAssignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // This -1 only lasts until invalidateAll at the end of the constructor replaces it with
        // 512.
        this.mDirtyFlags = -1;
        // Walks the inflated tree and fills a nine-slot array; the casts below depend on the slot
        // numbers declared in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.allocateLayout = (RelativeLayout) bindings[5];
        this.allocateListView = (CustomListView) bindings[6];
        this.headLayout = (ViewUniversalHeadBinding) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.unAllocateLayout = (RelativeLayout) bindings[7];
        this.unallocateListView = (CustomListView) bindings[8];
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Forces a first full pass, so every view receives its initial value even if no setter is
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 512, so this one bit makes the next
            // pass rewrite every bound view.
            this.mDirtyFlags = 512;
        }
        // The header keeps its own dirty state and must be invalidated separately.
        this.headLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work also counts, because executeBindings is what flushes the header.
        if (this.headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by variable id to its typed setter and returns false for an unknown id. A
     * value of the wrong type throws ClassCastException, and a null for id 159 throws
     * NullPointerException when it is unboxed.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setAllocateCount((String) variable);
                return true;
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
            case 237:
                setUnAllocateCount((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setNoDataVisibility(boolean NoDataVisibility) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mNoDataVisibility = NoDataVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(159);
        // Only schedules a rebind; the view changes when executeBindings runs, not during this
        // call.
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

    public void setUnAllocateCount(String UnAllocateCount) {
        this.mUnAllocateCount = UnAllocateCount;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    public String getUnAllocateCount() {
        return this.mUnAllocateCount;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    public void setAllocateCount(String AllocateCount) {
        this.mAllocateCount = AllocateCount;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public String getAllocateCount() {
        return this.mAllocateCount;
    }

    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized (this) {
            this.mDirtyFlags |= 64;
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
            this.mDirtyFlags |= 128;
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
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    /**
     * Local field 0 is the header binding observed through the super(..., 1) constructor call; any
     * other id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            // Only header field 0 is handled: it sets bit 1 and returns true to report the change.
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
            // The mask is copied and zeroed under the lock, so a setter that runs during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All values are copied into locals once, so every view in this pass is updated from the
        // same snapshot.
        boolean noDataVisibility = this.mNoDataVisibility;
        View.OnClickListener doLeft = this.mDoLeft;
        String unAllocateCount = this.mUnAllocateCount;
        String rightText = this.mRightText;
        String allocateCount = this.mAllocateCount;
        Integer leftImage = this.mLeftImage;
        String title = this.mTitle;
        View.OnClickListener doRight = this.mDoRight;
        // 514 is 512 or 2, so this runs on a full rebind or a change of the no-data flag.
        if ((dirtyFlags & 514) != 0) {
            if ((dirtyFlags & 514) != 0) {
                // The 2048 and 1024 bits are added only to the local copy and are not written back
                // to the field.
                if (noDataVisibility) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // true maps to View.VISIBLE (0) and false to View.GONE (8); for example,
            // setNoDataVisibility(false) hides the image.
            if (noDataVisibility) {
                noDataVisibilityVisibility = 0;
            } else {
                noDataVisibilityVisibility = 8;
            }
        } else {
            // This value is never applied, because the visibility call below is guarded by the
            // same 514 mask.
            noDataVisibilityVisibility = 0;
        }
        // Each mask is 512 plus one value bit. For example, 640 is 512 + 128, so the title is
        // forwarded on a full rebind or after setTitle.
        if ((640 & dirtyFlags) != 0) {
            this.headLayout.setTitle(title);
        }
        if ((576 & dirtyFlags) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((516 & dirtyFlags) != 0) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((528 & dirtyFlags) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((768 & dirtyFlags) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((544 & dirtyFlags) != 0) {
            // 544 is 512 + 32, the allocated count bit; TextViewBindingAdapter.setText compares
            // the new text with the current one before setting it.
            TextViewBindingAdapter.setText(this.mboundView1, allocateCount);
        }
        if ((520 & dirtyFlags) != 0) {
            // 520 is 512 + 8, the unallocated count bit.
            TextViewBindingAdapter.setText(this.mboundView2, unAllocateCount);
        }
        if ((dirtyFlags & 514) != 0) {
            this.mboundView3.setVisibility(noDataVisibilityVisibility);
        }
        // Called on every pass, so header values forwarded above are applied in the same frame.
        this.headLayout.executePendingBindings();
    }

    /**
     * Uses the default component; the overload it calls lets DataBindingUtil inflate the layout
     * and optionally attach it to root.
     */
    public static ActivityNewestAssignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewestAssignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewestAssignBinding) DataBindingUtil.inflate(inflater, R.layout.activity_newest_assign, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewestAssignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container, then binds the result.
     */
    public static ActivityNewestAssignBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_newest_assign, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityNewestAssignBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewestAssignBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is placed on the root when the layout is inflated; any other view, including one
        // with a null tag, is rejected with a RuntimeException.
        if ("layout/activity_newest_assign_0".equals(view.getTag())) {
            return new ActivityNewestAssignBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

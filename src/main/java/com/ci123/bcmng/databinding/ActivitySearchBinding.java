/*
 * Binds the search screen layout to its header variables: left and right click listeners, left
 * image, right text and title, all forwarded to an included view_universal_head binding. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and requests a
 * rebind; executeBindings takes and clears the bits under the object lock and passes only the
 * changed values to the header. Bit 0x40 marks a full refresh and is in every mask. The result
 * list, the no-result panel and its image are only exposed as fields and get no bound values here.
 * The static inflate and bind methods create instances after checking the root view's tag.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ci123.bcmng.R;

public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, contains the header layout, whose binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 2 to 5: body, result list, no-result panel and its image.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bodyLayout;
    @Nullable
    private android.view.View.OnClickListener mDoLeft;
    @Nullable
    private android.view.View.OnClickListener mDoRight;
    @Nullable
    private java.lang.Integer mLeftImage;
    @Nullable
    private java.lang.String mRightText;
    @Nullable
    private java.lang.String mTitle;
    /**
     * Bit layout: 0x1 header changed, 0x2 doLeft, 0x4 rightText, 0x8 leftImage, 0x10 title, 0x20
     * doRight, 0x40 full refresh; the initial all-ones value is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final ViewUniversalHeadBinding headLayout;
    private final RelativeLayout mboundView0;
    public final ImageView noneImg;
    public final RelativeLayout noneLayout;
    public final RecyclerView searchResultListView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_universal_head"}, new int[] {1}, new int[] {R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.search_result_list_view, 3);
        sViewsWithIds.put(R.id.none_layout, 4);
        sViewsWithIds.put(R.id.none_img, 5);
    }

    public ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the header binding, which is localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // The six-slot array's indexes must match the include and id tables; each cast below
        // relies on them.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bodyLayout = ((RelativeLayout) bindings[2]);
        this.headLayout = ((ViewUniversalHeadBinding) bindings[1]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Only the root is found by tag here, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        this.noneImg = ((ImageView) bindings[5]);
        this.noneLayout = ((RelativeLayout) bindings[4]);
        this.searchResultListView = ((RecyclerView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any per-field bits, since a full refresh already covers them.
            mDirtyFlags = 0x40L;
        }
        // Invalidating the header as well makes its own views refresh on the next pass.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header also counts as pending for this binding.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false; the listed ids are the five header variables.
        boolean variableSet = true;
        switch (variableId) {
            case 68 :
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 145 :
                setLeftImage((java.lang.Integer) variable);
                break;
            case 79 :
                setDoRight((android.view.View.OnClickListener) variable);
                break;
            case 226 :
                setTitle((java.lang.String) variable);
                break;
            case 203 :
                setRightText((java.lang.String) variable);
                break;
            default : variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoLeft(@Nullable android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            // For example, after setDoLeft only bit 0x2 is set, so only the 0x42 test in
            // executeBindings passes and the header receives just the new left listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getRightText() {
        return mRightText;
    }
    public void setLeftImage(@Nullable java.lang.Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setDoRight(@Nullable android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Only a whole-object change of the header, fieldId 0, is recorded as bit
                        // 0x1.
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
        // Taking and zeroing the flags under the lock keeps bits set by setters during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;

        // Each mask is one variable's bit plus 0x40; with only title dirty (0x10), 0x50 passes and
        // the other four tests fail.
        if ((dirtyFlags & 0x50L) != 0) {
            headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            headLayout.setDoRight(doRight);
        }
        // Applies the header's pending values now, in the same pass, so its views match the values
        // just forwarded.
        headLayout.executePendingBindings();
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the tagged root of this layout; any other view throws RuntimeException
        // with the tag it found.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}

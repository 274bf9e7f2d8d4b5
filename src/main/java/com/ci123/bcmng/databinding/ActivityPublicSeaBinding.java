/*
 * Binds the public-sea screen layout to its variables: a header included from view_universal_head,
 * previous-page and next-page click targets, and a no-data panel. Each setter stores its value,
 * sets its own bit in mDirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * changed values to the header binding and the bound views. Bit 0x200 stands for a full refresh
 * and is part of every mask, so invalidateAll reapplies every value. The static inflate and bind
 * methods create instances, and bind rejects a view whose tag does not match this layout.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ActivityPublicSeaBinding extends ViewDataBinding {
    /**
     * Declares that slot 0, the root, contains the header layout, whose binding lands in slot 4 of
     * the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 9 of the mapped array; slots 0 to 3 are views found by their
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout buttonLayout;
    @Nullable
    private android.view.View.OnClickListener mDoLeft;
    @Nullable
    private android.view.View.OnClickListener mDoNextPage;
    @Nullable
    private android.view.View.OnClickListener mDoPrePage;
    @Nullable
    private android.view.View.OnClickListener mDoRight;
    @Nullable
    private java.lang.Integer mLeftImage;
    private boolean mNoDataVisibility;
    @Nullable
    private java.lang.String mRightText;
    @Nullable
    private java.lang.String mTitle;
    /**
     * Bit layout: 0x1 header changed, 0x2 doNextPage, 0x4 noDataVisibility, 0x8 doLeft, 0x10
     * rightText, 0x20 leftImage, 0x40 doPrePage, 0x80 title, 0x100 doRight, 0x200 full refresh;
     * the constructor's invalidateAll replaces the initial all-ones value with 0x200.
     */
    private long mDirtyFlags = -1L;
    public final ViewUniversalHeadBinding headLayout;
    public final ImageView imageView;
    /**
     * Slots 0 to 3 are views that carry bindings but have no id: the root, the previous-page and
     * next-page texts, and the no-data panel.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final RelativeLayout mboundView3;
    public final Spinner pageSpinner;
    public final RecyclerView publicSeaListView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_universal_head"}, new int[] {4}, new int[] {R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 5);
        sViewsWithIds.put(R.id.public_sea_list_view, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.page_spinner, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }

    public ActivityPublicSeaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields; there is one, the header
        // binding, seen as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 10-slot array using the include and id tables
        // above, so each cast below depends on those slot numbers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bodyLayout = ((RelativeLayout) bindings[5]);
        this.buttonLayout = ((RelativeLayout) bindings[7]);
        this.headLayout = ((ViewUniversalHeadBinding) bindings[4]);
        this.imageView = ((ImageView) bindings[9]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clears the binding tag that located this view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((RelativeLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.pageSpinner = ((Spinner) bindings[8]);
        this.publicSeaListView = ((RecyclerView) bindings[6]);
        // setRootTag and invalidateAll must come after all fields are assigned, because
        // invalidateAll calls headLayout.invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full refresh covers every value, so older
            // per-field bits add nothing.
            mDirtyFlags = 0x200L;
        }
        // The header is invalidated too, so its own views are refreshed even when none of the
        // values forwarded to it changed.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included header counts as pending.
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
    public boolean setVariable(int variableId, Object variable) {
        // Maps each variable id to its setter; an id not listed returns false so a caller can tell
        // the variable is not part of this layout.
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
            case 76 :
                setDoPrePage((android.view.View.OnClickListener) variable);
                break;
            case 73 :
                setDoNextPage((android.view.View.OnClickListener) variable);
                break;
            case 226 :
                setTitle((java.lang.String) variable);
                break;
            case 203 :
                setRightText((java.lang.String) variable);
                break;
            case 159 :
                // The value is cast to Boolean and then unboxed to call the boolean setter.
                setNoDataVisibility((java.lang.Boolean) variable);
                break;
            default : variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoNextPage(@Nullable android.view.View.OnClickListener DoNextPage) {
        this.mDoNextPage = DoNextPage;
        synchronized(this) {
            // For example, after setDoNextPage only bit 0x2 is set, so the next executeBindings
            // passes only the 0x202 test and updates only the next-page listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDoNextPage() {
        return mDoNextPage;
    }
    /**
     * Stored as a primitive, so it defaults to false and the no-data panel starts out GONE.
     */
    public void setNoDataVisibility(boolean NoDataVisibility) {
        this.mNoDataVisibility = NoDataVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public boolean getNoDataVisibility() {
        return mNoDataVisibility;
    }
    public void setDoLeft(@Nullable android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags |= 0x10L;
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }
    public void setDoPrePage(@Nullable android.view.View.OnClickListener DoPrePage) {
        this.mDoPrePage = DoPrePage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getDoPrePage() {
        return mDoPrePage;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
            mDirtyFlags |= 0x100L;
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
                        // Only a whole-object change of the header, fieldId 0, is recorded.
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
        // Copying and then zeroing the flags under the lock means a setter called while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals outside the lock, so each value is what the field held when
        // this line ran.
        android.view.View.OnClickListener doNextPage = mDoNextPage;
        boolean noDataVisibility = mNoDataVisibility;
        int noDataVisibilityVISI = 0;
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        android.view.View.OnClickListener doPrePage = mDoPrePage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;

        // For example, with dirtyFlags 0x4 and noDataVisibility true, this block runs and the
        // panel gets VISIBLE; with false it gets GONE.
        if ((dirtyFlags & 0x204L) != 0) {
            if((dirtyFlags & 0x204L) != 0) {
                if(noDataVisibility) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read noDataVisibility ? VISI : GONE
                noDataVisibilityVISI = ((noDataVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each mask is the variable's own bit plus 0x200, so a value is pushed either when its
        // setter ran or on a full refresh; with title dirty (0x80), 0x208 & 0x80 is 0 and this
        // line is skipped.
        if ((dirtyFlags & 0x208L) != 0) {
            headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView1.setOnClickListener(doPrePage);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView2.setOnClickListener(doNextPage);
        }
        // noDataVisibilityVISI keeps its initial 0 unless the block above ran, and this line uses
        // the same mask, so the 0 is never applied.
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView3.setVisibility(noDataVisibilityVISI);
        }
        // Runs the header's pending bindings now, so the values forwarded above reach its views in
        // this same pass.
        headLayout.executePendingBindings();
    }

    @NonNull
    public static ActivityPublicSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPublicSeaBinding)DataBindingUtil.<ActivityPublicSeaBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_public_sea, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublicSeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicSeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the layout's tag is
        // checked.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_public_sea, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublicSeaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicSeaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view makes bind throw
        // RuntimeException.
        if (!"layout/activity_public_sea_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublicSeaBinding(bindingComponent, view);
    }
}

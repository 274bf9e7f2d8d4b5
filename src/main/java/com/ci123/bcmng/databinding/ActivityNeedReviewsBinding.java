/*
 * Binds the need-reviews screen: six setters store header values and a no-data flag, each ORing
 * one bit into mDirtyFlags, and executeBindings forwards the header values to the included
 * ViewUniversalHeadBinding and shows or hides mboundView1. Bit 128 marks a full rebind, set by
 * invalidateAll and present in every mask, and bit 1 records changes reported by the header. The
 * list at slot 3 is only exposed as reviewsListView, and no value is bound to it. Instances come
 * from inflate or bind, which require the root's layout tag.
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

import com.ci123.bcmng.R;

public class ActivityNeedReviewsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 the root, 1 the image, 2 the included header, and 3 the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{2}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviews_list_view, 3);
    }

    public final ViewUniversalHeadBinding headLayout;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    public final RecyclerView reviewsListView;
    /**
     * Bits are numbered independently of ActivityLessonTableBinding: 2 to 64 belong to the
     * setters, 1 to header changes, 128 to a full rebind.
     */
    private long mDirtyFlags;
    private boolean mNoDataVisibility;
    private View.OnClickListener mDoLeft;
    private String mRightText;
    private Integer mLeftImage;
    private String mTitle;
    private View.OnClickListener mDoRight;

    public ActivityNeedReviewsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot, delivered to onFieldChange as localFieldId 0 for the header.
        super(bindingComponent, root, 1);
        // All bits are set here until invalidateAll below replaces them with 128.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headLayout = (ViewUniversalHeadBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the tagged views once captured; reviewsListView, found by id, keeps
        // its own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.reviewsListView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 128 makes every mask in executeBindings match, and the header is invalidated as well so
     * it also rebinds fully.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.headLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if local bits remain or the header has pending work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headLayout.hasPendingBindings();
    }

    /**
     * Unknown ids return false; a null for id 159 throws NullPointerException when unboxed, and a
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 68:
                setDoLeft((View.OnClickListener) variable);
                break;
            case 159:
                setNoDataVisibility((Boolean) variable);
                break;
            case 145:
                setLeftImage((Integer) variable);
                break;
            case 226:
                setTitle((String) variable);
                break;
            case 203:
                setRightText((String) variable);
                break;
            case 79:
                setDoRight((View.OnClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Bit 2, matched by mask 130 (128 + 2), toggles mboundView1 between VISIBLE and GONE.
     */
    public void setNoDataVisibility(boolean NoDataVisibility) {
        this.mNoDataVisibility = NoDataVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public boolean getNoDataVisibility() {
        return this.mNoDataVisibility;
    }

    /**
     * Bit 4, mask 132, forwards the listener to headLayout.setDoLeft.
     */
    public void setDoLeft(View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    /**
     * Bit 8, mask 136, forwards to headLayout.setRightText.
     */
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    /**
     * Bit 16, mask 144; null passes through to the header's setLeftImage.
     */
    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    /**
     * Bit 32, mask 160, forwards to the header title.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Bit 64, mask 192 (128 + 64), forwards to headLayout.setDoRight.
     */
    public void setDoRight(View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    /**
     * Only slot 0, the header binding, is handled; other slots return false.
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
     * Sets bit 1 for header field 0 and returns true; other field ids leave the flags unchanged.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout,int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Snapshots and clears the bits under the lock, then applies each value whose mask overlaps
     * the snapshot. Example: after setTitle alone the snapshot is 32, so only mask 160 matches and
     * only the title is forwarded.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener doLeft = null;
        Integer leftImage = null;
        boolean noDataVisibility = false;
        View.OnClickListener doRight = null;
        int mboundView1Visibility = 0;
        String rightText = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        noDataVisibility = this.mNoDataVisibility;
        doLeft = this.mDoLeft;
        rightText = this.mRightText;
        leftImage = this.mLeftImage;
        title = this.mTitle;
        doRight = this.mDoRight;
        // Computed only if bit 2 or 128 is set; VISIBLE when true, GONE when false.
        if ((dirtyFlags & 130) != 0) {
            if ((dirtyFlags & 130) != 0) {
                if (noDataVisibility) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            mboundView1Visibility = noDataVisibility ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 132) != 0) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 192) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 144) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 136) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 160) != 0) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 130) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Applies the header values forwarded above within this same pass.
        this.headLayout.executePendingBindings();
    }

    public static ActivityNeedReviewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedReviewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNeedReviewsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_need_reviews, root, attachToRoot, bindingComponent);
    }

    public static ActivityNeedReviewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and validates the root tag through bind.
     */
    public static ActivityNeedReviewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_need_reviews, null, false), bindingComponent);
    }

    public static ActivityNeedReviewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException naming the found tag unless the view is tagged as the root of
     * activity_need_reviews.
     */
    public static ActivityNeedReviewsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_need_reviews_0".equals(view.getTag())) {
            return new ActivityNeedReviewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the work-record screen's layout to its data: it collects the root, content, divider and
 * empty-image views and two included layouts (a header and a date picker). It also holds nine
 * bound values, each with its own setter. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies only the dirty values into the
 * header and date-picker bindings and into view visibility, then flushes those two bindings.
 * Changes to the header binding are also watched through onFieldChange.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.bcmng.R;

public class ActivityWorkRecordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Maps the root (index 0) to the head layout, held in binding slot 5, and the content layout
     * (index 1) to the date-choose layout, held in slot 6; mapBindings reads this to fill those
     * slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; the list view goes to slot 7, so the
     * constructor can hand it out without it being bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_universal_head"},
            new int[] {5},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        sIncludes.setIncludes(1, 
            new String[] {"view_universal_date_choose"},
            new int[] {6},
            new int[] {com.ci123.bcmng.R.layout.view_universal_date_choose});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.work_record_list_view, 7);
    }
    // views
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    /**
     * Private fields hold views whose properties are set only inside executeBindings.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final com.ci123.bcmng.databinding.ViewUniversalDateChooseBinding dateChooseLayout;
    private final android.view.View dataDividerTop;
    private final android.view.View dataDividerBottom;
    private final android.widget.ImageView emptyImageView;
    public final android.support.v7.widget.RecyclerView workRecordListView;
    // variables
    private String mStartDate;
    private String mEndDate;
    private boolean mNoDataVisibility;
    private String mTitle;
    private String mRightText;
    private View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoChooseDate;

    /**
     * The array has 8 slots. Slots 0 to 4 are the tagged views, slots 5 and 6 are the include
     * bindings, and slot 7 is the list view. The 1 passed to super is the count of observed local
     * fields, which is headLayout as local field 0.
     */
    public ActivityWorkRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is not left
        // on the view.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dateChooseLayout = (com.ci123.bcmng.databinding.ViewUniversalDateChooseBinding) bindings[6];
        this.dataDividerTop = (android.view.View) bindings[2];
        this.dataDividerTop.setTag(null);
        this.dataDividerBottom = (android.view.View) bindings[3];
        this.dataDividerBottom.setTag(null);
        this.emptyImageView = (android.widget.ImageView) bindings[4];
        this.emptyImageView.setTag(null);
        this.workRecordListView = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        // Field initializers run after super() but before this line, so the all-ones initial
        // mDirtyFlags is replaced here by 0x400 before the first bind.
        invalidateAll();
    }

    /**
     * Bit 0x400 appears in every mask that executeBindings tests, so this one bit makes the next
     * pass push every value. The included bindings are invalidated too, because they keep their
     * own flags.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        headLayout.invalidateAll();
        dateChooseLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Also true when nothing here is dirty but either included binding still has unbound changes,
     * since executeBindings flushes both of them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (dateChooseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an unknown id and leaves all state unchanged. For 159 the value is
     * unboxed, so passing null throws NullPointerException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 215 :
                setStartDate((String) variable);
                break;
            case 101 :
                setEndDate((String) variable);
                break;
            case 159 :
                setNoDataVisibility((Boolean) variable);
                break;
            case 226 :
                setTitle((String) variable);
                break;
            case 203 :
                setRightText((String) variable);
                break;
            case 79 :
                setDoRight((View.OnClickListener) variable);
                break;
            case 145 :
                setLeftImage((Integer) variable);
                break;
            case 68 :
                setDoLeft((View.OnClickListener) variable);
                break;
            case 58 :
                setDoChooseDate((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its flag under the lock, notify
     * observers, then schedule a rebind. Setting the same value again still marks it dirty.
     */
    public void setStartDate(String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public String getStartDate() {
        return mStartDate;
    }
    public void setEndDate(String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public String getEndDate() {
        return mEndDate;
    }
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }
    public void setDoRight(View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public View.OnClickListener getDoRight() {
        return mDoRight;
    }
    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public Integer getLeftImage() {
        return mLeftImage;
    }
    public void setDoLeft(View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setDoChooseDate(View.OnClickListener DoChooseDate) {
        this.mDoChooseDate = DoChooseDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public View.OnClickListener getDoChooseDate() {
        return mDoChooseDate;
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
     * Only fieldId 0 (any change on the header binding) marks flag 0x1. Returning true tells the
     * base class to schedule a rebind.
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
        // Copies the flags and clears them under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible = 0;
        int mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible1 = 0;
        // Reads fields into locals once, so one pass uses a single consistent snapshot even if
        // setters run concurrently.
        boolean mNoDataVisibility = this.mNoDataVisibility;
        int mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible2 = 0;
        java.lang.String mEndDate = this.mEndDate;
        android.view.View.OnClickListener mDoLeft = this.mDoLeft;
        java.lang.String mRightText = this.mRightText;
        java.lang.Integer mLeftImage = this.mLeftImage;
        android.view.View.OnClickListener mDoChooseDate = this.mDoChooseDate;
        java.lang.String mTitle = this.mTitle;
        android.view.View.OnClickListener mDoRight = this.mDoRight;
        java.lang.String mStartDate = this.mStartDate;

        // 0x402 is noDataVisibility (0x2) or invalidate-all (0x400). For example, with
        // noDataVisibility true both dividers become GONE and the empty image VISIBLE; with false
        // it is the other way round.
        if ((dirtyFlags & 0x402L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                // These extra bits are set only in the local copy and record which branch was
                // taken; mDirtyFlags is not touched.
                if(mNoDataVisibility) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read noDataVisibility ? View.GONE : View.VISIBLE
            mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible = ((mNoDataVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read noDataVisibility ? View.GONE : View.VISIBLE
            mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible1 = ((mNoDataVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read noDataVisibility ? View.VISIBLE : View.GONE
            mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible2 = ((mNoDataVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each mask below pairs one value's flag with 0x400. Here 0x500 is doRight (0x100) or a
        // full invalidate, so a change to only the title (0x80) skips this call.
        if ((dirtyFlags & 0x500L) != 0) {

            this.headLayout.setDoRight(mDoRight);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // End date and start date are pushed separately through 0x404 and 0x600, so changing
            // one does not rewrite the other.
            this.dateChooseLayout.setEndDate(mEndDate);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.dateChooseLayout.setStartDate(mStartDate);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.dataDividerTop.setVisibility(mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible);
            this.dataDividerBottom.setVisibility(mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible1);
            this.emptyImageView.setVisibility(mNoDataVisibilityDataDividerTopAndroidVisibleDataDividerBottomAndroidVisibleEmptyImageViewAndroidVisible2);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.dateChooseLayout.setDoChooseDate(mDoChooseDate);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.headLayout.setLeftImage(mLeftImage);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.headLayout.setRightText(mRightText);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.headLayout.setDoLeft(mDoLeft);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.headLayout.setTitle(mTitle);
        }
        // Flushes the included bindings right away so the values passed above reach their views in
        // this same frame, not on a later pass.
        headLayout.executePendingBindings();
        dateChooseLayout.executePendingBindings();
    }

    /**
     * Inflates with the default component. When attachToRoot is false the root is only used for
     * layout parameters.
     */
    public static ActivityWorkRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWorkRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_work_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityWorkRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds; bind throws if the inflated root lacks the expected
     * layout tag.
     */
    public static ActivityWorkRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_work_record, null, false), bindingComponent);
    }
    public static ActivityWorkRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view's tag must equal the layout's tag string. Any other view, or one with a null
     * tag, gets a RuntimeException instead of a wrongly mapped binding.
     */
    public static ActivityWorkRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_work_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkRecordBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): noDataVisibility
        flag 2 (0x4L): endDate
        flag 3 (0x8L): doLeft
        flag 4 (0x10L): rightText
        flag 5 (0x20L): leftImage
        flag 6 (0x40L): doChooseDate
        flag 7 (0x80L): title
        flag 8 (0x100L): doRight
        flag 9 (0x200L): startDate
        flag 10 (0x400L): null
        flag 11 (0x800L): noDataVisibility ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): noDataVisibility ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): noDataVisibility ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): noDataVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the sign-record screen layout to ten settable values: two dates, a total count, a no-data
 * flag, a date-picker click handler and five values forwarded to an included header binding. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose mask matches. Bit 0x800
 * marks a full refresh and is part of every mask. Instances come from inflate or bind, which map
 * layout views into fixed slots before invalidateAll schedules the first pass.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ActivitySignRecordBinding extends ViewDataBinding {
    /**
     * Eleven binding slots in all; the header layout included in the root view (slot 0) is bound
     * into slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{6}, new int[]{R.layout.view_universal_head});
        // Views known only by id take slots 7 to 10; no binding expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_pre_txt, 7);
        sViewsWithIds.put(R.id.end_pre_txt, 8);
        sViewsWithIds.put(R.id.sign_num_pre_txt, 9);
        sViewsWithIds.put(R.id.sign_record_list_view, 10);
    }

    public final TextView endDateTxt;
    public final TextView endPreTxt;
    public final ViewUniversalHeadBinding headLayout;
    public final TextView signNumPreTxt;
    public final RecyclerView signRecordListView;
    public final TextView startDateTxt;
    public final TextView startPreTxt;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x800.
     * Reads and writes are guarded by this, since setters and executeBindings both touch it.
     */
    private long mDirtyFlags = -1;
    private boolean mNoDataVisibility;
    private String mEndDate;
    private android.view.View.OnClickListener mDoLeft;
    private String mTotalNum;
    private String mRightText;
    private Integer mLeftImage;
    private String mTitle;
    private android.view.View.OnClickListener mGoChooseDate;
    private android.view.View.OnClickListener mDoRight;
    private String mStartDate;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView3;
    private final TextView mboundView4;
    private final FrameLayout mboundView5;

    public ActivitySignRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, matching the single field id 0, the header,
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.endDateTxt = (TextView) bindings[2];
        // Each bound view has its tag cleared once it is mapped into its slot; id-only views such
        // as endPreTxt are left as they are.
        this.endDateTxt.setTag(null);
        this.endPreTxt = (TextView) bindings[8];
        this.headLayout = (ViewUniversalHeadBinding) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.signNumPreTxt = (TextView) bindings[9];
        this.signRecordListView = (RecyclerView) bindings[10];
        this.startDateTxt = (TextView) bindings[1];
        this.startDateTxt.setTag(null);
        this.startPreTxt = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass so every expression is applied even before any setter has been
        // called.
        invalidateAll();
    }

    public static ActivitySignRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySignRecordBinding) DataBindingUtil.<ActivitySignRecordBinding>inflate(inflater, R.layout.activity_sign_record, root, attachToRoot, bindingComponent);
    }

    public static ActivitySignRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params are applied; the root then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_sign_record, null, false), bindingComponent);
    }

    public static ActivitySignRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag, such as a view from another
        // layout, fails here with a RuntimeException rather than with a bad cast later.
        if (!"layout/activity_sign_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignRecordBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough, because 0x800 is in every mask in
                // executeBindings, so this one bit refreshes every view.
                mDirtyFlags = 0x800L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated on its own.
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
        // A clean root can still have work pending in the header, so both are checked.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id routes to its matching setter; an unknown id returns false so the caller can
        // tell the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException, and a null for the no-data flag throws NullPointerException when it
        // is unboxed.
        switch (variableId) {
            case 68 :
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 79 :
                setDoRight((android.view.View.OnClickListener) variable);
                break;
            case 101 :
                setEndDate((String) variable);
                break;
            case 112 :
                setGoChooseDate((android.view.View.OnClickListener) variable);
                break;
            case 145 :
                setLeftImage((Integer) variable);
                break;
            case 159 :
                setNoDataVisibility((Boolean) variable);
                break;
            case 203 :
                setRightText((String) variable);
                break;
            case 215 :
                setStartDate((String) variable);
                break;
            case 226 :
                setTitle((String) variable);
                break;
            case 229 :
                setTotalNum((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNoDataVisibility(boolean NoDataVisibility) {
        this.mNoDataVisibility = NoDataVisibility;
        synchronized (this) {
            // For example, a call that leaves the flags at 0x2 matches only the 0x802 masks, so
            // only the no-data frame's visibility is rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told first, then a pass is requested; setters called before that pass just
        // add more bits.
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public boolean getNoDataVisibility() {
        return mNoDataVisibility;
    }

    public void setEndDate(String endDate) {
        // Only the 0x804 mask reads this bit, so only endDateTxt is rewritten.
        this.mEndDate = endDate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }

    public void setTotalNum(String totalNum) {
        this.mTotalNum = totalNum;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    public String getTotalNum() {
        return mTotalNum;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    public void setLeftImage(Integer leftImage) {
        // A null is kept as is and passed on to the header unchanged.
        this.mLeftImage = leftImage;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return mLeftImage;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setGoChooseDate(android.view.View.OnClickListener GoChooseDate) {
        this.mGoChooseDate = GoChooseDate;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getGoChooseDate() {
        return mGoChooseDate;
    }

    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }

    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    public String getStartDate() {
        return mStartDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included header, is the only one observed; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            // Only header field 0 counts as a change: it ORs in bit 0x1 and reports the change as
            // handled.
            case 0: {
                synchronized (this) {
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
        // Copying and clearing under the same lock means a setter that runs during this pass sets
        // bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a setter that lands in between still
        // leaves its bit set, so its value is applied again next pass.
        boolean noDataVisibility = mNoDataVisibility;
        String endDate = mEndDate;
        android.view.View.OnClickListener doLeft = mDoLeft;
        String totalNum = mTotalNum;
        String rightText = mRightText;
        Integer leftImage = mLeftImage;
        String title = mTitle;
        android.view.View.OnClickListener goChooseDate = mGoChooseDate;
        android.view.View.OnClickListener doRight = mDoRight;
        String startDate = mStartDate;
        int noDataVisibilityVISI = 0;

        // The no-data flag maps true to View.VISIBLE and false to View.GONE, which also removes
        // the frame's space from the layout.
        if ((dirtyFlags & 0x802L) != 0) {
            if((dirtyFlags & 0x802L) != 0) {
                if(noDataVisibility) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read noDataVisibility ? View.VISIBLE : View.GONE
                noDataVisibilityVISI = (noDataVisibility) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x804L) != 0) {
                // read TextViewBindingAdapter.setText(endDateTxt, endDate)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTxt, endDate);
        }
        // Header values go through the header binding's own setters, which mark its own flags
        // rather than this one's.
        if ((dirtyFlags & 0x880L) != 0) {
                // read headLayout.setTitle(title)
                this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x840L) != 0) {
                // read headLayout.setLeftImage(leftImage)
                this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x808L) != 0) {
                // read headLayout.setDoLeft(doLeft)
                this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x820L) != 0) {
                // read headLayout.setRightText(rightText)
                this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
                // read headLayout.setDoRight(doRight)
                this.headLayout.setDoRight(doRight);
        }
        // A null listener here removes any click handler from the date row container.
        if ((dirtyFlags & 0x900L) != 0) {
                // read mboundView3.setOnClickListener(goChooseDate)
                this.mboundView3.setOnClickListener(goChooseDate);
        }
        if ((dirtyFlags & 0x810L) != 0) {
                // read TextViewBindingAdapter.setText(mboundView4, totalNum)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalNum);
        }
        // Applies the visibility computed above; when this bit is not dirty, noDataVisibilityVISI
        // stays 0 and is never written.
        if ((dirtyFlags & 0x802L) != 0) {
                this.mboundView5.setVisibility(noDataVisibilityVISI);
        }
        // For example, after only setStartDate the flags are 0x400, and 0x400 & 0xc00 is nonzero,
        // so startDateTxt is the only view changed on that pass.
        if ((dirtyFlags & 0xc00L) != 0) {
                // read TextViewBindingAdapter.setText(startDateTxt, startDate)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTxt, startDate);
        }
        // Flushes the header's pending values right away, so the header updates in the same pass
        // as the rest of the screen.
        this.headLayout.executePendingBindings();
    }
}

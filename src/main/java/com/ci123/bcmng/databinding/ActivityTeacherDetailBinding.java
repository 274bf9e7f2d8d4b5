/*
 * Binds the teacher-detail layout to eighteen settable values. Header and date-range values are
 * forwarded to two included child bindings, while text values, click listeners and a no-data flag
 * are applied directly to views in the layout. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later snapshots and clears those
 * bits and pushes only the changed values to views. The static inflate and bind methods are the
 * entry points that create an instance from the layout.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.bcmng.R;

/**
 * Owns the fifteen binding slots of the layout: eleven bound views, two included child bindings
 * and two plain views found by ID.
 */
public class ActivityTeacherDetailBinding extends ViewDataBinding  {

    /**
     * Tells mapBindings that the root at slot 0 includes two layouts, and which slots their child
     * bindings occupy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs that carry no bound values to binding slots, so mapBindings still returns
     * those views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen matches the total number of slots, 0 through 14, that mapBindings fills.
        sIncludes =new ViewDataBinding.IncludedLayouts(15);
        // The include placed at slot 11 becomes headLayout and the one at slot 12 becomes
        // mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"view_universal_head", "view_universal_date_choose"},
            new int[] {11, 12},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head, com.ci123.bcmng.R.layout.view_universal_date_choose});
        sViewsWithIds = new SparseIntArray();
        // body_layout and student_list_view fill the last two slots, 13 and 14, and are exposed as
        // public fields that receive no bound values.
        sViewsWithIds.put(com.ci123.bcmng.R.id.body_layout, 13);
        sViewsWithIds.put(com.ci123.bcmng.R.id.student_list_view, 14);
    }
    // views
    public final android.widget.RelativeLayout bodyLayout;
    /**
     * Child binding for the included header; executeBindings forwards the title, right text, left
     * image and both side click listeners into it.
     */
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included date chooser; it receives the start date, the end date and
     * the choose-date listener.
     */
    private final com.ci123.bcmng.databinding.ViewUniversalDateChooseBinding mboundView01;
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Image whose visibility follows noDataVisibility.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.support.v7.widget.RecyclerView studentListView;
    // variables
    private android.view.View.OnClickListener mDoChooseDate;
    private java.lang.Integer mLeftImage;
    private android.view.View.OnClickListener mDoMoreRecord;
    private java.lang.String mTitle;
    /**
     * Primitive, unlike every other variable, so setVariable unboxes a Boolean into it.
     */
    private boolean mNoDataVisibility;
    private java.lang.String mReferSignNumber;
    private java.lang.String mRightText;
    private android.view.View.OnClickListener mGoRefer;
    private java.lang.String mReferNumber;
    private java.lang.String mReferArriveNumber;
    private android.view.View.OnClickListener mDoRight;
    private java.lang.String mStartDate;
    private java.lang.String mEndDate;
    private java.lang.String mRenewMoney;
    private java.lang.String mRenewNumber;
    private android.view.View.OnClickListener mDoLeft;
    private java.lang.String mStuNumber;
    private android.view.View.OnClickListener mGoRenewStatistic;

    /**
     * Resolves all fifteen views and child bindings from an already inflated tree, then
     * invalidates everything so the first pass applies every value.
     */
    public ActivityTeacherDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1);
        // Slot order follows sIncludes and sViewsWithIds: bound views at 0 to 10, included
        // bindings at 11 and 12, and views found by ID at 13 and 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bodyLayout = (android.widget.RelativeLayout) bindings[13];
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees the marker that located this view during mapBindings; slots 13
        // and 14 were found by ID and are not cleared.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ci123.bcmng.databinding.ViewUniversalDateChooseBinding) bindings[12];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.studentListView = (android.support.v7.widget.RecyclerView) bindings[14];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones field initializer with only the invalidate-all bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any single-variable bits are dropped, because flag 19
                // is part of every mask in executeBindings and so already covers them.
                mDirtyFlags = 0x80000L;
        }
        // Included bindings keep their own dirty state, so a full refresh must invalidate them
        // separately.
        headLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are nonzero or either included binding still
     * has changes; own bits are read under the lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry keyed by variable id; each id matches the one its setter passes to
     * notifyPropertyChanged. For example, 226 goes to setTitle, which notifies 226. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 58:
                setDoChooseDate((android.view.View.OnClickListener) variable);
                break;
            case 68:
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 72:
                setDoMoreRecord((android.view.View.OnClickListener) variable);
                break;
            case 79:
                setDoRight((android.view.View.OnClickListener) variable);
                break;
            case 101:
                setEndDate((java.lang.String) variable);
                break;
            case 126:
                setGoRefer((android.view.View.OnClickListener) variable);
                break;
            case 127:
                setGoRenewStatistic((android.view.View.OnClickListener) variable);
                break;
            case 145:
                setLeftImage((java.lang.Integer) variable);
                break;
            case 159:
                // The Boolean is unboxed into a boolean parameter, so null for this id throws
                // NullPointerException.
                setNoDataVisibility((java.lang.Boolean) variable);
                break;
            case 195:
                setReferArriveNumber((java.lang.String) variable);
                break;
            case 196:
                setReferNumber((java.lang.String) variable);
                break;
            case 197:
                setReferSignNumber((java.lang.String) variable);
                break;
            case 199:
                setRenewMoney((java.lang.String) variable);
                break;
            case 200:
                setRenewNumber((java.lang.String) variable);
                break;
            case 203:
                setRightText((java.lang.String) variable);
                break;
            case 215:
                setStartDate((java.lang.String) variable);
                break;
            case 218:
                setStuNumber((java.lang.String) variable);
                break;
            case 226:
                setTitle((java.lang.String) variable);
                break;
            default:
                // Ids this layout does not declare change no state and make the method return
                // false.
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify observers of the property id, then request a rebind. The views only change when
     * executeBindings runs. No setter compares against the previous value, so setting an equal
     * value still schedules a pass.
     */
    public void setDoChooseDate(android.view.View.OnClickListener DoChooseDate) {
        this.mDoChooseDate = DoChooseDate;
        synchronized(this) {
            // Flag 13; executeBindings tests it with mask 0x82000, which is 0x2000 plus the
            // invalidate-all bit 0x80000.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoChooseDate() {
        return mDoChooseDate;
    }
    public void setLeftImage(java.lang.Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            // Flag 12 (0x1000); executeBindings tests it with mask 0x81000 before forwarding the
            // image to the header.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }
    public void setDoMoreRecord(android.view.View.OnClickListener DoMoreRecord) {
        this.mDoMoreRecord = DoMoreRecord;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoMoreRecord() {
        return mDoMoreRecord;
    }
    /**
     * Example: after only setTitle the bits are 0x8000. 0x8000 & 0x88000 is nonzero, so
     * headLayout.setTitle runs. 0x8000 & 0x80400 is zero, so mboundView3 keeps its text.
     */
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setNoDataVisibility(boolean NoDataVisibility) {
        this.mNoDataVisibility = NoDataVisibility;
        synchronized(this) {
            // Flag 2 (0x4) drives both the VISIBLE/GONE computation and the visibility update in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public boolean getNoDataVisibility() {
        return mNoDataVisibility;
    }
    public void setReferSignNumber(java.lang.String ReferSignNumber) {
        this.mReferSignNumber = ReferSignNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    public java.lang.String getReferSignNumber() {
        return mReferSignNumber;
    }
    public void setRightText(java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return mRightText;
    }
    public void setGoRefer(android.view.View.OnClickListener GoRefer) {
        this.mGoRefer = GoRefer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoRefer() {
        return mGoRefer;
    }
    public void setReferNumber(java.lang.String ReferNumber) {
        this.mReferNumber = ReferNumber;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public java.lang.String getReferNumber() {
        return mReferNumber;
    }
    public void setReferArriveNumber(java.lang.String ReferArriveNumber) {
        this.mReferArriveNumber = ReferArriveNumber;
        synchronized(this) {
            // Highest variable flag, 18 (0x40000); OR-ed with invalidate-all it gives mask
            // 0xc0000.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public java.lang.String getReferArriveNumber() {
        return mReferArriveNumber;
    }
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            // Flag 16 (0x10000) gives mask 0x90000 for forwarding to the header.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }
    public void setStartDate(java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            // Flag 17 (0x20000); 0x20000 | 0x80000 = 0xa0000, the mask guarding
            // mboundView01.setStartDate.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public java.lang.String getStartDate() {
        return mStartDate;
    }
    public void setEndDate(java.lang.String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public java.lang.String getEndDate() {
        return mEndDate;
    }
    public void setRenewMoney(java.lang.String RenewMoney) {
        this.mRenewMoney = RenewMoney;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public java.lang.String getRenewMoney() {
        return mRenewMoney;
    }
    public void setRenewNumber(java.lang.String RenewNumber) {
        this.mRenewNumber = RenewNumber;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public java.lang.String getRenewNumber() {
        return mRenewNumber;
    }
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setStuNumber(java.lang.String StuNumber) {
        this.mStuNumber = StuNumber;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public java.lang.String getStuNumber() {
        return mStuNumber;
    }
    public void setGoRenewStatistic(android.view.View.OnClickListener GoRenewStatistic) {
        this.mGoRenewStatistic = GoRenewStatistic;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoRenewStatistic() {
        return mGoRenewStatistic;
    }

    /**
     * Called when an observed local field changes. Only slot 0 is handled; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ci123.bcmng.databinding.ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0 and returns true, marking this binding dirty; other field ids return
     * false and leave the bits untouched.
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

    /**
     * Applies pending changes in one pass, guarding each view update with a mask made of its
     * variable's bit plus the invalidate-all bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A setter that runs during this pass sets
        // fresh bits that a later pass applies, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each view in this pass sees one value per variable.
        final java.lang.String referSignNumber = mReferSignNumber;
        final boolean noDataVisibility = mNoDataVisibility;
        final android.view.View.OnClickListener goRefer = mGoRefer;
        final java.lang.String endDate = mEndDate;
        final android.view.View.OnClickListener doLeft = mDoLeft;
        final android.view.View.OnClickListener doMoreRecord = mDoMoreRecord;
        final java.lang.String renewMoney = mRenewMoney;
        final java.lang.String stuNumber = mStuNumber;
        final java.lang.String referNumber = mReferNumber;
        final java.lang.String renewNumber = mRenewNumber;
        final java.lang.String rightText = mRightText;
        final java.lang.Integer leftImage = mLeftImage;
        final android.view.View.OnClickListener doChooseDate = mDoChooseDate;
        final android.view.View.OnClickListener goRenewStatistic = mGoRenewStatistic;
        final java.lang.String title = mTitle;
        final android.view.View.OnClickListener doRight = mDoRight;
        final java.lang.String startDate = mStartDate;
        // Stays 0 unless noDataVisibility is dirty, and is read only under the same 0x80004 guard
        // further down.
        int noDataVisibilityVISI = 0;
        final java.lang.String referArriveNumber = mReferArriveNumber;

        if ((dirtyFlags & 0x80004L) != 0) {


                if (noDataVisibility) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // true gives VISIBLE and false gives GONE, so the hidden image also takes no space
                // in the layout.
                noDataVisibilityVISI = ((noDataVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x80020L) != 0) {
            // Header values are handed to the included header binding instead of being set on
            // views here.
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            // The date chooser likewise gets its listener and both dates through its own binding's
            // setters.
            this.mboundView01.setDoChooseDate(doChooseDate);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.mboundView01.setEndDate(endDate);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.mboundView01.setStartDate(startDate);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            // The three container views at slots 1, 2 and 6 get their click listeners directly
            // from the listener variables.
            this.mboundView1.setOnClickListener(doMoreRecord);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            this.mboundView10.setVisibility(noDataVisibilityVISI);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            this.mboundView2.setOnClickListener(goRenewStatistic);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            // Text values go through the data binding library's TextView adapter, one variable per
            // TextView at slots 3, 4, 5, 7, 8 and 9.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, renewNumber);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, renewMoney);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stuNumber);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            this.mboundView6.setOnClickListener(goRefer);
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, referNumber);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, referArriveNumber);
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, referSignNumber);
        }
        // Included bindings run their pending changes last, so values forwarded above reach their
        // views in this same pass.
        headLayout.executePendingBindings();
        mboundView01.executePendingBindings();
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static ActivityTeacherDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and builds the binding.
     * The cast relies on activity_teacher_detail resolving to this class.
     */
    public static ActivityTeacherDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTeacherDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_teacher_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent through the default component.
     */
    public static ActivityTeacherDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and never attaches, then binds the resulting root view.
     */
    public static ActivityTeacherDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_teacher_detail, null, false), bindingComponent);
    }
    public static ActivityTeacherDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a binding for a view that was already inflated from this layout.
     */
    public static ActivityTeacherDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, causes
        // a RuntimeException that names the tag found.
        if (!"layout/activity_teacher_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): referSignNumber
        flag 2 (0x4L): noDataVisibility
        flag 3 (0x8L): goRefer
        flag 4 (0x10L): endDate
        flag 5 (0x20L): doLeft
        flag 6 (0x40L): doMoreRecord
        flag 7 (0x80L): renewMoney
        flag 8 (0x100L): stuNumber
        flag 9 (0x200L): referNumber
        flag 10 (0x400L): renewNumber
        flag 11 (0x800L): rightText
        flag 12 (0x1000L): leftImage
        flag 13 (0x2000L): doChooseDate
        flag 14 (0x4000L): goRenewStatistic
        flag 15 (0x8000L): title
        flag 16 (0x10000L): doRight
        flag 17 (0x20000L): startDate
        flag 18 (0x40000L): referArriveNumber
        flag 19 (0x80000L): invalidate all
        flag 20 (0x100000L): noDataVisibility false
        flag 21 (0x200000L): noDataVisibility true
    flag mapping end*/
}

/*
 * Holds 28 screen values (strings, boxed image ids, two visibility booleans and click listeners)
 * for a layout whose root LinearLayout includes a header and a body layout, and passes each value
 * to the matching setter on one of those two child bindings. Each setter stores its value, raises
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then forwards only the values
 * whose bit, or the all-invalid bit, is set: five go to headLayout and 23 go to bodyLayout.
 * Finally it runs the children's pending bindings. The static inflate and bind methods build the
 * binding from R.layout.activity_client_detail or from an already inflated view.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.bcmng.R;

/**
 * Setters, the invalidate methods and executeBindings all read or write mDirtyFlags inside
 * synchronized(this), so a value set while a bind pass runs raises a bit for the next pass rather
 * than being lost.
 */
public class ActivityClientDetailBinding extends ViewDataBinding {

    /**
     * sIncludes records that the root (slot 0) contains two included layouts, which mapBindings
     * places in slots 1 and 2 of the bindings array together with their layout ids. The size of 3
     * matches the view count passed to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_universal_head","view_client_detail"},
            new int[] {1,2},
            new int[] {R.layout.view_universal_head,R.layout.view_client_detail});
        // With no id-only views to look up, mapBindings fills only the root slot and the two
        // include slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ViewClientDetailBinding bodyLayout;
    /**
     * headLayout receives doLeft, doRight, leftImage, rightText and title; bodyLayout receives the
     * other 23 values.
     */
    @NonNull
    public final ViewUniversalHeadBinding headLayout;
    /**
     * The root view itself, taken from slot 0 of the bindings array; its plain tag is cleared in
     * the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private boolean mAddRecordVisibility;
    private String mClientType;
    private View.OnClickListener mDoAddRecord;
    private View.OnClickListener mDoCall;
    private View.OnClickListener mDoGoExp;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoMoreRecord;
    private View.OnClickListener mDoPay;
    private View.OnClickListener mDoRight;
    private View.OnClickListener mDoSMS;
    private View.OnClickListener mDoTrailAllocation;
    private String mExtra;
    private String mFrom;
    private View.OnClickListener mGoMoneyDetail;
    private View.OnClickListener mGoTrail;
    /**
     * LeftImage and the three star fields are boxed Integers, so a null passes unchanged to the
     * child setters instead of failing on unboxing.
     */
    private Integer mLeftImage;
    private String mName;
    private String mPhone;
    /**
     * Field name kept short; it backs setRecentRecordVisibility and getRecentRecordVisibility and
     * is flag bit 23 (0x800000).
     */
    private boolean mRecentRecordVisibil;
    private String mRecordCallLog;
    private String mRecordContent;
    private String mRecordDate;
    private String mRecordWeek;
    private String mRightText;
    private Integer mStar1Src;
    private Integer mStar2Src;
    private Integer mStar3Src;
    private String mTitle;
    /**
     * Bit layout follows the flag mapping at the end of the class. The starting value of -1 never
     * reaches executeBindings, because the constructor calls invalidateAll, which overwrites it
     * with 0x40000000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes a root view whose tags were set when the layout was inflated and splits it into the
     * root LinearLayout and the two child bindings.
     */
    public ActivityClientDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of locally observed objects; it matches the two cases, 0 for
        // headLayout and 1 for bodyLayout, that onFieldChange handles.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and returns an array of 3 entries, indexed as
        // sIncludes declared: 0 root, 1 header include, 2 body include.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bodyLayout = (ViewClientDetailBinding) bindings[2];
        this.headLayout = (ViewUniversalHeadBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so that tag no longer marks this view as
        // unbound.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first bind pass pushes every value, including nulls and
        // false, to both children.
        invalidateAll();
    }

    /**
     * Used for a full refresh: every forwarding test in executeBindings includes bit 0x40000000,
     * so after this call all 28 child setters run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because the all-invalid bit already covers
                // every individual bit.
                mDirtyFlags = 0x40000000L;
        }
        // The children are invalidated too, so their own views rebind when executeBindings calls
        // executePendingBindings on them.
        headLayout.invalidateAll();
        bodyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks the header and then the body.
     * It returns false only when all three have nothing pending.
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
        if (bodyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point that maps a numeric variable id to its typed setter; each id here is the
     * same number that the setter passes to notifyPropertyChanged. An unknown id changes nothing
     * and returns false. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Cases 3 and 189 cast to Boolean and then pass the value to a setter that takes a
            // primitive boolean, so a null value throws NullPointerException on unboxing.
            case 3 :
                setAddRecordVisibility((Boolean) variable);
                break;
            case 31 :
                setClientType((String) variable);
                break;
            case 54 :
                setDoAddRecord((View.OnClickListener) variable);
                break;
            case 55 :
                setDoCall((View.OnClickListener) variable);
                break;
            case 66 :
                setDoGoExp((View.OnClickListener) variable);
                break;
            case 68 :
                setDoLeft((View.OnClickListener) variable);
                break;
            case 72 :
                setDoMoreRecord((View.OnClickListener) variable);
                break;
            case 75 :
                setDoPay((View.OnClickListener) variable);
                break;
            case 79 :
                setDoRight((View.OnClickListener) variable);
                break;
            case 81 :
                setDoSMS((View.OnClickListener) variable);
                break;
            case 96 :
                setDoTrailAllocation((View.OnClickListener) variable);
                break;
            case 102 :
                setExtra((String) variable);
                break;
            case 103 :
                setFrom((String) variable);
                break;
            case 114 :
                setGoMoneyDetail((View.OnClickListener) variable);
                break;
            case 129 :
                setGoTrail((View.OnClickListener) variable);
                break;
            case 145 :
                setLeftImage((Integer) variable);
                break;
            case 154 :
                setName((String) variable);
                break;
            case 182 :
                setPhone((String) variable);
                break;
            case 189 :
                setRecentRecordVisibility((Boolean) variable);
                break;
            case 190 :
                setRecordCallLog((String) variable);
                break;
            case 191 :
                setRecordContent((String) variable);
                break;
            case 192 :
                setRecordDate((String) variable);
                break;
            case 194 :
                setRecordWeek((String) variable);
                break;
            case 203 :
                setRightText((String) variable);
                break;
            case 212 :
                setStar1Src((Integer) variable);
                break;
            case 213 :
                setStar2Src((Integer) variable);
                break;
            case 214 :
                setStar3Src((Integer) variable);
                break;
            case 226 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter below follows the same four steps: store the value, OR its own bit into
     * mDirtyFlags under the lock, notify observers of this property, and request a rebind. The
     * stored value reaches the child binding only on the next executeBindings pass.
     */
    public void setDoCall(@Nullable View.OnClickListener DoCall) {
        this.mDoCall = DoCall;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under id 55, the id that setVariable maps to this setter, so
        // listeners registered on this binding see it.
        notifyPropertyChanged(55);
        // Schedules executeBindings; several setter calls made before that pass runs are combined,
        // because their bits simply accumulate in mDirtyFlags.
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoCall() {
        return mDoCall;
    }
    /**
     * Bit 0x8 is tested in executeBindings with mask 0x40000008, which sends this value to
     * bodyLayout.setStar2Src.
     */
    public void setStar2Src(@Nullable Integer Star2Src) {
        this.mStar2Src = Star2Src;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Nullable
    public Integer getStar2Src() {
        return mStar2Src;
    }
    public void setRecordWeek(@Nullable String RecordWeek) {
        this.mRecordWeek = RecordWeek;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Nullable
    public String getRecordWeek() {
        return mRecordWeek;
    }
    public void setDoLeft(@Nullable View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    /**
     * Example: with only this setter called since the last pass, mDirtyFlags is 0x40. 0x40 &
     * 0x40000040 is nonzero, so executeBindings forwards extra. 0x40 & 0x40000800 is zero, so name
     * is not forwarded again.
     */
    public void setExtra(@Nullable String Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Nullable
    public String getExtra() {
        return mExtra;
    }
    public void setDoMoreRecord(@Nullable View.OnClickListener DoMoreRecord) {
        this.mDoMoreRecord = DoMoreRecord;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoMoreRecord() {
        return mDoMoreRecord;
    }
    public void setStar3Src(@Nullable Integer Star3Src) {
        this.mStar3Src = Star3Src;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Nullable
    public Integer getStar3Src() {
        return mStar3Src;
    }
    public void setDoGoExp(@Nullable View.OnClickListener DoGoExp) {
        this.mDoGoExp = DoGoExp;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoGoExp() {
        return mDoGoExp;
    }
    public void setRecordContent(@Nullable String RecordContent) {
        this.mRecordContent = RecordContent;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Nullable
    public String getRecordContent() {
        return mRecordContent;
    }
    /**
     * Bit 0x800 selects the bodyLayout.setName forwarding; a null name is stored and forwarded as
     * null.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }
    public void setClientType(@Nullable String ClientType) {
        this.mClientType = ClientType;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public String getClientType() {
        return mClientType;
    }
    public void setGoTrail(@Nullable View.OnClickListener GoTrail) {
        this.mGoTrail = GoTrail;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getGoTrail() {
        return mGoTrail;
    }
    public void setDoSMS(@Nullable View.OnClickListener DoSMS) {
        this.mDoSMS = DoSMS;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoSMS() {
        return mDoSMS;
    }
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public String getRightText() {
        return mRightText;
    }
    /**
     * One of the five header values: bit 0x10000 leads to headLayout.setLeftImage in
     * executeBindings.
     */
    public void setLeftImage(@Nullable Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Nullable
    public Integer getLeftImage() {
        return mLeftImage;
    }
    public void setStar1Src(@Nullable Integer Star1Src) {
        this.mStar1Src = Star1Src;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Nullable
    public Integer getStar1Src() {
        return mStar1Src;
    }
    public void setRecordDate(@Nullable String RecordDate) {
        this.mRecordDate = RecordDate;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Nullable
    public String getRecordDate() {
        return mRecordDate;
    }
    public void setFrom(@Nullable String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public String getFrom() {
        return mFrom;
    }
    public void setGoMoneyDetail(@Nullable View.OnClickListener GoMoneyDetail) {
        this.mGoMoneyDetail = GoMoneyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getGoMoneyDetail() {
        return mGoMoneyDetail;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Nullable
    public String getPhone() {
        return mPhone;
    }
    /**
     * Takes a primitive boolean, unlike the boxed Integer setters, so it has no null case of its
     * own; a null only arises through setVariable.
     */
    public void setRecentRecordVisibility(boolean RecentRecordVisibility) {
        this.mRecentRecordVisibil = RecentRecordVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public boolean getRecentRecordVisibility() {
        return mRecentRecordVisibil;
    }
    public void setDoRight(@Nullable View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoRight() {
        return mDoRight;
    }
    /**
     * Bit 0x2000000 is tested with mask 0x42000000: 0x2000000 & 0x42000000 = 0x2000000, which is
     * nonzero, so the listener goes to bodyLayout.setDoPay.
     */
    public void setDoPay(@Nullable View.OnClickListener DoPay) {
        this.mDoPay = DoPay;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoPay() {
        return mDoPay;
    }
    public void setRecordCallLog(@Nullable String RecordCallLog) {
        this.mRecordCallLog = RecordCallLog;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Nullable
    public String getRecordCallLog() {
        return mRecordCallLog;
    }
    /**
     * Bit 0x8000000 is the highest value bit below doAddRecord and doTrailAllocation; its
     * forwarding mask is 0x48000000.
     */
    public void setAddRecordVisibility(boolean AddRecordVisibility) {
        this.mAddRecordVisibility = AddRecordVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public boolean getAddRecordVisibility() {
        return mAddRecordVisibility;
    }
    public void setDoAddRecord(@Nullable View.OnClickListener DoAddRecord) {
        this.mDoAddRecord = DoAddRecord;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoAddRecord() {
        return mDoAddRecord;
    }
    /**
     * Highest value bit, 0x20000000, just below the all-invalid bit 0x40000000. Adding a new value
     * would take bit 30 and move the all-invalid bit and every mask that includes it.
     */
    public void setDoTrailAllocation(@Nullable View.OnClickListener DoTrailAllocation) {
        this.mDoTrailAllocation = DoTrailAllocation;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoTrailAllocation() {
        return mDoTrailAllocation;
    }

    /**
     * Called when one of the two observed child bindings reports a change; localFieldId 0 is
     * headLayout and 1 is bodyLayout, in the order fixed by the constructor's count of 2. Any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
            case 1 :
                return onChangeBodyLayout((ViewClientDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it raises bit 0x1, so hasPendingBindings reports true until the
     * next pass clears it. Any other field id returns false.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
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
     * Same pattern as onChangeHeadLayout, using bit 0x2 for the body.
     */
    private boolean onChangeBodyLayout(ViewClientDetailBinding BodyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one bind pass: take and clear the flags, read every field into a local, forward each
     * value whose bit or the all-invalid bit is set, then run the children's own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside one lock means a setter that runs during the rest of the pass
        // raises its bit again, so its value is applied on the following pass rather than dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so each forwarding test below uses one read of
        // each field.
        android.view.View.OnClickListener doCall = mDoCall;
        java.lang.Integer star2Src = mStar2Src;
        java.lang.String recordWeek = mRecordWeek;
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String extra = mExtra;
        android.view.View.OnClickListener doMoreRecord = mDoMoreRecord;
        java.lang.Integer star3Src = mStar3Src;
        android.view.View.OnClickListener doGoExp = mDoGoExp;
        java.lang.String recordContent = mRecordContent;
        java.lang.String name = mName;
        java.lang.String clientType = mClientType;
        android.view.View.OnClickListener goTrail = mGoTrail;
        android.view.View.OnClickListener doSMS = mDoSMS;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.Integer star1Src = mStar1Src;
        java.lang.String recordDate = mRecordDate;
        java.lang.String from = mFrom;
        android.view.View.OnClickListener goMoneyDetail = mGoMoneyDetail;
        java.lang.String title = mTitle;
        java.lang.String phone = mPhone;
        boolean recentRecordVisibili = mRecentRecordVisibil;
        android.view.View.OnClickListener doRight = mDoRight;
        android.view.View.OnClickListener doPay = mDoPay;
        java.lang.String recordCallLog = mRecordCallLog;
        boolean addRecordVisibility = mAddRecordVisibility;
        android.view.View.OnClickListener doAddRecord = mDoAddRecord;
        android.view.View.OnClickListener doTrailAllocation = mDoTrailAllocation;
        // Each mask is the value's own bit plus 0x40000000. A single setter call forwards one
        // value, while invalidateAll forwards all 28.
        if ((dirtyFlags & 0x48000000L) != 0) {
                this.bodyLayout.setAddRecordVisibility(addRecordVisibility);
        }
        if ((dirtyFlags & 0x40001000L) != 0) {
                this.bodyLayout.setClientType(clientType);
        }
        if ((dirtyFlags & 0x50000000L) != 0) {
                this.bodyLayout.setDoAddRecord(doAddRecord);
        }
        if ((dirtyFlags & 0x40000004L) != 0) {
                this.bodyLayout.setDoCall(doCall);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
                this.bodyLayout.setDoGoExp(doGoExp);
        }
        if ((dirtyFlags & 0x40000080L) != 0) {
                this.bodyLayout.setDoMoreRecord(doMoreRecord);
        }
        if ((dirtyFlags & 0x42000000L) != 0) {
                this.bodyLayout.setDoPay(doPay);
        }
        if ((dirtyFlags & 0x40004000L) != 0) {
                this.bodyLayout.setDoSMS(doSMS);
        }
        if ((dirtyFlags & 0x60000000L) != 0) {
                this.bodyLayout.setDoTrailAllocation(doTrailAllocation);
        }
        if ((dirtyFlags & 0x40000040L) != 0) {
                this.bodyLayout.setExtra(extra);
        }
        if ((dirtyFlags & 0x40080000L) != 0) {
                this.bodyLayout.setFrom(from);
        }
        if ((dirtyFlags & 0x40100000L) != 0) {
                this.bodyLayout.setGoMoneyDetail(goMoneyDetail);
        }
        if ((dirtyFlags & 0x40002000L) != 0) {
                this.bodyLayout.setGoTrail(goTrail);
        }
        if ((dirtyFlags & 0x40000800L) != 0) {
                this.bodyLayout.setName(name);
        }
        if ((dirtyFlags & 0x40400000L) != 0) {
                this.bodyLayout.setPhone(phone);
        }
        if ((dirtyFlags & 0x40800000L) != 0) {
                this.bodyLayout.setRecentRecordVisibility(recentRecordVisibili);
        }
        if ((dirtyFlags & 0x44000000L) != 0) {
                this.bodyLayout.setRecordCallLog(recordCallLog);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
                this.bodyLayout.setRecordContent(recordContent);
        }
        if ((dirtyFlags & 0x40040000L) != 0) {
                this.bodyLayout.setRecordDate(recordDate);
        }
        if ((dirtyFlags & 0x40000010L) != 0) {
                this.bodyLayout.setRecordWeek(recordWeek);
        }
        if ((dirtyFlags & 0x40020000L) != 0) {
                this.bodyLayout.setStar1Src(star1Src);
        }
        if ((dirtyFlags & 0x40000008L) != 0) {
                this.bodyLayout.setStar2Src(star2Src);
        }
        if ((dirtyFlags & 0x40000100L) != 0) {
                this.bodyLayout.setStar3Src(star3Src);
        }
        // The header values are forwarded after all the body values; nothing in this method
        // depends on that order between the two children.
        if ((dirtyFlags & 0x40000020L) != 0) {
                this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x41000000L) != 0) {
                this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
                this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x40008000L) != 0) {
                this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x40200000L) != 0) {
                this.headLayout.setTitle(title);
        }
        // Runs the children's bindings right away, in this order, so values forwarded above, and
        // any changes the children hold from their own invalidateAll, reach their views in the
        // same pass.
        headLayout.executePendingBindings();
        bodyLayout.executePendingBindings();
    }
    /**
     * Uses the default binding component; see the four-argument overload.
     */
    @NonNull
    public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates R.layout.activity_client_detail with the given parent and
     * attach choice and returns the binding it creates for the inflated root.
     */
    @NonNull
    public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityClientDetailBinding)DataBindingUtil.<ActivityClientDetailBinding>inflate(inflater, R.layout.activity_client_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent's layout params are applied,
     * then binds the result through bind.
     */
    @NonNull
    public static ActivityClientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_client_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClientDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated root view; the view must still carry the layout tag
     * "layout/activity_client_detail_0".
     */
    @NonNull
    public static ActivityClientDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, throws RuntimeException here. Because the
        // constructor clears the root's tag, calling this method a second time on the same view
        // also fails this check.
        if (!"layout/activity_client_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClientDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): bodyLayout
        flag 2 (0x4L): doCall
        flag 3 (0x8L): star2Src
        flag 4 (0x10L): recordWeek
        flag 5 (0x20L): doLeft
        flag 6 (0x40L): extra
        flag 7 (0x80L): doMoreRecord
        flag 8 (0x100L): star3Src
        flag 9 (0x200L): doGoExp
        flag 10 (0x400L): recordContent
        flag 11 (0x800L): name
        flag 12 (0x1000L): clientType
        flag 13 (0x2000L): goTrail
        flag 14 (0x4000L): doSMS
        flag 15 (0x8000L): rightText
        flag 16 (0x10000L): leftImage
        flag 17 (0x20000L): star1Src
        flag 18 (0x40000L): recordDate
        flag 19 (0x80000L): from
        flag 20 (0x100000L): goMoneyDetail
        flag 21 (0x200000L): title
        flag 22 (0x400000L): phone
        flag 23 (0x800000L): recentRecordVisibility
        flag 24 (0x1000000L): doRight
        flag 25 (0x2000000L): doPay
        flag 26 (0x4000000L): recordCallLog
        flag 27 (0x8000000L): addRecordVisibility
        flag 28 (0x10000000L): doAddRecord
        flag 29 (0x20000000L): doTrailAllocation
        flag 30 (0x40000000L): invalidate all
    flag mapping end*/
}

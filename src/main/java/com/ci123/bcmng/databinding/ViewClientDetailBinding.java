/*
 * Connects the views of the client detail layout to a fixed set of text, image, visibility and
 * click-listener variables, and refreshes only the views whose inputs have changed. The
 * constructor takes the views from the inflated hierarchy through mapBindings, keeps references to
 * them and ends with invalidateAll, which schedules a first full bind. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object lock, fires notifyPropertyChanged and
 * calls requestRebind. executeBindings later copies and clears that mask, then pushes each value
 * to its view only if that value's bit, or the full-refresh bit 23, is set. setVariable sends
 * generic id-keyed assignments to the typed setters, and the static inflate and bind factories are
 * the intended ways to get an instance.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.bcmng.R;

/**
 * Holds the views for this layout and the last value given to each variable, and keeps them in
 * step with one long bit mask, mDirtyFlags.
 */
public class ViewClientDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because this layout has no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. mapBindings finds them by id and
     * places them in array slots 23 to 25, after the tagged views in slots 0 to 22.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 23);
        sViewsWithIds.put(R.id.client_name_layout, 24);
        sViewsWithIds.put(R.id.textView, 25);
    }
    // views
    public final me.drakeet.library.UIBaseButton addRecordBtn;
    /**
     * Comes from the id table, slot 23, and carries no binding tag, so the constructor does not
     * clear its tag.
     */
    public final android.widget.LinearLayout bodyLayout;
    public final android.widget.TextView callRecordTxt;
    public final android.widget.RelativeLayout clientNameLayout;
    public final android.support.percent.PercentRelativeLayout clientPayLayout;
    public final android.support.percent.PercentRelativeLayout clientPhoneLayout;
    public final android.support.percent.PercentRelativeLayout clientSmsLayout;
    /**
     * Each mboundView field holds a view that has a binding expression but no id. The number in
     * its name is its slot in the bindings array, which is why it stays private.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final me.drakeet.library.UIBaseButton mboundView20;
    private final me.drakeet.library.UIBaseButton mboundView22;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.ImageView mboundView9;
    public final android.widget.TextView nameTxt;
    public final android.widget.TextView phoneTxt;
    public final android.widget.TextView recordContentTxt;
    public final android.widget.TextView recordDateTxt;
    public final android.widget.TextView recordRecentTxt;
    public final android.widget.TextView textView;
    public final me.drakeet.library.UIBaseButton trailBtn;
    // variables
    private boolean mAddRecordVisibility;
    private android.view.View.OnClickListener mDoAddRecord;
    private android.view.View.OnClickListener mDoCall;
    private android.view.View.OnClickListener mDoGoExp;
    private android.view.View.OnClickListener mDoMoreRecord;
    private android.view.View.OnClickListener mDoPay;
    private android.view.View.OnClickListener mDoSMS;
    private android.view.View.OnClickListener mDoTrailAllocation;
    private java.lang.String mExtra;
    private java.lang.String mFrom;
    private android.view.View.OnClickListener mGoMoneyDetail;
    private android.view.View.OnClickListener mGoTrail;
    private java.lang.String mName;
    private java.lang.String mPhone;
    /**
     * Controls mboundView14 through the same true-to-VISIBLE, false-to-GONE conversion.
     */
    private boolean mRecentRecordVisibil;
    private java.lang.String mRecordCallLog;
    private java.lang.String mRecordContent;
    private java.lang.String mRecordDate;
    private java.lang.String mRecordWeek;
    /**
     * The three boxed star values go to CustomBindingAdapter.loadBackground for mboundView7,
     * mboundView8 and mboundView9. A null value is passed on unchanged.
     */
    private java.lang.Integer mStar1Src;
    private java.lang.Integer mStar2Src;
    private java.lang.Integer mStar3Src;
    private java.lang.String mClientType;

    /**
     * Takes the views out of a 26-slot array and clears the tag of every view found through its
     * binding tag, so that tag does not stay on the view. It calls invalidateAll last, after all
     * fields are assigned, because the scheduled bind reads every one of them.
     */
    public ViewClientDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means this binding watches no observable fields, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addRecordBtn = (me.drakeet.library.UIBaseButton) bindings[19];
        this.addRecordBtn.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[23];
        this.callRecordTxt = (android.widget.TextView) bindings[17];
        this.callRecordTxt.setTag(null);
        this.clientNameLayout = (android.widget.RelativeLayout) bindings[24];
        this.clientPayLayout = (android.support.percent.PercentRelativeLayout) bindings[5];
        this.clientPayLayout.setTag(null);
        this.clientPhoneLayout = (android.support.percent.PercentRelativeLayout) bindings[3];
        this.clientPhoneLayout.setTag(null);
        this.clientSmsLayout = (android.support.percent.PercentRelativeLayout) bindings[4];
        this.clientSmsLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (me.drakeet.library.UIBaseButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (me.drakeet.library.UIBaseButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTxt = (android.widget.TextView) bindings[1];
        this.nameTxt.setTag(null);
        this.phoneTxt = (android.widget.TextView) bindings[2];
        this.phoneTxt.setTag(null);
        this.recordContentTxt = (android.widget.TextView) bindings[18];
        this.recordContentTxt.setTag(null);
        this.recordDateTxt = (android.widget.TextView) bindings[16];
        this.recordDateTxt.setTag(null);
        this.recordRecentTxt = (android.widget.TextView) bindings[15];
        this.recordRecentTxt.setTag(null);
        this.textView = (android.widget.TextView) bindings[25];
        this.trailBtn = (me.drakeet.library.UIBaseButton) bindings[21];
        this.trailBtn.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 23 is part of every test in executeBindings, so setting only this bit makes
                // the next pass refresh every view. It assigns rather than ORs, which drops any
                // single bits already pending; that is harmless because bit 23 already covers
                // them.
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings; the views are not touched during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, means a bind is still due.
        // There are no child bindings to ask, so the answer rests on this mask alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles assignment by id: each known id calls its typed setter and the method returns true.
     * An unknown id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException, and a null value for id 3 or 189 throws NullPointerException when it is
     * unboxed to boolean.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setAddRecordVisibility((boolean) variable);
                break;
            case 54 :
                setDoAddRecord((android.view.View.OnClickListener) variable);
                break;
            case 55 :
                setDoCall((android.view.View.OnClickListener) variable);
                break;
            case 66 :
                setDoGoExp((android.view.View.OnClickListener) variable);
                break;
            case 72 :
                setDoMoreRecord((android.view.View.OnClickListener) variable);
                break;
            case 75 :
                setDoPay((android.view.View.OnClickListener) variable);
                break;
            case 81 :
                setDoSMS((android.view.View.OnClickListener) variable);
                break;
            case 96 :
                setDoTrailAllocation((android.view.View.OnClickListener) variable);
                break;
            case 102 :
                setExtra((java.lang.String) variable);
                break;
            case 103 :
                setFrom((java.lang.String) variable);
                break;
            case 114 :
                setGoMoneyDetail((android.view.View.OnClickListener) variable);
                break;
            case 129 :
                setGoTrail((android.view.View.OnClickListener) variable);
                break;
            case 154 :
                setName((java.lang.String) variable);
                break;
            case 182 :
                setPhone((java.lang.String) variable);
                break;
            case 189 :
                setRecentRecordVisibility((boolean) variable);
                break;
            case 190 :
                setRecordCallLog((java.lang.String) variable);
                break;
            case 191 :
                setRecordContent((java.lang.String) variable);
                break;
            case 192 :
                setRecordDate((java.lang.String) variable);
                break;
            case 194 :
                setRecordWeek((java.lang.String) variable);
                break;
            case 212 :
                setStar1Src((java.lang.Integer) variable);
                break;
            case 213 :
                setStar2Src((java.lang.Integer) variable);
                break;
            case 214 :
                setStar3Src((java.lang.Integer) variable);
                break;
            case 31 :
                setClientType((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    /**
     * Sets bit 0, which executeBindings uses to attach the listener to clientPhoneLayout. The
     * field is written outside the lock, but the bit is ORed inside it, so a bind running on
     * another thread cannot clear a bit it never saw. Every setter below follows the same four
     * steps with its own bit and property id.
     */
    public void setDoCall(android.view.View.OnClickListener DoCall) {
        this.mDoCall = DoCall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoCall() {
        return mDoCall;
    }
    /**
     * Sets bit 1, which leads to loadBackground on mboundView8.
     */
    public void setStar2Src(java.lang.Integer Star2Src) {
        this.mStar2Src = Star2Src;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    public java.lang.Integer getStar2Src() {
        return mStar2Src;
    }
    /**
     * Sets bit 2, which updates the text of recordRecentTxt.
     */
    public void setRecordWeek(java.lang.String RecordWeek) {
        this.mRecordWeek = RecordWeek;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public java.lang.String getRecordWeek() {
        return mRecordWeek;
    }
    /**
     * Sets bit 3, which updates the text of mboundView12.
     */
    public void setExtra(java.lang.String Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public java.lang.String getExtra() {
        return mExtra;
    }
    /**
     * Sets bit 4, which attaches this listener to mboundView13.
     */
    public void setDoMoreRecord(android.view.View.OnClickListener DoMoreRecord) {
        this.mDoMoreRecord = DoMoreRecord;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoMoreRecord() {
        return mDoMoreRecord;
    }
    /**
     * Sets bit 5, which leads to loadBackground on mboundView9.
     */
    public void setStar3Src(java.lang.Integer Star3Src) {
        this.mStar3Src = Star3Src;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public java.lang.Integer getStar3Src() {
        return mStar3Src;
    }
    /**
     * Sets bit 6, which attaches this listener to mboundView20.
     */
    public void setDoGoExp(android.view.View.OnClickListener DoGoExp) {
        this.mDoGoExp = DoGoExp;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoGoExp() {
        return mDoGoExp;
    }
    /**
     * Sets bit 7, which updates the text of recordContentTxt.
     */
    public void setRecordContent(java.lang.String RecordContent) {
        this.mRecordContent = RecordContent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public java.lang.String getRecordContent() {
        return mRecordContent;
    }
    /**
     * Sets bit 8, which updates the text of nameTxt.
     */
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public java.lang.String getName() {
        return mName;
    }
    /**
     * Sets bit 9, which updates the text of mboundView6. Its property id, 31, is listed last in
     * setVariable, but the method looks it up by value, so the order makes no difference.
     */
    public void setClientType(java.lang.String ClientType) {
        this.mClientType = ClientType;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public java.lang.String getClientType() {
        return mClientType;
    }
    /**
     * Sets bit 10, which attaches this listener to mboundView22.
     */
    public void setGoTrail(android.view.View.OnClickListener GoTrail) {
        this.mGoTrail = GoTrail;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoTrail() {
        return mGoTrail;
    }
    /**
     * Sets bit 11, which attaches this listener to clientSmsLayout.
     */
    public void setDoSMS(android.view.View.OnClickListener DoSMS) {
        this.mDoSMS = DoSMS;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoSMS() {
        return mDoSMS;
    }
    /**
     * Sets bit 12, which leads to loadBackground on mboundView7.
     */
    public void setStar1Src(java.lang.Integer Star1Src) {
        this.mStar1Src = Star1Src;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public java.lang.Integer getStar1Src() {
        return mStar1Src;
    }
    /**
     * Sets bit 13, which updates the text of recordDateTxt.
     */
    public void setRecordDate(java.lang.String RecordDate) {
        this.mRecordDate = RecordDate;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public java.lang.String getRecordDate() {
        return mRecordDate;
    }
    /**
     * Sets bit 14, which updates the text of mboundView10.
     */
    public void setFrom(java.lang.String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public java.lang.String getFrom() {
        return mFrom;
    }
    /**
     * Sets bit 15, which attaches this listener to the RelativeLayout mboundView11.
     */
    public void setGoMoneyDetail(android.view.View.OnClickListener GoMoneyDetail) {
        this.mGoMoneyDetail = GoMoneyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoMoneyDetail() {
        return mGoMoneyDetail;
    }
    /**
     * Sets bit 16, which updates the text of phoneTxt.
     */
    public void setPhone(java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public java.lang.String getPhone() {
        return mPhone;
    }
    /**
     * Sets bit 17, which recomputes the visibility of mboundView14. The value is stored in the
     * shortened field mRecentRecordVisibil.
     */
    public void setRecentRecordVisibility(boolean RecentRecordVisibility) {
        this.mRecentRecordVisibil = RecentRecordVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public boolean getRecentRecordVisibility() {
        return mRecentRecordVisibil;
    }
    /**
     * Sets bit 18, which attaches this listener to clientPayLayout.
     */
    public void setDoPay(android.view.View.OnClickListener DoPay) {
        this.mDoPay = DoPay;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoPay() {
        return mDoPay;
    }
    /**
     * Sets bit 19, which updates the text of callRecordTxt.
     */
    public void setRecordCallLog(java.lang.String RecordCallLog) {
        this.mRecordCallLog = RecordCallLog;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    public java.lang.String getRecordCallLog() {
        return mRecordCallLog;
    }
    /**
     * Sets bit 20, which recomputes the visibility of addRecordBtn. A value of true leads to
     * VISIBLE and false to GONE.
     */
    public void setAddRecordVisibility(boolean AddRecordVisibility) {
        this.mAddRecordVisibility = AddRecordVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public boolean getAddRecordVisibility() {
        return mAddRecordVisibility;
    }
    /**
     * Sets bit 21, which attaches this listener to addRecordBtn. This is separate from bit 20, so
     * changing the listener does not reapply the visibility.
     */
    public void setDoAddRecord(android.view.View.OnClickListener DoAddRecord) {
        this.mDoAddRecord = DoAddRecord;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoAddRecord() {
        return mDoAddRecord;
    }
    /**
     * Sets bit 22, which attaches this listener to trailBtn. This is the highest per-variable bit,
     * just below the full-refresh bit 23.
     */
    public void setDoTrailAllocation(android.view.View.OnClickListener DoTrailAllocation) {
        this.mDoTrailAllocation = DoTrailAllocation;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoTrailAllocation() {
        return mDoTrailAllocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and resets it inside one lock. A setter that runs during the rest of
        // this pass then sets a fresh bit for the next pass instead of having it wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so every view update in this pass uses the same
        // value even if a setter changes a field meanwhile.
        android.view.View.OnClickListener doCall = mDoCall;
        java.lang.Integer star2Src = mStar2Src;
        java.lang.String recordWeek = mRecordWeek;
        java.lang.String extra = mExtra;
        android.view.View.OnClickListener doMoreRecord = mDoMoreRecord;
        java.lang.Integer star3Src = mStar3Src;
        android.view.View.OnClickListener doGoExp = mDoGoExp;
        java.lang.String recordContent = mRecordContent;
        java.lang.String name = mName;
        java.lang.String clientType = mClientType;
        android.view.View.OnClickListener goTrail = mGoTrail;
        android.view.View.OnClickListener doSMS = mDoSMS;
        java.lang.Integer star1Src = mStar1Src;
        java.lang.String recordDate = mRecordDate;
        java.lang.String from = mFrom;
        android.view.View.OnClickListener goMoneyDetail = mGoMoneyDetail;
        java.lang.String phone = mPhone;
        boolean recentRecordVisibility = mRecentRecordVisibil;
        android.view.View.OnClickListener doPay = mDoPay;
        java.lang.String recordCallLog = mRecordCallLog;
        boolean addRecordVisibility = mAddRecordVisibility;
        android.view.View.OnClickListener doAddRecord = mDoAddRecord;
        android.view.View.OnClickListener doTrailAllocation = mDoTrailAllocation;

        int recentRecordVisibilityBooleanViewVISIBLEViewGONE = 0;
        int addRecordVisibilityBooleanViewVISIBLEViewGONE = 0;

        // 0x820000 is bit 17 plus bit 23. When either is set, the branch taken by the visibility
        // choice is marked in the local copy as bit 27 for true or bit 26 for false. The later
        // tests check only bits 0 to 23, and the local mask is discarded when the method returns.
        if ((dirtyFlags & 0x820000L) != 0) {
                if(recentRecordVisibility) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
        }
        // 0x900000 is bit 20 plus bit 23, marking bit 25 for true or bit 24 for false, in the same
        // way as the block above.
        if ((dirtyFlags & 0x900000L) != 0) {
                if(addRecordVisibility) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
        }


        // read recentRecordVisibility ? android.view.View.VISIBLE : android.view.View.GONE
        recentRecordVisibilityBooleanViewVISIBLEViewGONE = ((recentRecordVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read addRecordVisibility ? android.view.View.VISIBLE : android.view.View.GONE
        addRecordVisibilityBooleanViewVISIBLEViewGONE = ((addRecordVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // 0xa00000 is bit 21 plus bit 23. For example, after only setDoAddRecord the mask is
        // 0x200000, this test passes and the visibility test below, 0x900000, fails.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.addRecordBtn.setOnClickListener(doAddRecord);
        }
        // Reapplies visibility only when bit 20 or bit 23 is set, so setting just the listener
        // leaves the button's current visibility alone.
        if ((dirtyFlags & 0x900000L) != 0) {
            this.addRecordBtn.setVisibility(addRecordVisibilityBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            // 0x880000 is bit 19 plus bit 23. The text goes through the library's
            // TextViewBindingAdapter.setText rather than a direct setText call.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.callRecordTxt, recordCallLog);
        }
        if ((dirtyFlags & 0x840000L) != 0) {
            this.clientPayLayout.setOnClickListener(doPay);
        }
        // 0x800001 is bit 0 plus bit 23. The listener goes on the whole phone row rather than on
        // phoneTxt.
        if ((dirtyFlags & 0x800001L) != 0) {
            this.clientPhoneLayout.setOnClickListener(doCall);
        }
        if ((dirtyFlags & 0x800800L) != 0) {
            this.clientSmsLayout.setOnClickListener(doSMS);
        }
        if ((dirtyFlags & 0x804000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, from);
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            this.mboundView11.setOnClickListener(goMoneyDetail);
        }
        if ((dirtyFlags & 0x800008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, extra);
        }
        if ((dirtyFlags & 0x800010L) != 0) {
            this.mboundView13.setOnClickListener(doMoreRecord);
        }
        // Uses the same 0x820000 mask as the branch marking above, so the visibility is applied
        // exactly when it was recomputed.
        if ((dirtyFlags & 0x820000L) != 0) {
            this.mboundView14.setVisibility(recentRecordVisibilityBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800040L) != 0) {
            this.mboundView20.setOnClickListener(doGoExp);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
            this.mboundView22.setOnClickListener(goTrail);
        }
        if ((dirtyFlags & 0x800200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, clientType);
        }
        if ((dirtyFlags & 0x801000L) != 0) {
            // 0x801000 is bit 12 plus bit 23. Each star image refreshes on its own bit, so
            // changing one star does not reload the other two.
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView7, star1Src);
        }
        if ((dirtyFlags & 0x800002L) != 0) {
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView8, star2Src);
        }
        if ((dirtyFlags & 0x800020L) != 0) {
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView9, star3Src);
        }
        if ((dirtyFlags & 0x800100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, name);
        }
        if ((dirtyFlags & 0x810000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTxt, phone);
        }
        if ((dirtyFlags & 0x800080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordContentTxt, recordContent);
        }
        if ((dirtyFlags & 0x802000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordDateTxt, recordDate);
        }
        if ((dirtyFlags & 0x800004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordRecentTxt, recordWeek);
        }
        // 0xc00000 is bit 22 plus bit 23. Every test in this method includes bit 23, which is how
        // invalidateAll reaches every view.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.trailBtn.setOnClickListener(doTrailAllocation);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates into a parent with the process-wide default DataBindingComponent.
     */
    public static ViewClientDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and build the binding, so the result may or may not
     * be attached to root depending on attachToRoot.
     */
    public static ViewClientDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewClientDetailBinding) DataBindingUtil.inflate(inflater, R.layout.view_client_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    public static ViewClientDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then hands the new root to bind, which checks
     * its tag.
     */
    public static ViewClientDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_client_detail, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static ViewClientDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals "layout/view_client_detail_0". Any other tag, including
     * null, throws a RuntimeException that includes the actual tag.
     */
    public static ViewClientDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_client_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewClientDetailBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): doCall
        flag 1 (0x2L): star2Src
        flag 2 (0x4L): recordWeek
        flag 3 (0x8L): extra
        flag 4 (0x10L): doMoreRecord
        flag 5 (0x20L): star3Src
        flag 6 (0x40L): doGoExp
        flag 7 (0x80L): recordContent
        flag 8 (0x100L): name
        flag 9 (0x200L): clientType
        flag 10 (0x400L): goTrail
        flag 11 (0x800L): doSMS
        flag 12 (0x1000L): star1Src
        flag 13 (0x2000L): recordDate
        flag 14 (0x4000L): from
        flag 15 (0x8000L): goMoneyDetail
        flag 16 (0x10000L): phone
        flag 17 (0x20000L): recentRecordVisibility
        flag 18 (0x40000L): doPay
        flag 19 (0x80000L): recordCallLog
        flag 20 (0x100000L): addRecordVisibility
        flag 21 (0x200000L): doAddRecord
        flag 22 (0x400000L): doTrailAllocation
        flag 23 (0x800000L): null
        flag 24 (0x1000000L): addRecordVisibility ? android.view.View.VISIBLE : android.view.View.GONE
        flag 25 (0x2000000L): addRecordVisibility ? android.view.View.VISIBLE : android.view.View.GONE
        flag 26 (0x4000000L): recentRecordVisibility ? android.view.View.VISIBLE : android.view.View.GONE
        flag 27 (0x8000000L): recentRecordVisibility ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}

/*
 * Binds a student-info screen to plain strings, booleans, an Integer and click listeners through
 * the Android data binding runtime. Callers supply values through the typed setters or through
 * setVariable with a numeric id. Each setter stores its value, raises one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * writes to a view only when that view's bit, or the full-refresh bit 20 set by invalidateAll, is
 * present. Instances come from the static inflate and bind methods, which check the root view's
 * layout tag before wrapping it.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ViewStudentInfoBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings receives null here and finds every child
     * view directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound expression to slots 20 to 25 of
     * the bindings array. Views located through their binding tags take slots 0 to 19, so together
     * they fill the 26 slots requested in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.body_view, 20);
        sViewsWithIds.put(R.id.head_image, 21);
        sViewsWithIds.put(R.id.client_name_layout, 22);
        sViewsWithIds.put(R.id.extra_layout, 23);
        sViewsWithIds.put(R.id.content_layout, 24);
        sViewsWithIds.put(R.id.transfer_title_txt, 25);
    }
    // views
    @NonNull
    public final me.drakeet.library.UIBaseButton addRecordBtn;
    @NonNull
    public final TextView allPeriod;
    @NonNull
    public final LinearLayout bodyView;
    @NonNull
    public final RelativeLayout clientNameLayout;
    @NonNull
    public final PercentRelativeLayout clientPhoneLayout;
    @NonNull
    public final PercentRelativeLayout clientSmsLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PercentRelativeLayout extraLayout;
    @NonNull
    public final TextView havePeriod;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView leaveTimes;
    /**
     * The private mboundView fields hold views that take bound values but are exposed by no public
     * field; each is reached only through the index mapBindings gave it.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final me.drakeet.library.UIBaseButton mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView9;
    @NonNull
    public final TextView recordContentTxt;
    @NonNull
    public final TextView recordRecentTxt;
    @NonNull
    public final TextView recordTypeTxt;
    @NonNull
    public final TextView restPeriod;
    @NonNull
    public final ScrollView scrollBodyLayout;
    @NonNull
    public final com.ci123.bcmng.view.custom.CustomListView transferListView;
    @NonNull
    public final TextView transferTitleTxt;
    // variables
    private String mAllPeriod;
    /**
     * Listener fields are handed unchanged to setOnClickListener, so a null value removes the
     * listener from its view on the next pass.
     */
    private View.OnClickListener mDoAddRecord;
    private View.OnClickListener mDoCall;
    private View.OnClickListener mDoMoreRecord;
    private View.OnClickListener mDoSMS;
    private View.OnClickListener mDoShowTransfer;
    private View.OnClickListener mDoTransfer;
    private String mHavePeriod;
    private String mLeaveTimes;
    private String mName;
    private String mPhone;
    /**
     * Both boolean fields start false, and the constructor's full refresh reads them. Unless they
     * are set to true before that first pass, both sections start GONE.
     */
    private boolean mRecentRecordVisibil;
    private String mRecordContent;
    private String mRecordDate;
    private String mRecordType;
    private String mRestPeriod;
    /**
     * Nullable Integer that executeBindings passes as-is to CustomBindingAdapter.loadBackground.
     */
    private Integer mShowListImage;
    private boolean mTransferListVisibil;
    private String mTransferNumber;
    /**
     * Starts at -1, with all 64 bits set, so the binding reports pending work even before the
     * constructor's invalidateAll replaces it. Bit meanings are listed in the flag mapping at the
     * end of the class.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, which matches onFieldChange
     * always returning false.
     */
    public ViewStudentInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and fills 26 slots: tagged views by their tag
        // index, and id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.addRecordBtn = (me.drakeet.library.UIBaseButton) bindings[18];
        // Clearing the tag removes the binding marker once the view is captured, freeing the tag
        // for other use. The id-only views in slots 20 to 25 are not cleared.
        this.addRecordBtn.setTag(null);
        this.allPeriod = (TextView) bindings[5];
        this.allPeriod.setTag(null);
        this.bodyView = (LinearLayout) bindings[20];
        this.clientNameLayout = (RelativeLayout) bindings[22];
        this.clientPhoneLayout = (PercentRelativeLayout) bindings[3];
        this.clientPhoneLayout.setTag(null);
        this.clientSmsLayout = (PercentRelativeLayout) bindings[4];
        this.clientSmsLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[24];
        this.extraLayout = (PercentRelativeLayout) bindings[23];
        this.havePeriod = (TextView) bindings[6];
        this.havePeriod.setTag(null);
        this.headImage = (ImageView) bindings[21];
        this.leaveTimes = (TextView) bindings[8];
        this.leaveTimes.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (me.drakeet.library.UIBaseButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recordContentTxt = (TextView) bindings[17];
        this.recordContentTxt.setTag(null);
        this.recordRecentTxt = (TextView) bindings[15];
        this.recordRecentTxt.setTag(null);
        this.recordTypeTxt = (TextView) bindings[16];
        this.recordTypeTxt.setTag(null);
        this.restPeriod = (TextView) bindings[7];
        this.restPeriod.setTag(null);
        this.scrollBodyLayout = (ScrollView) bindings[0];
        this.scrollBodyLayout.setTag(null);
        this.transferListView = (com.ci123.bcmng.view.custom.CustomListView) bindings[12];
        this.transferListView.setTag(null);
        this.transferTitleTxt = (TextView) bindings[25];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    /**
     * Assigns bit 20 alone rather than OR-ing it in. Every mask in executeBindings includes
     * 0x100000, so the next pass rewrites every bound view whatever other bits were set.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including the initial -1 state. The read uses the same
     * lock as the setters.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id to the matching typed setter and returns whether the
     * id belongs to this layout. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAllPeriod((String) variable);
        }
        else if (54 == variableId) {
            setDoAddRecord((View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setDoCall((View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            // doHistory is accepted but not bound in this layout
        }
        else if (72 == variableId) {
            setDoMoreRecord((View.OnClickListener) variable);
        }
        else if (81 == variableId) {
            setDoSMS((View.OnClickListener) variable);
        }
        else if (90 == variableId) {
            setDoShowTransfer((View.OnClickListener) variable);
        }
        else if (97 == variableId) {
            setDoTransfer((View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            setHavePeriod((String) variable);
        }
        else if (144 == variableId) {
            setLeaveTimes((String) variable);
        }
        else if (154 == variableId) {
            setName((String) variable);
        }
        else if (182 == variableId) {
            setPhone((String) variable);
        }
        else if (206 == variableId) {
            setShowListImage((Integer) variable);
        }
        else if (189 == variableId) {
            // setRecentRecordVisibility takes a primitive boolean, so the Boolean is unboxed here
            // and a null value throws NullPointerException; the same holds for id 230 below.
            setRecentRecordVisibility((Boolean) variable);
        }
        else if (191 == variableId) {
            setRecordContent((String) variable);
        }
        else if (192 == variableId) {
            setRecordDate((String) variable);
        }
        else if (193 == variableId) {
            setRecordType((String) variable);
        }
        else if (202 == variableId) {
            setRestPeriod((String) variable);
        }
        else if (230 == variableId) {
            setTransferListVisibility((Boolean) variable);
        }
        else if (231 == variableId) {
            setTransferNumber((String) variable);
        }
        else {
            // An unknown id returns false and leaves all state untouched. Id 67 returns true even
            // though nothing is stored for it.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Discards the listener: nothing is stored, no bit is raised and no rebind is requested, so
     * getDoHistory returns null whatever was passed.
     */
    public void setDoHistory(@Nullable View.OnClickListener DoHistory) {
    }

    @Nullable
    public View.OnClickListener getDoHistory() {
        return null;
    }

    /**
     * Every setter keeps the same order: store the field, raise its bit under the lock, notify
     * property listeners, then request a rebind. The bit must be set before requestRebind so the
     * scheduled pass sees it. For example, setDoCall(x) raises 0x1, and the next pass matches mask
     * 0x100001 and attaches x to clientPhoneLayout.
     */
    public void setDoCall(@Nullable View.OnClickListener DoCall) {
        mDoCall = DoCall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged receives the same numeric id that setVariable uses for this
        // variable.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoCall() {
        return mDoCall;
    }

    /**
     * Raises bit 1; on the next pass 0x2 & 0x100002 is nonzero, so only the restPeriod text view
     * is rewritten.
     */
    public void setRestPeriod(@Nullable String RestPeriod) {
        mRestPeriod = RestPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Nullable
    public String getRestPeriod() {
        return mRestPeriod;
    }

    public void setDoMoreRecord(@Nullable View.OnClickListener DoMoreRecord) {
        mDoMoreRecord = DoMoreRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoMoreRecord() {
        return mDoMoreRecord;
    }

    public void setRecordContent(@Nullable String RecordContent) {
        mRecordContent = RecordContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Nullable
    public String getRecordContent() {
        return mRecordContent;
    }

    public void setRecordType(@Nullable String RecordType) {
        mRecordType = RecordType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Nullable
    public String getRecordType() {
        return mRecordType;
    }

    public void setName(@Nullable String Name) {
        mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    public void setTransferNumber(@Nullable String TransferNumber) {
        mTransferNumber = TransferNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Nullable
    public String getTransferNumber() {
        return mTransferNumber;
    }

    public void setAllPeriod(@Nullable String AllPeriod) {
        mAllPeriod = AllPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public String getAllPeriod() {
        return mAllPeriod;
    }

    public void setDoSMS(@Nullable View.OnClickListener DoSMS) {
        mDoSMS = DoSMS;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoSMS() {
        return mDoSMS;
    }

    public void setDoShowTransfer(@Nullable View.OnClickListener DoShowTransfer) {
        mDoShowTransfer = DoShowTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoShowTransfer() {
        return mDoShowTransfer;
    }

    public void setHavePeriod(@Nullable String HavePeriod) {
        mHavePeriod = HavePeriod;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Nullable
    public String getHavePeriod() {
        return mHavePeriod;
    }

    public void setRecordDate(@Nullable String RecordDate) {
        mRecordDate = RecordDate;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Nullable
    public String getRecordDate() {
        return mRecordDate;
    }

    /**
     * Raises bit 12, which makes the next pass call loadBackground on mboundView11 with this
     * value, null included.
     */
    public void setShowListImage(@Nullable Integer ShowListImage) {
        mShowListImage = ShowListImage;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Nullable
    public Integer getShowListImage() {
        return mShowListImage;
    }

    public void setLeaveTimes(@Nullable String LeaveTimes) {
        mLeaveTimes = LeaveTimes;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Nullable
    public String getLeaveTimes() {
        return mLeaveTimes;
    }

    public void setPhone(@Nullable String Phone) {
        mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Nullable
    public String getPhone() {
        return mPhone;
    }

    /**
     * Raises bit 15, which executeBindings turns into VISIBLE for true or GONE for false on
     * transferListView.
     */
    public void setTransferListVisibility(boolean TransferListVisibility) {
        mTransferListVisibil = TransferListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public boolean getTransferListVisibility() {
        return mTransferListVisibil;
    }

    /**
     * Raises bit 16, which executeBindings turns into VISIBLE or GONE on mboundView14.
     */
    public void setRecentRecordVisibility(boolean RecentRecordVisibility) {
        mRecentRecordVisibil = RecentRecordVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public boolean getRecentRecordVisibility() {
        return mRecentRecordVisibil;
    }

    /**
     * Uses bit 18. Bit 17 has no variable in the flag mapping, so doAddRecord and doTransfer sit
     * at 0x40000 and 0x80000.
     */
    public void setDoAddRecord(@Nullable View.OnClickListener DoAddRecord) {
        mDoAddRecord = DoAddRecord;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoAddRecord() {
        return mDoAddRecord;
    }

    public void setDoTransfer(@Nullable View.OnClickListener DoTransfer) {
        mDoTransfer = DoTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getDoTransfer() {
        return mDoTransfer;
    }

    /**
     * No observable objects are registered, so field changes never mark this binding dirty; only
     * the setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots and clears the dirty bits, copies every
     * variable to a local, derives the two visibility values, and then writes each view whose mask
     * of own bit plus bit 20 matches the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // raises a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals outside the lock. A value set concurrently may be applied in
        // this pass while its bit stays set, and the next pass then writes the same value again.
        android.view.View.OnClickListener doCall = mDoCall;
        java.lang.String restPeriod = mRestPeriod;
        android.view.View.OnClickListener doMoreRecord = mDoMoreRecord;
        android.view.View.OnClickListener doSMS = mDoSMS;
        java.lang.String havePeriod = mHavePeriod;
        android.view.View.OnClickListener doShowTransfer = mDoShowTransfer;
        java.lang.String allPeriod = mAllPeriod;
        java.lang.String recordType = mRecordType;
        java.lang.String leaveTimes = mLeaveTimes;
        android.view.View.OnClickListener doTransfer = mDoTransfer;
        java.lang.String recordDate = mRecordDate;
        java.lang.String name = mName;
        boolean transferListVisibil = mTransferListVisibil;
        boolean recentRecordVisibil = mRecentRecordVisibil;
        java.lang.String recordContent = mRecordContent;
        java.lang.String transferNumber = mTransferNumber;
        java.lang.String phone = mPhone;
        // Both visibility locals start at 0, the value of View.VISIBLE. They are applied only
        // under the same masks that compute them, so this default never reaches a view.
        int mboundView14Visibility = 0;
        int transferListViewVisibility = 0;
        java.lang.Integer showListImage = mShowListImage;
        android.view.View.OnClickListener doAddRecord = mDoAddRecord;

        // 0x108000 is bit 15 (transferListVisibility) plus bit 20. For example, a false value
        // after setTransferListVisibility(false) gives View.GONE.
        if ((dirtyFlags & 0x108000L) != 0) {
                if ((dirtyFlags & 0x108000L) != 0) {
                    // Records in the local copy of the flags which branch of the conditional was
                    // taken: 0x1000000 for true, 0x800000 for false.
                    dirtyFlags |= (transferListVisibil) ?
                                0x1000000L : 0x800000L;
                }
            // transferListVisibility ? VISIBLE : GONE
            transferListViewVisibility = ((transferListVisibil) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x110000 is bit 16 (recentRecordVisibility) plus bit 20, the same mask later used to
        // apply mboundView14Visibility.
        if ((dirtyFlags & 0x110000L) != 0) {
                if ((dirtyFlags & 0x110000L) != 0) {
                    dirtyFlags |= (recentRecordVisibil) ?
                                0x400000L : 0x200000L;
                }
            // recentRecordVisibility ? VISIBLE : GONE
            mboundView14Visibility = ((recentRecordVisibil) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x140000 is bit 18 (doAddRecord) plus bit 20.
        if ((dirtyFlags & 0x140000L) != 0) {
            this.addRecordBtn.setOnClickListener(doAddRecord);
        }
        // Each text view is written only when its own bit or bit 20 is set. For example, after
        // setAllPeriod alone the snapshot is 0x80, and 0x80 & 0x100080 is nonzero, so this text
        // changes and the other views below are skipped.
        if ((dirtyFlags & 0x100080L) != 0) {
            TextViewBindingAdapter.setText(this.allPeriod, allPeriod);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            this.clientPhoneLayout.setOnClickListener(doCall);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            this.clientSmsLayout.setOnClickListener(doSMS);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            TextViewBindingAdapter.setText(this.havePeriod, havePeriod);
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            TextViewBindingAdapter.setText(this.leaveTimes, leaveTimes);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, transferNumber);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            // showListImage may be null here; what that does to the image depends on
            // loadBackground.
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView11, showListImage);
        }
        if ((dirtyFlags & 0x100004L) != 0) {
            this.mboundView13.setOnClickListener(doMoreRecord);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            // Uses the value computed under the identical mask above, so it is always fresh when
            // applied.
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        // 0x180000 is bit 19 (doTransfer) plus bit 20; the listener goes on mboundView19, not on
        // addRecordBtn.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.mboundView19.setOnClickListener(doTransfer);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            // Bit 9 attaches doShowTransfer to mboundView9, the view that wraps the transfer count
            // text.
            this.mboundView9.setOnClickListener(doShowTransfer);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            TextViewBindingAdapter.setText(this.recordContentTxt, recordContent);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            TextViewBindingAdapter.setText(this.recordRecentTxt, recordDate);
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            TextViewBindingAdapter.setText(this.recordTypeTxt, recordType);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            TextViewBindingAdapter.setText(this.restPeriod, restPeriod);
        }
        // Same mask as the computation near the top, so transferListViewVisibility always holds
        // the value just derived from transferListVisibil.
        if ((dirtyFlags & 0x108000L) != 0) {
            this.transferListView.setVisibility(transferListViewVisibility);
        }
    }
    /**
     * Uses the default binding component; the root and attachToRoot arguments carry through
     * unchanged.
     */
    @NonNull
    public static ViewStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag; the cast
        // assumes that layout's binding is this class.
        return (ViewStudentInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.bcmng.R.layout.view_student_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent-based layout parameters are not applied, then wraps
        // the result through bind, which checks its tag.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.view_student_info, null, false), bindingComponent);
    }
    @NonNull
    public static ViewStudentInfoBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewStudentInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant string is the receiver, so a null tag does not throw NullPointerException.
        // Any tag other than this layout's root tag makes bind throw RuntimeException rather than
        // mapping views from the wrong layout.
        if (!"layout/view_student_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewStudentInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): doCall
        flag 1 (0x2L): restPeriod
        flag 2 (0x4L): doMoreRecord
        flag 3 (0x8L): recordContent
        flag 4 (0x10L): recordType
        flag 5 (0x20L): name
        flag 6 (0x40L): transferNumber
        flag 7 (0x80L): allPeriod
        flag 8 (0x100L): doSMS
        flag 9 (0x200L): doShowTransfer
        flag 10 (0x400L): havePeriod
        flag 11 (0x800L): recordDate
        flag 12 (0x1000L): showListImage
        flag 13 (0x2000L): leaveTimes
        flag 14 (0x4000L): phone
        flag 15 (0x8000L): transferListVisibility
        flag 16 (0x10000L): recentRecordVisibility
        flag 18 (0x40000L): doAddRecord
        flag 19 (0x80000L): doTransfer
        flag 20 (0x100000L): invalidate all
    flag mapping end*/
}

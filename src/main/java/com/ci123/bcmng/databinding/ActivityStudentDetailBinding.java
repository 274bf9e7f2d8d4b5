/*
 * Holds the values for a screen whose root view contains two included sub-layouts, a head and a
 * body, and passes those values down to their bindings: five go to the head and nineteen to the
 * body. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings later takes and clears all bits in one step and calls only the
 * child setters whose own bit, or the bit 0x4000000 that invalidateAll sets, is present, then runs
 * the children's pending bindings. setVariable routes an integer id to the matching setter. The
 * static inflate and bind methods build an instance from a view carrying the expected layout tag.
 */
package com.ci123.bcmng.databinding;

import com.ci123.bcmng.R;

public class ActivityStudentDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Inside the view at index 0, the two named layouts are included at binding slots 1 and 2,
        // in the same order as their layout resources; the constructor relies on this when it
        // casts bindings[1] and bindings[2].
        sIncludes.setIncludes(
                0, new String[]{"view_universal_head", "view_student_info"},
                new int[]{1, 2},
                new int[]{R.layout.view_universal_head, R.layout.view_student_info});
        // No plain views are looked up by id, so mapBindings fills only the root slot and the two
        // include slots.
        sViewsWithIds = null;
    }

    /**
     * Both child bindings are public, but a value set on them directly is overwritten here
     * whenever the matching bit of this class is dirty during executeBindings.
     */
    public final ViewStudentInfoBinding bodyLayout;
    public final ViewUniversalHeadBinding headLayout;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mDoCall;
    private String mRestPeriod;
    private android.view.View.OnClickListener mDoLeft;
    private android.view.View.OnClickListener mDoMoreRecord;
    private String mRecordContent;
    private String mRecordType;
    private String mName;
    private String mTransferNumber;
    private String mAllPeriod;
    private android.view.View.OnClickListener mDoSMS;
    private String mRightText;
    private android.view.View.OnClickListener mDoShowTransfer;
    private Integer mLeftImage;
    private String mHavePeriod;
    private String mRecordDate;
    private Integer mShowListImage;
    private String mTitle;
    private String mLeaveTimes;
    private String mPhone;
    /**
     * The two boolean values start as false and are pushed to the body as false on the first pass
     * unless set before it.
     */
    private boolean mTransferListVisibil;
    private boolean mRecentRecordVisibil;
    private android.view.View.OnClickListener mDoRight;
    private android.view.View.OnClickListener mDoAddRecord;
    private android.view.View.OnClickListener mDoTransfer;
    /**
     * Starts as -1L, every bit set, so any mask test would pass; the constructor's call to
     * invalidateAll then replaces it with 0x4000000.
     */
    private long mDirtyFlags = -1L;

    /**
     * The order matters: the child fields must be assigned before invalidateAll, because
     * invalidateAll calls headLayout.invalidateAll and bodyLayout.invalidateAll and would throw on
     * null fields.
     */
    public ActivityStudentDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 2);
        // The array has three slots as laid out by sIncludes: slot 0 holds the LinearLayout, slot
        // 1 the head binding and slot 2 the body binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bodyLayout = (ViewStudentInfoBinding) bindings[2];
        this.headLayout = (ViewUniversalHeadBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of the view in slot 0; bind compares the root's tag against the layout
        // name before this constructor runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        headLayout.invalidateAll();
        bodyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 55:
                setDoCall((android.view.View.OnClickListener) variable);
                break;
            case 202:
                setRestPeriod((String) variable);
                break;
            case 68:
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 72:
                setDoMoreRecord((android.view.View.OnClickListener) variable);
                break;
            case 191:
                setRecordContent((String) variable);
                break;
            case 193:
                setRecordType((String) variable);
                break;
            case 154:
                setName((String) variable);
                break;
            case 231:
                setTransferNumber((String) variable);
                break;
            case 7:
                setAllPeriod((String) variable);
                break;
            case 81:
                setDoSMS((android.view.View.OnClickListener) variable);
                break;
            case 203:
                setRightText((String) variable);
                break;
            case 90:
                setDoShowTransfer((android.view.View.OnClickListener) variable);
                break;
            case 145:
                setLeftImage((Integer) variable);
                break;
            case 132:
                setHavePeriod((String) variable);
                break;
            case 192:
                setRecordDate((String) variable);
                break;
            case 206:
                setShowListImage((Integer) variable);
                break;
            case 226:
                setTitle((String) variable);
                break;
            case 144:
                setLeaveTimes((String) variable);
                break;
            case 182:
                setPhone((String) variable);
                break;
            case 230:
                setTransferListVisibility((Boolean) variable);
                break;
            case 189:
                setRecentRecordVisibility((Boolean) variable);
                break;
            case 79:
                setDoRight((android.view.View.OnClickListener) variable);
                break;
            case 54:
                setDoAddRecord((android.view.View.OnClickListener) variable);
                break;
            case 97:
                setDoTransfer((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written first, then bit 0x4 is set under the lock, observers are notified with
     * id 55, and a rebind is requested. There is no equality check, so setting the same listener
     * again still marks it dirty and forwards it on the next pass. Every setter below follows this
     * pattern with its own bit and id.
     */
    public void setDoCall(android.view.View.OnClickListener DoCall) {
        this.mDoCall = DoCall;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoCall() {
        return mDoCall;
    }

    /**
     * A null string is stored as is and later passed unchanged to bodyLayout.setRestPeriod.
     */
    public void setRestPeriod(String restPeriod) {
        this.mRestPeriod = restPeriod;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    public String getRestPeriod() {
        return mRestPeriod;
    }

    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }

    public void setDoMoreRecord(android.view.View.OnClickListener DoMoreRecord) {
        this.mDoMoreRecord = DoMoreRecord;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoMoreRecord() {
        return mDoMoreRecord;
    }

    public void setRecordContent(String recordContent) {
        this.mRecordContent = recordContent;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    public String getRecordContent() {
        return mRecordContent;
    }

    public void setRecordType(String recordType) {
        this.mRecordType = recordType;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    public String getRecordType() {
        return mRecordType;
    }

    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public String getName() {
        return mName;
    }

    public void setTransferNumber(String transferNumber) {
        this.mTransferNumber = transferNumber;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    public String getTransferNumber() {
        return mTransferNumber;
    }

    public void setAllPeriod(String allPeriod) {
        this.mAllPeriod = allPeriod;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public String getAllPeriod() {
        return mAllPeriod;
    }

    public void setDoSMS(android.view.View.OnClickListener DoSMS) {
        this.mDoSMS = DoSMS;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoSMS() {
        return mDoSMS;
    }

    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    public void setDoShowTransfer(android.view.View.OnClickListener DoShowTransfer) {
        this.mDoShowTransfer = DoShowTransfer;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoShowTransfer() {
        return mDoShowTransfer;
    }

    /**
     * Null is accepted and forwarded unchanged to headLayout.setLeftImage; no default image is
     * chosen here.
     */
    public void setLeftImage(Integer leftImage) {
        this.mLeftImage = leftImage;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return mLeftImage;
    }

    public void setHavePeriod(String havePeriod) {
        this.mHavePeriod = havePeriod;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public String getHavePeriod() {
        return mHavePeriod;
    }

    public void setRecordDate(String recordDate) {
        this.mRecordDate = recordDate;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    public String getRecordDate() {
        return mRecordDate;
    }

    public void setShowListImage(Integer showListImage) {
        this.mShowListImage = showListImage;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    public Integer getShowListImage() {
        return mShowListImage;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setLeaveTimes(String leaveTimes) {
        this.mLeaveTimes = leaveTimes;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    public String getLeaveTimes() {
        return mLeaveTimes;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public String getPhone() {
        return mPhone;
    }

    /**
     * Takes a primitive, so a direct call cannot pass null; only setVariable's cast from Boolean
     * can fail on null.
     */
    public void setTransferListVisibility(boolean transferListVisibil) {
        this.mTransferListVisibil = transferListVisibil;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    public boolean getTransferListVisibility() {
        return mTransferListVisibil;
    }

    public void setRecentRecordVisibility(boolean recentRecordVisibil) {
        this.mRecentRecordVisibil = recentRecordVisibil;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    public boolean getRecentRecordVisibility() {
        return mRecentRecordVisibil;
    }

    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }

    public void setDoAddRecord(android.view.View.OnClickListener DoAddRecord) {
        this.mDoAddRecord = DoAddRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoAddRecord() {
        return mDoAddRecord;
    }

    /**
     * Bit 0x2000000 is the highest bit owned by a single value; the next bit, 0x4000000, belongs
     * to invalidateAll, and every mask in executeBindings combines it with one value bit.
     */
    public void setDoTransfer(android.view.View.OnClickListener DoTransfer) {
        this.mDoTransfer = DoTransfer;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoTransfer() {
        return mDoTransfer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
            case 1:
                return onChangeBodyLayout((ViewStudentInfoBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id of the head leaves the
     * flags unchanged and returns false.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as for the head, but for fieldId 0 of the body it sets bit 0x2.
     */
    private boolean onChangeBodyLayout(ViewStudentInfoBinding BodyLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // this pass sets its bit again and its value goes out on the following pass rather than
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter writes its field before setting
        // its bit, so a value read here early is at worst sent again on the next pass.
        android.view.View.OnClickListener doCall = mDoCall;
        String restPeriod = mRestPeriod;
        android.view.View.OnClickListener doLeft = mDoLeft;
        android.view.View.OnClickListener doMoreRecord = mDoMoreRecord;
        String recordContent = mRecordContent;
        String recordType = mRecordType;
        String name = mName;
        String transferNumber = mTransferNumber;
        String allPeriod = mAllPeriod;
        android.view.View.OnClickListener doSMS = mDoSMS;
        String rightText = mRightText;
        android.view.View.OnClickListener doShowTransfer = mDoShowTransfer;
        Integer leftImage = mLeftImage;
        String havePeriod = mHavePeriod;
        String recordDate = mRecordDate;
        Integer showListImage = mShowListImage;
        String title = mTitle;
        String leaveTimes = mLeaveTimes;
        String phone = mPhone;
        boolean transferListVisibil = mTransferListVisibil;
        boolean recentRecordVisibil = mRecentRecordVisibil;
        android.view.View.OnClickListener doRight = mDoRight;
        android.view.View.OnClickListener doAddRecord = mDoAddRecord;
        android.view.View.OnClickListener doTransfer = mDoTransfer;

        // Each mask is 0x4000000 OR-ed with one value bit. Here 0x5000000 = 0x4000000 | 0x1000000:
        // after only setDoAddRecord, the flags are 0x1000000, this test passes, and 0x1000000 &
        // 0x4000004 is 0, so the doCall test below is skipped.
        if ((dirtyFlags & 0x5000000L) != 0) {
            bodyLayout.setDoAddRecord(doAddRecord);
        }
        if ((dirtyFlags & 0x4000004L) != 0) {
            bodyLayout.setDoCall(doCall);
        }
        if ((dirtyFlags & 0x4000020L) != 0) {
            bodyLayout.setDoMoreRecord(doMoreRecord);
        }
        if ((dirtyFlags & 0x4000800L) != 0) {
            bodyLayout.setDoSMS(doSMS);
        }
        if ((dirtyFlags & 0x4000100L) != 0) {
            bodyLayout.setName(name);
        }
        if ((dirtyFlags & 0x4100000L) != 0) {
            bodyLayout.setPhone(phone);
        }
        if ((dirtyFlags & 0x4400000L) != 0) {
            bodyLayout.setRecentRecordVisibility(recentRecordVisibil);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {
            bodyLayout.setRecordContent(recordContent);
        }
        if ((dirtyFlags & 0x4010000L) != 0) {
            bodyLayout.setRecordDate(recordDate);
        }
        if ((dirtyFlags & 0x6000000L) != 0) {
            bodyLayout.setDoTransfer(doTransfer);
        }
        if ((dirtyFlags & 0x4000080L) != 0) {
            bodyLayout.setRecordType(recordType);
        }
        if ((dirtyFlags & 0x4000400L) != 0) {
            bodyLayout.setAllPeriod(allPeriod);
        }
        if ((dirtyFlags & 0x4008000L) != 0) {
            bodyLayout.setHavePeriod(havePeriod);
        }
        if ((dirtyFlags & 0x4000008L) != 0) {
            bodyLayout.setRestPeriod(restPeriod);
        }
        if ((dirtyFlags & 0x4080000L) != 0) {
            bodyLayout.setLeaveTimes(leaveTimes);
        }
        if ((dirtyFlags & 0x4002000L) != 0) {
            bodyLayout.setDoShowTransfer(doShowTransfer);
        }
        if ((dirtyFlags & 0x4000200L) != 0) {
            bodyLayout.setTransferNumber(transferNumber);
        }
        if ((dirtyFlags & 0x4200000L) != 0) {
            bodyLayout.setTransferListVisibility(transferListVisibil);
        }
        if ((dirtyFlags & 0x4020000L) != 0) {
            bodyLayout.setShowListImage(showListImage);
        }
        // The remaining five values go to the head binding rather than the body.
        if ((dirtyFlags & 0x4000010L) != 0) {
            headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x4800000L) != 0) {
            headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {
            headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x4001000L) != 0) {
            headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x4040000L) != 0) {
            headLayout.setTitle(title);
        }
        // The children run their own pending bindings only after every setter above has been
        // called, so both see the new values within this same pass.
        headLayout.executePendingBindings();
        bodyLayout.executePendingBindings();
    }

    /**
     * Uses the default binding component; the four-argument overload below does the work.
     */
    public static ActivityStudentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns a binding of this type.
        return android.databinding.DataBindingUtil.<ActivityStudentDetailBinding>inflate(inflater, R.layout.activity_student_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityStudentDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudentDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.activity_student_detail, null, false), bindingComponent);
    }

    public static ActivityStudentDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view must carry the tag of this layout. A view with any other tag, or with no tag,
     * makes equals return false and throws RuntimeException, and the message includes the tag that
     * was found.
     */
    public static ActivityStudentDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_student_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentDetailBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): bodyLayout
        flag 2 (0x4L): doCall
        flag 3 (0x8L): restPeriod
        flag 4 (0x10L): doLeft
        flag 5 (0x20L): doMoreRecord
        flag 6 (0x40L): recordContent
        flag 7 (0x80L): recordType
        flag 8 (0x100L): name
        flag 9 (0x200L): transferNumber
        flag 10 (0x400L): allPeriod
        flag 11 (0x800L): doSMS
        flag 12 (0x1000L): rightText
        flag 13 (0x2000L): doShowTransfer
        flag 14 (0x4000L): leftImage
        flag 15 (0x8000L): havePeriod
        flag 16 (0x10000L): recordDate
        flag 17 (0x20000L): showListImage
        flag 18 (0x40000L): title
        flag 19 (0x80000L): leaveTimes
        flag 20 (0x100000L): phone
        flag 21 (0x200000L): transferListVisibil
        flag 22 (0x400000L): recentRecordVisibil
        flag 23 (0x800000L): doRight
        flag 24 (0x1000000L): doAddRecord
        flag 25 (0x2000000L): doTransfer
        flag 26 (0x4000000L): null
    */
}

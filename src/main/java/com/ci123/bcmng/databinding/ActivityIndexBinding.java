/*
 * Binds the activity_index layout. It holds references to the title, search and back button views,
 * the sliding menu and four included layout bindings, and it keeps 49 variables: texts, visibility
 * flags and click listeners, which it forwards to those views and bindings. Each setter stores its
 * value, ORs one bit into the 64-bit mask mDirtyFlags under a lock on this object, and asks the
 * base class for a rebind. executeBindings later takes the mask and pushes each value whose bit is
 * set, or every value after invalidateAll, into views or included bindings; then it flushes the
 * includes. The static bind method refuses any view that lacks this layout's root tag.
 */
package com.ci123.bcmng.databinding;

import android.view.View;

/**
 * As a ViewDataBinding subclass it leaves the scheduling of rebinds to the base class. This class
 * only decides which views and includes change for which dirty bits, as listed in the flag mapping
 * at the end.
 */
public class ActivityIndexBinding extends android.databinding.ViewDataBinding  {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts. Its size of 11
     * matches the 11 slots the constructor asks mapBindings to fill.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1, kept as mboundView1, hosts the view_menu include, whose binding is
        // stored in slot 6 and becomes menuView.
        sIncludes.setIncludes(1, 
            new String[] {"view_menu"},
            new int[] {6},
            new int[] {com.ci123.bcmng.R.layout.view_menu});
        // Slot 2, managerIndexLayout, hosts three includes, and their bindings fill slots 7, 8 and
        // 9 in the order listed. The constructor reads the manager, consultant and teacher
        // bindings from those same slots, so reordering these arrays without changing the
        // constructor would cast a binding to the wrong class.
        sIncludes.setIncludes(2, 
            new String[] {"view_manager_index", "view_consultant_index", "view_teacher_index"},
            new int[] {7, 8, 9},
            new int[] {com.ci123.bcmng.R.layout.view_manager_index,
                com.ci123.bcmng.R.layout.view_consultant_index,
                com.ci123.bcmng.R.layout.view_teacher_index});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 holds the view with id menu, which the constructor casts to SlidingMenu.
        sViewsWithIds.put(com.ci123.bcmng.R.id.menu, 10);
    }
    // views
    public final android.widget.ImageView backBtn;
    /**
     * Public so callers can reach the included views. This class also writes values into each
     * included binding, invalidates it along with itself and flushes it at the end of every
     * binding pass.
     */
    public final com.ci123.bcmng.databinding.ViewConsultantIndexBinding consultantIndexBodyLayout;
    public final com.ci123.bcmng.databinding.ViewManagerIndexBinding managerIndexBodyLayout;
    public final android.widget.RelativeLayout managerIndexLayout;
    /**
     * The root view and the menu's host layout are read only in the constructor, where their tags
     * are cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Looked up through the id table and never given a bound value in this class.
     */
    public final com.ci123.bcmng.view.custom.SlidingMenu menu;
    public final com.ci123.bcmng.databinding.ViewMenuBinding menuView;
    public final android.widget.SearchView searchView;
    public final com.ci123.bcmng.databinding.ViewTeacherIndexBinding teacherIndexBodyLayout;
    public final android.widget.TextView titleTxt;
    // variables
    private boolean mSearchVisibility;
    /**
     * Each variable field holds the last value passed to its setter or to setVariable. String
     * fields stay null and boolean fields stay false until set. executeBindings copies all of them
     * but forwards only those whose dirty bit is set.
     */
    private java.lang.String mStartDate;
    private java.lang.String mEndDate;
    private boolean mTeacherLayoutVisibi;
    private java.lang.String mOneNum;
    private java.lang.String mTwoNum;
    private java.lang.String mOnePreText;
    private java.lang.String mTwoPreText;
    private java.lang.String mListTitle2;
    private java.lang.String mListTitle3;
    private boolean mProofHeadVisibility;
    private java.lang.String mTryNum;
    private java.lang.String mName;
    private java.lang.String mDealNum;
    private java.lang.String mAnalyseNum;
    private java.lang.String mPublicNum;
    private java.lang.String mNotifyNum;
    private java.lang.String mJob;
    private boolean mConsultantLayoutVis;
    private java.lang.String mTitle;
    private java.lang.String mHaveReviewNumber;
    private java.lang.String mNeedReviewNumber;
    private java.lang.String mHaveSignedNumber;
    private boolean mNotifyHeadVisibilit;
    private java.lang.String mLeaveRequestNumber;
    private java.lang.String mNeedSignNumber;
    private java.lang.String mSignCount;
    private boolean mTitleVisibility;
    private java.lang.String mCourseNumber;
    private boolean mManagerLayoutVisibi;
    // listeners
    private android.view.View.OnClickListener mDoLeft;
    /**
     * No listener is called in this class. doLeft is attached to backBtn, and every other listener
     * is handed to a setter of one of the included bindings.
     */
    private android.view.View.OnClickListener mGoNotifyList;
    private android.view.View.OnClickListener mDoNull;
    private android.view.View.OnClickListener mGoSignRecord;
    private android.view.View.OnClickListener mGoAddClient;
    private android.view.View.OnClickListener mGoPhaseList;
    private android.view.View.OnClickListener mGoMyStudent;
    private android.view.View.OnClickListener mGoProofHead;
    private android.view.View.OnClickListener mDoLogout;
    private android.view.View.OnClickListener mGoNeedReview;
    private android.view.View.OnClickListener mGoWeekReserve;
    private android.view.View.OnClickListener mGoNeedHandle;
    private android.view.View.OnClickListener mGoChangeList;
    private android.view.View.OnClickListener mGoChooseDate;
    private android.view.View.OnClickListener mGoPublicSea;
    private android.view.View.OnClickListener mGoMyCourse;
    private android.view.View.OnClickListener mGoMyRecord;
    private android.view.View.OnClickListener mGoNewestAssign;
    private android.view.View.OnClickListener mGoWorkRecord;
    // dirty bits, see the flag mapping at the end of the file
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root. mapBindings walks the tree once and fills
     * an 11-slot array using the include table and the id table, then each slot is cast to its
     * field type. The starting mask of -1 is replaced when invalidateAll runs at the end, so the
     * first pass pushes every variable.
     */
    public ActivityIndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local fields the base class can observe, matching localFieldId
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Slots 0 to 5 are tagged views, 6 to 9 are include bindings and 10 is the id-mapped menu,
        // as set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[3];
        // Views that were found through a binding tag have that tag set to null once they are
        // mapped. The include bindings and the menu get no such step here.
        this.backBtn.setTag(null);
        this.consultantIndexBodyLayout = (com.ci123.bcmng.databinding.ViewConsultantIndexBinding) bindings[8];
        this.managerIndexBodyLayout = (com.ci123.bcmng.databinding.ViewManagerIndexBinding) bindings[7];
        this.managerIndexLayout = (android.widget.RelativeLayout) bindings[2];
        this.managerIndexLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menu = (com.ci123.bcmng.view.custom.SlidingMenu) bindings[10];
        this.menuView = (com.ci123.bcmng.databinding.ViewMenuBinding) bindings[6];
        this.searchView = (android.widget.SearchView) bindings[5];
        this.searchView.setTag(null);
        this.teacherIndexBodyLayout = (com.ci123.bcmng.databinding.ViewTeacherIndexBinding) bindings[9];
        this.titleTxt = (android.widget.TextView) bindings[4];
        this.titleTxt.setTag(null);
        // Stores this binding on the root view, so the library can later return it for that view.
        setRootTag(root);
        // Must come after every field assignment above, because invalidateAll dereferences all
        // four include bindings. It marks everything dirty and queues the first pass.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 53 rather than ORing it in. Losing the other bits costs
     * nothing, because every mask tested in executeBindings includes bit 53, so all 49 values are
     * pushed again. Each include is invalidated as well, so its own views are rebuilt in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000000L;
        }
        menuView.invalidateAll();
        managerIndexBodyLayout.invalidateAll();
        consultantIndexBodyLayout.invalidateAll();
        teacherIndexBodyLayout.invalidateAll();
        // Runs after the includes are invalidated, so the pass it schedules finds them dirty too
        // and the flush at the end of executeBindings updates them.
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask is non-zero or if any include has pending work,
     * checking in that order and stopping at the first match. Only this binding's own mask is read
     * under the lock; each include is asked through its own method.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuView.hasPendingBindings()) {
            return true;
        }
        if (managerIndexBodyLayout.hasPendingBindings()) {
            return true;
        }
        if (consultantIndexBodyLayout.hasPendingBindings()) {
            return true;
        }
        if (teacherIndexBodyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns true, or returns false for any id not
     * listed, which tells the caller the variable does not belong to this layout. Each id here
     * matches the one its setter passes to notifyPropertyChanged. The casts are unchecked: a value
     * of the wrong type throws ClassCastException, and null for a boolean variable throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Example: setVariable(204, Boolean.TRUE) unboxes the value to true, calls
            // setSearchVisibility, which sets bit 52, and returns true.
            case 204 :
                setSearchVisibility((boolean) variable);
                return true;
            case 215 :
                setStartDate((java.lang.String) variable);
                return true;
            case 101 :
                setEndDate((java.lang.String) variable);
                return true;
            case 220 :
                setTeacherLayoutVisibility((boolean) variable);
                return true;
            case 171 :
                setOneNum((java.lang.String) variable);
                return true;
            case 233 :
                setTwoNum((java.lang.String) variable);
                return true;
            case 172 :
                setOnePreText((java.lang.String) variable);
                return true;
            case 234 :
                setTwoPreText((java.lang.String) variable);
                return true;
            case 151 :
                setListTitle2((java.lang.String) variable);
                return true;
            case 152 :
                setListTitle3((java.lang.String) variable);
                return true;
            case 184 :
                setProofHeadVisibility((boolean) variable);
                return true;
            case 232 :
                setTryNum((java.lang.String) variable);
                return true;
            case 154 :
                setName((java.lang.String) variable);
                return true;
            case 52 :
                setDealNum((java.lang.String) variable);
                return true;
            case 9 :
                setAnalyseNum((java.lang.String) variable);
                return true;
            case 185 :
                setPublicNum((java.lang.String) variable);
                return true;
            case 167 :
                setNotifyNum((java.lang.String) variable);
                return true;
            case 141 :
                setJob((java.lang.String) variable);
                return true;
            case 38 :
                setConsultantLayoutVisibility((boolean) variable);
                return true;
            case 226 :
                setTitle((java.lang.String) variable);
                return true;
            case 133 :
                setHaveReviewNumber((java.lang.String) variable);
                return true;
            case 155 :
                setNeedReviewNumber((java.lang.String) variable);
                return true;
            case 134 :
                setHaveSignedNumber((java.lang.String) variable);
                return true;
            case 164 :
                setNotifyHeadVisibility((boolean) variable);
                return true;
            case 143 :
                setLeaveRequestNumber((java.lang.String) variable);
                return true;
            case 156 :
                setNeedSignNumber((java.lang.String) variable);
                return true;
            case 209 :
                setSignCount((java.lang.String) variable);
                return true;
            case 227 :
                setTitleVisibility((boolean) variable);
                return true;
            case 45 :
                setCourseNumber((java.lang.String) variable);
                return true;
            case 153 :
                setManagerLayoutVisibility((boolean) variable);
                return true;
            case 68 :
                setDoLeft((android.view.View.OnClickListener) variable);
                return true;
            case 121 :
                setGoNotifyList((android.view.View.OnClickListener) variable);
                return true;
            case 74 :
                setDoNull((android.view.View.OnClickListener) variable);
                return true;
            case 128 :
                setGoSignRecord((android.view.View.OnClickListener) variable);
                return true;
            case 110 :
                setGoAddClient((android.view.View.OnClickListener) variable);
                return true;
            case 123 :
                setGoPhaseList((android.view.View.OnClickListener) variable);
                return true;
            case 117 :
                setGoMyStudent((android.view.View.OnClickListener) variable);
                return true;
            case 124 :
                setGoProofHead((android.view.View.OnClickListener) variable);
                return true;
            case 71 :
                setDoLogout((android.view.View.OnClickListener) variable);
                return true;
            case 119 :
                setGoNeedReview((android.view.View.OnClickListener) variable);
                return true;
            case 130 :
                setGoWeekReserve((android.view.View.OnClickListener) variable);
                return true;
            case 118 :
                setGoNeedHandle((android.view.View.OnClickListener) variable);
                return true;
            case 111 :
                setGoChangeList((android.view.View.OnClickListener) variable);
                return true;
            case 112 :
                setGoChooseDate((android.view.View.OnClickListener) variable);
                return true;
            case 125 :
                setGoPublicSea((android.view.View.OnClickListener) variable);
                return true;
            case 115 :
                setGoMyCourse((android.view.View.OnClickListener) variable);
                return true;
            case 116 :
                setGoMyRecord((android.view.View.OnClickListener) variable);
                return true;
            case 120 :
                setGoNewestAssign((android.view.View.OnClickListener) variable);
                return true;
            case 131 :
                setGoWorkRecord((android.view.View.OnClickListener) variable);
                return true;
            default:
                // Reached only for unknown ids, because every matched case returns straight away.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its bit into mDirtyFlags under the
     * lock, notify with its variable id, then request a rebind. Storing first means the pass that
     * follows reads the new value. The lock pairs with the swap in executeBindings, so a bit set
     * while a pass is running survives into the mask for the next pass. This setter uses bit 52
     * (0x10000000000000).
     */
    public void setSearchVisibility(boolean searchVisibility) {
        this.mSearchVisibility = searchVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        // Fires id 204, the same id that setVariable maps to this setter, so observers and
        // setVariable callers use one number per variable.
        notifyPropertyChanged(204);
        // Setters called in a row only add bits to the mask, so whichever pass runs next handles
        // all of their changes together.
        super.requestRebind();
    }
    public boolean getSearchVisibility() {
        return mSearchVisibility;
    }
    /**
     * Bit 51 (0x8000000000000). Together with bit 53 it makes the mask 0x28000000000000, which
     * forwards startDate to the manager include.
     */
    public void setStartDate(java.lang.String startDate) {
        this.mStartDate = startDate;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public java.lang.String getStartDate() {
        return mStartDate;
    }
    /**
     * Bit 11 (0x800). The value goes only to managerIndexBodyLayout.setEndDate.
     */
    public void setEndDate(java.lang.String endDate) {
        this.mEndDate = endDate;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public java.lang.String getEndDate() {
        return mEndDate;
    }
    /**
     * Bit 9 (0x200). The boolean is passed to the teacher include unchanged. This class maps only
     * titleVisibility and searchVisibility to View.VISIBLE or View.GONE.
     */
    public void setTeacherLayoutVisibility(boolean teacherLayoutVisibility) {
        this.mTeacherLayoutVisibi = teacherLayoutVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    public boolean getTeacherLayoutVisibility() {
        return mTeacherLayoutVisibi;
    }
    /**
     * Bit 4 (0x10), forwarded to the manager include. Bits 0 to 3 are kept for changes in the
     * included bindings.
     */
    public void setOneNum(java.lang.String oneNum) {
        this.mOneNum = oneNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public java.lang.String getOneNum() {
        return mOneNum;
    }
    public void setTwoNum(java.lang.String twoNum) {
        this.mTwoNum = twoNum;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public java.lang.String getTwoNum() {
        return mTwoNum;
    }
    public void setOnePreText(java.lang.String onePreText) {
        this.mOnePreText = onePreText;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public java.lang.String getOnePreText() {
        return mOnePreText;
    }
    public void setTwoPreText(java.lang.String twoPreText) {
        this.mTwoPreText = twoPreText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public java.lang.String getTwoPreText() {
        return mTwoPreText;
    }
    public void setListTitle2(java.lang.String listTitle2) {
        this.mListTitle2 = listTitle2;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public java.lang.String getListTitle2() {
        return mListTitle2;
    }
    public void setListTitle3(java.lang.String listTitle3) {
        this.mListTitle3 = listTitle3;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public java.lang.String getListTitle3() {
        return mListTitle3;
    }
    /**
     * Bit 40 (0x10000000000), forwarded to the consultant include as a plain boolean.
     */
    public void setProofHeadVisibility(boolean proofHeadVisibility) {
        this.mProofHeadVisibility = proofHeadVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public boolean getProofHeadVisibility() {
        return mProofHeadVisibility;
    }
    public void setTryNum(java.lang.String tryNum) {
        this.mTryNum = tryNum;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    public java.lang.String getTryNum() {
        return mTryNum;
    }
    /**
     * Bit 30 (0x40000000). The name goes to the menu include, together with job and the logout
     * listener.
     */
    public void setName(java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public java.lang.String getName() {
        return mName;
    }
    public void setDealNum(java.lang.String dealNum) {
        this.mDealNum = dealNum;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public java.lang.String getDealNum() {
        return mDealNum;
    }
    public void setAnalyseNum(java.lang.String analyseNum) {
        this.mAnalyseNum = analyseNum;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public java.lang.String getAnalyseNum() {
        return mAnalyseNum;
    }
    public void setPublicNum(java.lang.String publicNum) {
        this.mPublicNum = publicNum;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public java.lang.String getPublicNum() {
        return mPublicNum;
    }
    public void setNotifyNum(java.lang.String notifyNum) {
        this.mNotifyNum = notifyNum;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public java.lang.String getNotifyNum() {
        return mNotifyNum;
    }
    public void setJob(java.lang.String job) {
        this.mJob = job;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public java.lang.String getJob() {
        return mJob;
    }
    public void setConsultantLayoutVisibility(boolean consultantLayoutVisibility) {
        this.mConsultantLayoutVis = consultantLayoutVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getConsultantLayoutVisibility() {
        return mConsultantLayoutVis;
    }
    /**
     * Bit 46 (0x400000000000). The title is not forwarded to an include: it becomes titleTxt's
     * text in this binding.
     */
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setHaveReviewNumber(java.lang.String haveReviewNumber) {
        this.mHaveReviewNumber = haveReviewNumber;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public java.lang.String getHaveReviewNumber() {
        return mHaveReviewNumber;
    }
    public void setNeedReviewNumber(java.lang.String needReviewNumber) {
        this.mNeedReviewNumber = needReviewNumber;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public java.lang.String getNeedReviewNumber() {
        return mNeedReviewNumber;
    }
    public void setHaveSignedNumber(java.lang.String haveSignedNumber) {
        this.mHaveSignedNumber = haveSignedNumber;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public java.lang.String getHaveSignedNumber() {
        return mHaveSignedNumber;
    }
    public void setNotifyHeadVisibility(boolean notifyHeadVisibility) {
        this.mNotifyHeadVisibilit = notifyHeadVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public boolean getNotifyHeadVisibility() {
        return mNotifyHeadVisibilit;
    }
    public void setLeaveRequestNumber(java.lang.String leaveRequestNumber) {
        this.mLeaveRequestNumber = leaveRequestNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public java.lang.String getLeaveRequestNumber() {
        return mLeaveRequestNumber;
    }
    public void setNeedSignNumber(java.lang.String needSignNumber) {
        this.mNeedSignNumber = needSignNumber;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public java.lang.String getNeedSignNumber() {
        return mNeedSignNumber;
    }
    public void setSignCount(java.lang.String signCount) {
        this.mSignCount = signCount;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public java.lang.String getSignCount() {
        return mSignCount;
    }
    /**
     * Bit 20 (0x100000). executeBindings turns it into View.VISIBLE for true or View.GONE for
     * false, then applies the result to titleTxt.
     */
    public void setTitleVisibility(boolean titleVisibility) {
        this.mTitleVisibility = titleVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    public boolean getTitleVisibility() {
        return mTitleVisibility;
    }
    public void setCourseNumber(java.lang.String courseNumber) {
        this.mCourseNumber = courseNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public java.lang.String getCourseNumber() {
        return mCourseNumber;
    }
    public void setManagerLayoutVisibility(boolean managerLayoutVisibility) {
        this.mManagerLayoutVisibi = managerLayoutVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public boolean getManagerLayoutVisibility() {
        return mManagerLayoutVisibi;
    }
    /**
     * Bit 18 (0x40000). This is the only listener attached to a view of this layout itself
     * (backBtn) rather than passed to an include.
     */
    public void setDoLeft(android.view.View.OnClickListener doLeft) {
        this.mDoLeft = doLeft;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setGoNotifyList(android.view.View.OnClickListener goNotifyList) {
        this.mGoNotifyList = goNotifyList;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoNotifyList() {
        return mGoNotifyList;
    }
    /**
     * Bit 47 (0x800000000000), forwarded to the teacher include.
     */
    public void setDoNull(android.view.View.OnClickListener doNull) {
        this.mDoNull = doNull;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoNull() {
        return mDoNull;
    }
    public void setGoSignRecord(android.view.View.OnClickListener goSignRecord) {
        this.mGoSignRecord = goSignRecord;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoSignRecord() {
        return mGoSignRecord;
    }
    public void setGoAddClient(android.view.View.OnClickListener goAddClient) {
        this.mGoAddClient = goAddClient;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoAddClient() {
        return mGoAddClient;
    }
    public void setGoPhaseList(android.view.View.OnClickListener goPhaseList) {
        this.mGoPhaseList = goPhaseList;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoPhaseList() {
        return mGoPhaseList;
    }
    public void setGoMyStudent(android.view.View.OnClickListener goMyStudent) {
        this.mGoMyStudent = goMyStudent;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoMyStudent() {
        return mGoMyStudent;
    }
    public void setGoProofHead(android.view.View.OnClickListener goProofHead) {
        this.mGoProofHead = goProofHead;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoProofHead() {
        return mGoProofHead;
    }
    /**
     * Bit 12 (0x1000), forwarded to the menu include.
     */
    public void setDoLogout(android.view.View.OnClickListener doLogout) {
        this.mDoLogout = doLogout;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLogout() {
        return mDoLogout;
    }
    public void setGoNeedReview(android.view.View.OnClickListener goNeedReview) {
        this.mGoNeedReview = goNeedReview;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoNeedReview() {
        return mGoNeedReview;
    }
    public void setGoWeekReserve(android.view.View.OnClickListener goWeekReserve) {
        this.mGoWeekReserve = goWeekReserve;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoWeekReserve() {
        return mGoWeekReserve;
    }
    public void setGoNeedHandle(android.view.View.OnClickListener goNeedHandle) {
        this.mGoNeedHandle = goNeedHandle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoNeedHandle() {
        return mGoNeedHandle;
    }
    public void setGoChangeList(android.view.View.OnClickListener goChangeList) {
        this.mGoChangeList = goChangeList;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoChangeList() {
        return mGoChangeList;
    }
    /**
     * Bit 49 (0x2000000000000), forwarded to the manager include along with the two dates.
     */
    public void setGoChooseDate(android.view.View.OnClickListener goChooseDate) {
        this.mGoChooseDate = goChooseDate;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoChooseDate() {
        return mGoChooseDate;
    }
    public void setGoPublicSea(android.view.View.OnClickListener goPublicSea) {
        this.mGoPublicSea = goPublicSea;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoPublicSea() {
        return mGoPublicSea;
    }
    public void setGoMyCourse(android.view.View.OnClickListener goMyCourse) {
        this.mGoMyCourse = goMyCourse;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoMyCourse() {
        return mGoMyCourse;
    }
    public void setGoMyRecord(android.view.View.OnClickListener goMyRecord) {
        this.mGoMyRecord = goMyRecord;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoMyRecord() {
        return mGoMyRecord;
    }
    public void setGoNewestAssign(android.view.View.OnClickListener goNewestAssign) {
        this.mGoNewestAssign = goNewestAssign;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoNewestAssign() {
        return mGoNewestAssign;
    }
    public void setGoWorkRecord(android.view.View.OnClickListener goWorkRecord) {
        this.mGoWorkRecord = goWorkRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoWorkRecord() {
        return mGoWorkRecord;
    }
    /**
     * The base class calls this when an observed local field changes. localFieldId 0 to 3 stand
     * for the teacher, menu, consultant and manager includes, in that order, which is a different
     * order from the constructor's slots. A true result means the change was recorded here and
     * lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherIndex((com.ci123.bcmng.databinding.ViewTeacherIndexBinding) object, fieldId);
            case 1 :
                return onChangeMenuView((com.ci123.bcmng.databinding.ViewMenuBinding) object, fieldId);
            case 2 :
                return onChangeConsultantIn((com.ci123.bcmng.databinding.ViewConsultantIndexBinding) object, fieldId);
            case 3 :
                return onChangeManagerIndex((com.ci123.bcmng.databinding.ViewManagerIndexBinding) object, fieldId);
        }
        // Any other local field id is ignored and reported as unhandled.
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is 0 and ignores every other field id. No mask in
     * executeBindings tests bits 0 to 3, so these bits only keep mDirtyFlags non-zero. As a
     * result, hasPendingBindings reports true until the next pass clears the mask.
     */
    private boolean onChangeTeacherIndex(com.ci123.bcmng.databinding.ViewTeacherIndexBinding TeacherIndex, int fieldId) {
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
     * Same pattern as the teacher handler, with bit 1 (0x2) for the menu include.
     */
    private boolean onChangeMenuView(com.ci123.bcmng.databinding.ViewMenuBinding MenuView, int fieldId) {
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
     * Same pattern, with bit 2 (0x4) for the consultant include.
     */
    private boolean onChangeConsultantIn(com.ci123.bcmng.databinding.ViewConsultantIndexBinding ConsultantIn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, with bit 3 (0x8) for the manager include.
     */
    private boolean onChangeManagerIndex(com.ci123.bcmng.databinding.ViewManagerIndexBinding ManagerIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * One binding pass. It takes and resets the mask under the lock and copies every variable to a
     * local. It then derives two visibility ints and runs each view or include setter only when
     * that setter's mask meets a dirty bit. Finally each include flushes its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask inside the lock means a setter that runs during the rest of this pass
        // sets its bit again, so a later pass handles it instead of the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the lock is released, so a value set just after the swap may
        // already be seen here. Its bit is still set in mDirtyFlags, so the next pass pushes it
        // again.
        boolean searchVisibility = mSearchVisibility;
        java.lang.String startDate = mStartDate;
        java.lang.String endDate = mEndDate;
        boolean teacherLayoutVisibi = mTeacherLayoutVisibi;
        java.lang.String oneNum = mOneNum;
        java.lang.String twoNum = mTwoNum;
        java.lang.String onePreText = mOnePreText;
        java.lang.String twoPreText = mTwoPreText;
        java.lang.String listTitle2 = mListTitle2;
        java.lang.String listTitle3 = mListTitle3;
        boolean proofHeadVisibility = mProofHeadVisibility;
        java.lang.String tryNum = mTryNum;
        java.lang.String name = mName;
        java.lang.String dealNum = mDealNum;
        java.lang.String analyseNum = mAnalyseNum;
        java.lang.String publicNum = mPublicNum;
        java.lang.String notifyNum = mNotifyNum;
        java.lang.String job = mJob;
        boolean consultantLayoutVis = mConsultantLayoutVis;
        java.lang.String title = mTitle;
        java.lang.String haveReviewNumber = mHaveReviewNumber;
        java.lang.String needReviewNumber = mNeedReviewNumber;
        java.lang.String haveSignedNumber = mHaveSignedNumber;
        boolean notifyHeadVisibilit = mNotifyHeadVisibilit;
        java.lang.String leaveRequestNumber = mLeaveRequestNumber;
        java.lang.String needSignNumber = mNeedSignNumber;
        java.lang.String signCount = mSignCount;
        boolean titleVisibility = mTitleVisibility;
        java.lang.String courseNumber = mCourseNumber;
        boolean managerLayoutVisibi = mManagerLayoutVisibi;
        android.view.View.OnClickListener doLeft = mDoLeft;
        android.view.View.OnClickListener goNotifyList = mGoNotifyList;
        android.view.View.OnClickListener doNull = mDoNull;
        android.view.View.OnClickListener goSignRecord = mGoSignRecord;
        android.view.View.OnClickListener goAddClient = mGoAddClient;
        android.view.View.OnClickListener goPhaseList = mGoPhaseList;
        android.view.View.OnClickListener goMyStudent = mGoMyStudent;
        android.view.View.OnClickListener goProofHead = mGoProofHead;
        android.view.View.OnClickListener doLogout = mDoLogout;
        android.view.View.OnClickListener goNeedReview = mGoNeedReview;
        android.view.View.OnClickListener goWeekReserve = mGoWeekReserve;
        android.view.View.OnClickListener goNeedHandle = mGoNeedHandle;
        android.view.View.OnClickListener goChangeList = mGoChangeList;
        android.view.View.OnClickListener goChooseDate = mGoChooseDate;
        android.view.View.OnClickListener goPublicSea = mGoPublicSea;
        android.view.View.OnClickListener goMyCourse = mGoMyCourse;
        android.view.View.OnClickListener goMyRecord = mGoMyRecord;
        android.view.View.OnClickListener goNewestAssign = mGoNewestAssign;
        android.view.View.OnClickListener goWorkRecord = mGoWorkRecord;
        // Both ints start at 0, which equals View.VISIBLE. Each is read only under the same mask
        // that assigns it.
        int searchVisibilityVISI = 0;
        int titleVisibilityVISIB = 0;

        // Mask 0x20000000100000 is bit 53 (invalidate all) plus bit 20 (titleVisibility). Example:
        // after setTitleVisibility(false), 0x100000 matches, this block ORs in bit 54 and yields
        // View.GONE, and the titleTxt check near the end applies that value.
        if ((dirtyFlags & 0x20000000100000L) != 0) {
                if ((dirtyFlags & 0x20000000100000L) != 0) {
                    if (titleVisibility) {
                            // The chosen branch is recorded in the local mask only, as bit 55 for
                            // true or bit 54 for false following the flag mapping. mDirtyFlags is
                            // left untouched.
                            dirtyFlags |= 0x80000000000000L;
                    } else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }

                // read titleVisibility ? View.VISIBLE : View.GONE
            titleVisibilityVISIB = ((titleVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same mapping for searchView. The mask 0x30000000000000 covers bits 52 and 53. true
        // records bit 57 and gives View.VISIBLE, while false records bit 56 and gives View.GONE.
        if ((dirtyFlags & 0x30000000000000L) != 0) {
                if ((dirtyFlags & 0x30000000000000L) != 0) {
                    if (searchVisibility) {
                            dirtyFlags |= 0x200000000000000L;
                    } else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }

                // read searchVisibility ? View.VISIBLE : View.GONE
            searchVisibilityVISI = ((searchVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // From here on, each block pairs bit 53 with one variable's bit, so a value is pushed only
        // after its setter ran or after invalidateAll. Example: setDoLeft sets 0x40000, and
        // 0x20000000040000 & 0x40000 is non-zero, so backBtn receives the stored listener.
        if ((dirtyFlags & 0x20000000040000L) != 0) {
                this.backBtn.setOnClickListener(doLeft);
        }
        if ((dirtyFlags & 0x20000000004000L) != 0) {
                // The consultant include receives its counts, its visibility flag and its
                // listeners through its own setters. Its views change when it is flushed at the
                // end of this method.
                this.consultantIndexBodyLayout.setAnalyseNum(analyseNum);
        }
        if ((dirtyFlags & 0x20000010000000L) != 0) {
                this.consultantIndexBodyLayout.setConsultantLayoutVisibility(consultantLayoutVis);
        }
        if ((dirtyFlags & 0x20000000008000L) != 0) {
                this.consultantIndexBodyLayout.setDealNum(dealNum);
        }
        if ((dirtyFlags & 0x20000000200000L) != 0) {
                this.consultantIndexBodyLayout.setGoAddClient(goAddClient);
        }
        if ((dirtyFlags & 0x20000000000040L) != 0) {
                this.consultantIndexBodyLayout.setGoNeedHandle(goNeedHandle);
        }
        if ((dirtyFlags & 0x20000000000100L) != 0) {
                this.consultantIndexBodyLayout.setGoNewestAssign(goNewestAssign);
        }
        // Mask 0x24000000000000 is bit 53 plus bit 50 (goNotifyList).
        if ((dirtyFlags & 0x24000000000000L) != 0) {
                this.consultantIndexBodyLayout.setGoNotifyList(goNotifyList);
        }
        if ((dirtyFlags & 0x20000000020000L) != 0) {
                this.consultantIndexBodyLayout.setGoPhaseList(goPhaseList);
        }
        if ((dirtyFlags & 0x20000400000000L) != 0) {
                this.consultantIndexBodyLayout.setGoProofHead(goProofHead);
        }
        if ((dirtyFlags & 0x20020000000000L) != 0) {
                this.consultantIndexBodyLayout.setGoSignRecord(goSignRecord);
        }
        if ((dirtyFlags & 0x20000200000000L) != 0) {
                this.consultantIndexBodyLayout.setGoWeekReserve(goWeekReserve);
        }
        if ((dirtyFlags & 0x20000002000000L) != 0) {
                this.consultantIndexBodyLayout.setGoWorkRecord(goWorkRecord);
        }
        if ((dirtyFlags & 0x21000000000000L) != 0) {
                this.consultantIndexBodyLayout.setGoPublicSea(goPublicSea);
        }
        if ((dirtyFlags & 0x20000000080000L) != 0) {
                this.consultantIndexBodyLayout.setPublicNum(publicNum);
        }
        if ((dirtyFlags & 0x20000000010000L) != 0) {
                this.consultantIndexBodyLayout.setNotifyNum(notifyNum);
        }
        if ((dirtyFlags & 0x20010000000000L) != 0) {
                this.consultantIndexBodyLayout.setProofHeadVisibility(proofHeadVisibility);
        }
        if ((dirtyFlags & 0x20000001000000L) != 0) {
                this.consultantIndexBodyLayout.setSignCount(signCount);
        }
        if ((dirtyFlags & 0x20008000000000L) != 0) {
                this.consultantIndexBodyLayout.setTryNum(tryNum);
        }
        // The manager include receives the date range, the list titles, the two numbers with their
        // prefixes and its visibility flag, each under its own bit.
        if ((dirtyFlags & 0x20000000000800L) != 0) {
                this.managerIndexBodyLayout.setEndDate(endDate);
        }
        if ((dirtyFlags & 0x22000000000000L) != 0) {
                this.managerIndexBodyLayout.setGoChooseDate(goChooseDate);
        }
        if ((dirtyFlags & 0x20080000000000L) != 0) {
                this.managerIndexBodyLayout.setListTitle2(listTitle2);
        }
        if ((dirtyFlags & 0x20000000002000L) != 0) {
                this.managerIndexBodyLayout.setListTitle3(listTitle3);
        }
        if ((dirtyFlags & 0x20000080000000L) != 0) {
                this.managerIndexBodyLayout.setManagerLayoutVisibility(managerLayoutVisibi);
        }
        if ((dirtyFlags & 0x20000000000010L) != 0) {
                this.managerIndexBodyLayout.setOneNum(oneNum);
        }
        if ((dirtyFlags & 0x20000000800000L) != 0) {
                this.managerIndexBodyLayout.setOnePreText(onePreText);
        }
        // Mask 0x28000000000000 is bit 53 plus bit 51 (startDate).
        if ((dirtyFlags & 0x28000000000000L) != 0) {
                this.managerIndexBodyLayout.setStartDate(startDate);
        }
        if ((dirtyFlags & 0x20001000000000L) != 0) {
                this.managerIndexBodyLayout.setTwoNum(twoNum);
        }
        if ((dirtyFlags & 0x20000000000020L) != 0) {
                this.managerIndexBodyLayout.setTwoPreText(twoPreText);
        }
        // The menu include receives the logout listener, job and name.
        if ((dirtyFlags & 0x20000000001000L) != 0) {
                this.menuView.setDoLogout(doLogout);
        }
        if ((dirtyFlags & 0x20000000400000L) != 0) {
                this.menuView.setJob(job);
        }
        if ((dirtyFlags & 0x20000040000000L) != 0) {
                this.menuView.setName(name);
        }
        // Uses the same mask as the block that computed searchVisibilityVISI, so the derived value
        // is always the one set in this pass.
        if ((dirtyFlags & 0x30000000000000L) != 0) {
                this.searchView.setVisibility(searchVisibilityVISI);
        }
        // The teacher include receives its listeners, its counts and the notify-head and layout
        // visibility flags.
        if ((dirtyFlags & 0x20004000000000L) != 0) {
                this.teacherIndexBodyLayout.setGoChangeList(goChangeList);
        }
        if ((dirtyFlags & 0x20000008000000L) != 0) {
                this.teacherIndexBodyLayout.setGoMyCourse(goMyCourse);
        }
        if ((dirtyFlags & 0x20002000000000L) != 0) {
                this.teacherIndexBodyLayout.setGoNeedReview(goNeedReview);
        }
        if ((dirtyFlags & 0x20000100000000L) != 0) {
                this.teacherIndexBodyLayout.setNotifyHeadVisibility(notifyHeadVisibilit);
        }
        if ((dirtyFlags & 0x20000000000200L) != 0) {
                this.teacherIndexBodyLayout.setTeacherLayoutVisibility(teacherLayoutVisibi);
        }
        if ((dirtyFlags & 0x20040000000000L) != 0) {
                this.teacherIndexBodyLayout.setCourseNumber(courseNumber);
        }
        if ((dirtyFlags & 0x20000000000080L) != 0) {
                this.teacherIndexBodyLayout.setNeedSignNumber(needSignNumber);
        }
        if ((dirtyFlags & 0x20200000000000L) != 0) {
                this.teacherIndexBodyLayout.setHaveSignedNumber(haveSignedNumber);
        }
        if ((dirtyFlags & 0x20000000000400L) != 0) {
                this.teacherIndexBodyLayout.setNeedReviewNumber(needReviewNumber);
        }
        if ((dirtyFlags & 0x20000800000000L) != 0) {
                this.teacherIndexBodyLayout.setHaveReviewNumber(haveReviewNumber);
        }
        if ((dirtyFlags & 0x20000004000000L) != 0) {
                this.teacherIndexBodyLayout.setLeaveRequestNumber(leaveRequestNumber);
        }
        if ((dirtyFlags & 0x20100000000000L) != 0) {
                this.teacherIndexBodyLayout.setGoMyStudent(goMyStudent);
        }
        if ((dirtyFlags & 0x20000020000000L) != 0) {
                this.teacherIndexBodyLayout.setGoMyRecord(goMyRecord);
        }
        if ((dirtyFlags & 0x20800000000000L) != 0) {
                this.teacherIndexBodyLayout.setDoNull(doNull);
        }
        if ((dirtyFlags & 0x20400000000000L) != 0) {
                // The title is set through the library's TextViewBindingAdapter rather than by
                // calling setText directly. A null title is passed on unchanged.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, title);
        }
        // Applies the VISIBLE or GONE value that was computed at the top under this same mask.
        if ((dirtyFlags & 0x20000000100000L) != 0) {
                this.titleTxt.setVisibility(titleVisibilityVISIB);
        }
        // Runs on every pass, after all values have been pushed, so each include updates its views
        // now rather than in a separate pass. The order is menu, manager, consultant, then
        // teacher.
        this.menuView.executePendingBindings();
        this.managerIndexBodyLayout.executePendingBindings();
        this.consultantIndexBodyLayout.executePendingBindings();
        this.teacherIndexBodyLayout.executePendingBindings();
    }
    /**
     * Uses the app's default DataBindingComponent. root and attachToRoot follow LayoutInflater's
     * rules for layout params and for attaching the new view.
     */
    public static ActivityIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.activity_index and returns the binding for that layout,
     * cast to this class.
     */
    public static ActivityIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityIndexBinding)android.databinding.DataBindingUtil.<ActivityIndexBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_index, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    public static ActivityIndexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIndexBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then goes through bind, so the root
        // tag check applies here as well.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_index, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityIndexBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIndexBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a view with a null
        // tag, because equals called on the literal returns false for null. The exception message
        // includes the tag that was found.
        if (!"layout/activity_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding maps the view tree and queues a full first pass through
        // invalidateAll.
        return new ActivityIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): teacherIndexBodyLayout
        flag 1 (0x2L): menuView
        flag 2 (0x4L): consultantIndexBodyLayout
        flag 3 (0x8L): managerIndexBodyLayout
        flag 4 (0x10L): oneNum
        flag 5 (0x20L): twoPreText
        flag 6 (0x40L): goNeedHandle
        flag 7 (0x80L): needSignNumber
        flag 8 (0x100L): goNewestAssign
        flag 9 (0x200L): teacherLayoutVisibility
        flag 10 (0x400L): needReviewNumber
        flag 11 (0x800L): endDate
        flag 12 (0x1000L): doLogout
        flag 13 (0x2000L): listTitle3
        flag 14 (0x4000L): analyseNum
        flag 15 (0x8000L): dealNum
        flag 16 (0x10000L): notifyNum
        flag 17 (0x20000L): goPhaseList
        flag 18 (0x40000L): doLeft
        flag 19 (0x80000L): publicNum
        flag 20 (0x100000L): titleVisibility
        flag 21 (0x200000L): goAddClient
        flag 22 (0x400000L): job
        flag 23 (0x800000L): onePreText
        flag 24 (0x1000000L): signCount
        flag 25 (0x2000000L): goWorkRecord
        flag 26 (0x4000000L): leaveRequestNumber
        flag 27 (0x8000000L): goMyCourse
        flag 28 (0x10000000L): consultantLayoutVisibility
        flag 29 (0x20000000L): goMyRecord
        flag 30 (0x40000000L): name
        flag 31 (0x80000000L): managerLayoutVisibility
        flag 32 (0x100000000L): notifyHeadVisibility
        flag 33 (0x200000000L): goWeekReserve
        flag 34 (0x400000000L): goProofHead
        flag 35 (0x800000000L): haveReviewNumber
        flag 36 (0x1000000000L): twoNum
        flag 37 (0x2000000000L): goNeedReview
        flag 38 (0x4000000000L): goChangeList
        flag 39 (0x8000000000L): tryNum
        flag 40 (0x10000000000L): proofHeadVisibility
        flag 41 (0x20000000000L): goSignRecord
        flag 42 (0x40000000000L): courseNumber
        flag 43 (0x80000000000L): listTitle2
        flag 44 (0x100000000000L): goMyStudent
        flag 45 (0x200000000000L): haveSignedNumber
        flag 46 (0x400000000000L): title
        flag 47 (0x800000000000L): doNull
        flag 48 (0x1000000000000L): goPublicSea
        flag 49 (0x2000000000000L): goChooseDate
        flag 50 (0x4000000000000L): goNotifyList
        flag 51 (0x8000000000000L): startDate
        flag 52 (0x10000000000000L): searchVisibility
        flag 53 (0x20000000000000L): invalidate all
        flag 54 (0x40000000000000L): !titleVisibility
        flag 55 (0x80000000000000L): titleVisibility
        flag 56 (0x100000000000000L): !searchVisibility
        flag 57 (0x200000000000000L): searchVisibility
    flag mapping end*/
}

/*
 * Connects a consultant dashboard layout to plain variables: six count strings, two visibility
 * flags and ten click listeners. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock, announces the change by numeric id and requests a rebind. executeBindings later
 * takes and clears those bits, then pushes onto the views only the values whose bits are set, or
 * every value once invalidateAll has set the all-views bit. The views come from mapBindings in the
 * constructor, and instances are made through the static inflate and bind methods, which require
 * the root view to carry the layout's expected tag.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

import me.drakeet.library.UIBaseButton;

/**
 * Each bound view sits at a fixed slot of the bindings array: slot 0 is the root refresh layout,
 * slot 1 the proof head layout, slots 2 to 16 the unnamed views, and slots 17 and 18 the two
 * prefix text views, which receive no bound value.
 */
public class ViewConsultantIndexBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array, so mapBindings can find them by id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The sign prefix text goes to slot 17 and the reserve prefix text to slot 18, matching
        // the casts of bindings[17] and bindings[18] in the constructor.
        sViewsWithIds.put(R.id.sign_num_pre_txt, 17);
        sViewsWithIds.put(R.id.reserve_num_pre_txt, 18);
    }
    // views
    @NonNull
    public final SwipeRefreshLayout consultantRefreshLayout;
    /**
     * The unnamed views come in pairs: an even-numbered clickable RelativeLayout followed by an
     * odd TextView for its count, for example view 2 takes goSignRecord and view 3 shows
     * signCount; views 14 to 16 are buttons that only take listeners.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final UIBaseButton mboundView14;
    @NonNull
    private final UIBaseButton mboundView15;
    @NonNull
    private final UIBaseButton mboundView16;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RelativeLayout proofHeadLayout;
    @NonNull
    public final TextView reserveNumPreTxt;
    @NonNull
    public final TextView signNumPreTxt;
    // variables
    private String mAnalyseNum;
    /**
     * Starts false, so the first bind after construction sets the refresh layout to GONE until a
     * caller passes true.
     */
    private boolean mConsultantLayoutVis;
    private String mDealNum;
    private OnClickListener mGoAddClient;
    private OnClickListener mGoNeedHandle;
    private OnClickListener mGoNewestAssign;
    private OnClickListener mGoNotifyList;
    private OnClickListener mGoPhaseList;
    private OnClickListener mGoProofHead;
    private OnClickListener mGoPublicSea;
    private OnClickListener mGoSignRecord;
    private OnClickListener mGoWeekReserve;
    private OnClickListener mGoWorkRecord;
    private String mNotifyNum;
    /**
     * Also starts false, so the proof head layout is GONE after the first bind until set to true.
     */
    private boolean mProofHeadVisibility;
    private String mPublicNum;
    private String mSignCount;
    private String mTryNum;

    /**
     * The zero passed to super means no observable fields are tracked; all state lives in the
     * plain variables below.
     */
    public ViewConsultantIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 19 views, slots 0 to 18, by walking the root and by looking up the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.consultantRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // Each view collected by its binding tag has that tag cleared once it is stored in a
        // field.
        this.consultantRefreshLayout.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (UIBaseButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (UIBaseButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (UIBaseButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.proofHeadLayout = (RelativeLayout) bindings[1];
        this.proofHeadLayout.setTag(null);
        // Slots 17 and 18 are left with their tags because they were found by resource id, not by
        // a binding tag.
        this.reserveNumPreTxt = (TextView) bindings[18];
        this.signNumPreTxt = (TextView) bindings[17];
        // Links the root view to this binding so that later lookups from the view return this
        // object.
        setRootTag(root);
        // Forces a first full bind so every view gets a value, including null texts and GONE
        // visibility from the default fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters running on other threads at the same time as
        // executeBindings.
        synchronized(this) {
                // Assigns rather than ORs: the all-views bit covers every check in
                // executeBindings, so earlier per-variable bits add nothing.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, means executeBindings still
        // has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id and returns false for an id this layout does not use; each id
     * is the same one its setter passes to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setAnalyseNum((String) variable);
                break;
            case 38 :
                // The cast unboxes a Boolean, so this id needs a non-null Boolean argument or the
                // cast throws a NullPointerException.
                setConsultantLayoutVisibility((boolean) variable);
                break;
            case 52 :
                setDealNum((String) variable);
                break;
            case 110 :
                setGoAddClient((OnClickListener) variable);
                break;
            case 118 :
                setGoNeedHandle((OnClickListener) variable);
                break;
            case 120 :
                setGoNewestAssign((OnClickListener) variable);
                break;
            case 121 :
                setGoNotifyList((OnClickListener) variable);
                break;
            case 123 :
                setGoPhaseList((OnClickListener) variable);
                break;
            case 124 :
                setGoProofHead((OnClickListener) variable);
                break;
            case 125 :
                setGoPublicSea((OnClickListener) variable);
                break;
            case 128 :
                setGoSignRecord((OnClickListener) variable);
                break;
            case 130 :
                setGoWeekReserve((OnClickListener) variable);
                break;
            case 131 :
                setGoWorkRecord((OnClickListener) variable);
                break;
            case 167 :
                setNotifyNum((String) variable);
                break;
            case 184 :
                setProofHeadVisibility((boolean) variable);
                break;
            case 185 :
                setPublicNum((String) variable);
                break;
            case 209 :
                setSignCount((String) variable);
                break;
            case 232 :
                setTryNum((String) variable);
                break;
            // An unknown id leaves every field and flag untouched and only reports false.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, mark its own dirty bit, notify
     * listeners of the id, then request a rebind; the view itself is updated later in
     * executeBindings, not here.
     */
    public void setGoNeedHandle(@Nullable OnClickListener GoNeedHandle) {
        this.mGoNeedHandle = GoNeedHandle;
        synchronized(this) {
            // Bit 0x1 is checked only by the mboundView10 listener step in executeBindings, so
            // setting this listener refreshes only that view.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property id 118 learn of the change before the views are
        // rebound.
        notifyPropertyChanged(118);
        // Calls the superclass version directly so any rebind logic added in this class is
        // bypassed.
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoNeedHandle() {
        return mGoNeedHandle;
    }
    public void setGoNewestAssign(@Nullable OnClickListener GoNewestAssign) {
        this.mGoNewestAssign = GoNewestAssign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoNewestAssign() {
        return mGoNewestAssign;
    }
    public void setAnalyseNum(@Nullable String AnalyseNum) {
        this.mAnalyseNum = AnalyseNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public String getAnalyseNum() {
        return mAnalyseNum;
    }
    public void setDealNum(@Nullable String DealNum) {
        this.mDealNum = DealNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public String getDealNum() {
        return mDealNum;
    }
    public void setNotifyNum(@Nullable String NotifyNum) {
        this.mNotifyNum = NotifyNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Nullable
    public String getNotifyNum() {
        return mNotifyNum;
    }
    public void setGoPhaseList(@Nullable OnClickListener GoPhaseList) {
        this.mGoPhaseList = GoPhaseList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoPhaseList() {
        return mGoPhaseList;
    }
    public void setPublicNum(@Nullable String PublicNum) {
        this.mPublicNum = PublicNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Nullable
    public String getPublicNum() {
        return mPublicNum;
    }
    public void setGoAddClient(@Nullable OnClickListener GoAddClient) {
        this.mGoAddClient = GoAddClient;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoAddClient() {
        return mGoAddClient;
    }
    public void setSignCount(@Nullable String SignCount) {
        this.mSignCount = SignCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Nullable
    public String getSignCount() {
        return mSignCount;
    }
    public void setGoWorkRecord(@Nullable OnClickListener GoWorkRecord) {
        this.mGoWorkRecord = GoWorkRecord;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoWorkRecord() {
        return mGoWorkRecord;
    }
    /**
     * Writes to mConsultantLayoutVis under bit 0x400, which executeBindings turns into the
     * visibility of the root refresh layout.
     */
    public void setConsultantLayoutVisibility(boolean ConsultantLayoutVisibility) {
        this.mConsultantLayoutVis = ConsultantLayoutVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getConsultantLayoutVisibility() {
        return mConsultantLayoutVis;
    }
    public void setGoWeekReserve(@Nullable OnClickListener GoWeekReserve) {
        this.mGoWeekReserve = GoWeekReserve;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoWeekReserve() {
        return mGoWeekReserve;
    }
    public void setGoProofHead(@Nullable OnClickListener GoProofHead) {
        this.mGoProofHead = GoProofHead;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoProofHead() {
        return mGoProofHead;
    }
    public void setTryNum(@Nullable String TryNum) {
        this.mTryNum = TryNum;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Nullable
    public String getTryNum() {
        return mTryNum;
    }
    /**
     * Bit 0x4000 drives the visibility of proofHeadLayout; its click listener is tracked
     * separately under bit 0x1000.
     */
    public void setProofHeadVisibility(boolean ProofHeadVisibility) {
        this.mProofHeadVisibility = ProofHeadVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public boolean getProofHeadVisibility() {
        return mProofHeadVisibility;
    }
    public void setGoSignRecord(@Nullable OnClickListener GoSignRecord) {
        this.mGoSignRecord = GoSignRecord;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoSignRecord() {
        return mGoSignRecord;
    }
    public void setGoPublicSea(@Nullable OnClickListener GoPublicSea) {
        this.mGoPublicSea = GoPublicSea;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoPublicSea() {
        return mGoPublicSea;
    }
    public void setGoNotifyList(@Nullable OnClickListener GoNotifyList) {
        this.mGoNotifyList = GoNotifyList;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getGoNotifyList() {
        return mGoNotifyList;
    }

    /**
     * Always false because no observable fields are registered, so no field change can call for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset inside one lock so a setter that runs during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // goNeedHandle
        OnClickListener goNeedHandle = mGoNeedHandle;
        // goNewestAssign
        OnClickListener goNewestAssign = mGoNewestAssign;
        // analyseNum
        java.lang.String analyseNum = mAnalyseNum;
        // dealNum
        java.lang.String dealNum = mDealNum;
        // notifyNum
        java.lang.String notifyNum = mNotifyNum;
        // goPhaseList
        OnClickListener goPhaseList = mGoPhaseList;
        // publicNum
        java.lang.String publicNum = mPublicNum;
        // goAddClient
        OnClickListener goAddClient = mGoAddClient;
        // signCount
        java.lang.String signCount = mSignCount;
        // goWorkRecord
        OnClickListener goWorkRecord = mGoWorkRecord;
        // consultantLayoutVis
        boolean consultantLayoutVis = mConsultantLayoutVis;
        // goWeekReserve
        OnClickListener goWeekReserve = mGoWeekReserve;
        // goProofHead
        OnClickListener goProofHead = mGoProofHead;
        // tryNum
        java.lang.String tryNum = mTryNum;
        // proofHeadVisibility
        boolean proofHeadVisibility = mProofHeadVisibility;
        // goSignRecord
        OnClickListener goSignRecord = mGoSignRecord;
        // goPublicSea
        OnClickListener goPublicSea = mGoPublicSea;
        // goNotifyList
        OnClickListener goNotifyList = mGoNotifyList;

        // Both start as 0, which equals View.VISIBLE; they are only used below when their matching
        // flag test also ran the assignment, so the 0 default never reaches a view.
        int consultantLayoutVisibilityViewVISIBLEViewGONE = 0;
        int proofHeadLayoutViewVISIBLEViewGONE = 0;

        // The mask 0x40400 is the all-views bit plus the consultant visibility bit; for example,
        // after setConsultantLayoutVisibility(true) the flags hold 0x400, the test passes and the
        // value becomes View.VISIBLE.
        if ((dirtyFlags & 0x40400L) != 0) {
            if((dirtyFlags & 0x40400L) != 0) {
                if(consultantLayoutVis) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read consultantLayoutVis ? View.VISIBLE : View.GONE
            consultantLayoutVisibilityViewVISIBLEViewGONE = ((consultantLayoutVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            if((dirtyFlags & 0x44000L) != 0) {
                if(proofHeadVisibility) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read proofHeadVisibility ? View.VISIBLE : View.GONE
            proofHeadLayoutViewVISIBLEViewGONE = ((proofHeadVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            // Uses the same mask as the computation above, so the value passed here was always
            // computed in this pass.
            this.consultantRefreshLayout.setVisibility(consultantLayoutVisibilityViewVISIBLEViewGONE);
        }
        // Each view update tests its own variable bit together with 0x40000; for example, flags of
        // 0x8 from setDealNum fail here (0x8 & 0x40001 is 0) and pass only the mboundView11 text
        // step.
        if ((dirtyFlags & 0x40001L) != 0) {
            this.mboundView10.setOnClickListener(goNeedHandle);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, dealNum);
        }
        // 0x50000 is the all-views bit with bit 0x10000 for goPublicSea.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.mboundView12.setOnClickListener(goPublicSea);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, publicNum);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            this.mboundView14.setOnClickListener(goAddClient);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            this.mboundView15.setOnClickListener(goPhaseList);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            this.mboundView16.setOnClickListener(goWorkRecord);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            this.mboundView2.setOnClickListener(goSignRecord);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, signCount);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.mboundView4.setOnClickListener(goWeekReserve);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, tryNum);
        }
        if ((dirtyFlags & 0x40002L) != 0) {
            this.mboundView6.setOnClickListener(goNewestAssign);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, analyseNum);
        }
        // 0x60000 is the all-views bit with bit 0x20000 for goNotifyList.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.mboundView8.setOnClickListener(goNotifyList);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, notifyNum);
        }
        // proofHeadLayout takes two separate updates, the listener here and visibility below, each
        // with its own bit, so changing one does not reapply the other.
        if ((dirtyFlags & 0x41000L) != 0) {
            this.proofHeadLayout.setOnClickListener(goProofHead);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            this.proofHeadLayout.setVisibility(proofHeadLayoutViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goNeedHandle
        flag 1 (0x2L): goNewestAssign
        flag 2 (0x4L): analyseNum
        flag 3 (0x8L): dealNum
        flag 4 (0x10L): notifyNum
        flag 5 (0x20L): goPhaseList
        flag 6 (0x40L): publicNum
        flag 7 (0x80L): goAddClient
        flag 8 (0x100L): signCount
        flag 9 (0x200L): goWorkRecord
        flag 10 (0x400L): consultantLayoutVisibility
        flag 11 (0x800L): goWeekReserve
        flag 12 (0x1000L): goProofHead
        flag 13 (0x2000L): tryNum
        flag 14 (0x4000L): proofHeadVisibility
        flag 15 (0x8000L): goSignRecord
        flag 16 (0x10000L): goPublicSea
        flag 17 (0x20000L): goNotifyList
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): proofHeadVisibility is false
        flag 20 (0x100000L): proofHeadVisibility is true
        flag 21 (0x200000L): consultantLayoutVis is false
        flag 22 (0x400000L): consultantLayoutVis is true
    flag mapping end*/
    @NonNull
    public static ViewConsultantIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller does not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewConsultantIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil returns the binding attached to the new view, with the
        // view optionally added to root.
        return (ViewConsultantIndexBinding)DataBindingUtil.<ViewConsultantIndexBinding>inflate(inflater, R.layout.view_consultant_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewConsultantIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewConsultantIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked the same way as for any other view.
        return bind(inflater.inflate(R.layout.view_consultant_index, null, false), bindingComponent);
    }
    @NonNull
    public static ViewConsultantIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewConsultantIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact layout tag; any other tag, including none, throws
        // before a binding is built.
        if (!"layout/view_consultant_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewConsultantIndexBinding(bindingComponent, view);
    }
}

/*
 * Binds the activity_record_info layout's views to 36 screen variables: names, dates, note texts,
 * visibility switches, arrow images and click listeners. It also forwards five of those variables
 * into the included header binding. Each setter stores its value, sets one bit in a dirty mask
 * under the object lock, announces the property change and asks for a rebind. executeBindings
 * later takes and clears that mask, and only for the set bits reads the current values, turns
 * visibility booleans into View constants and pushes the results onto views. Two edit fields are
 * bound both ways: typing in them calls the matching setter, which marks the value dirty again.
 * Instances come from the static inflate and bind factories, which check the root view's layout
 * tag first.
 */
package com.ci123.bcmng.databinding;

import com.ci123.bcmng.view.custom.CustomListView;
import com.ci123.bcmng.view.custom.ToggleButton;

/**
 * Views live in a 29-slot array filled by mapBindings. Slots 0 to 23 are views this class updates,
 * slot 24 is the included header, and slots 25 to 28 are views kept only because they have ids.
 */
public class ActivityRecordInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Tells mapBindings that the root (slot 0) contains one included layout, view_universal_head,
     * whose binding lands in slot 24.
     */
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no bound expressions to their slots (25 to 28), so
     * mapBindings can still find them by id.
     */
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the bindings array size passed to mapBindings and the highest
        // slot used (28).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"view_universal_head"},
            new int[] {24},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        // bodyLayout, lineView, notifyTypeListView and notifyBtn are found through these ids
        // rather than through layout tags, so the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.body_layout, 25);
        sViewsWithIds.put(com.ci123.bcmng.R.id.line_view, 26);
        sViewsWithIds.put(com.ci123.bcmng.R.id.notify_type_list_view, 27);
        sViewsWithIds.put(com.ci123.bcmng.R.id.notify_btn, 28);
    }
    // views
    public final android.widget.LinearLayout bodyLayout;
    public final CustomListView clientTypeListView;
    public final android.widget.TextView dealDateTxt;
    public final android.widget.EditText dealTxt;
    /**
     * Binding of the included header; executeBindings forwards doLeft, doRight, leftImage,
     * rightText and title to it and flushes it at the end of each pass.
     */
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    public final android.view.View lineView;
    /**
     * The private mboundView fields are tagged views without ids; this class reaches them only
     * through the bindings array and uses them only for visibility, text, enabled state or click
     * listeners.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.RelativeLayout mboundView15;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.EditText mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView20;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.RelativeLayout mboundView7;
    public final android.widget.TextView nameTxt;
    /**
     * Never written by executeBindings; callers drive this toggle directly.
     */
    public final ToggleButton notifyBtn;
    public final android.widget.TextView notifyDateTxt;
    /**
     * Like notifyBtn, exposed for callers and not touched by any binding expression here.
     */
    public final CustomListView notifyTypeListView;
    public final android.widget.ImageView typeArrowImg;
    public final android.widget.TextView typeTxt;
    // variables
    private java.lang.String mAddDate;
    /**
     * Visibility booleans start false, so on the first full pass every view bound to one is GONE
     * (or INVISIBLE for the two arrows) until its setter is called with true.
     */
    private boolean mAddTimeVisibility;
    private java.lang.Integer mArrowSrc;
    private boolean mArrowVisibility;
    private java.lang.Integer mClientArrowSrc;
    private boolean mClientArrowVisibili;
    private boolean mClientBodyVisibilit;
    private boolean mClientHeadVisibilit;
    private boolean mClientListVisibilit;
    /**
     * String variables start null, and the first pass hands null to the text adapters and listener
     * setters for every view bound to one.
     */
    private java.lang.String mClientType;
    private java.lang.String mDealContent;
    private boolean mDealContentVisibili;
    private java.lang.String mDealDate;
    private boolean mDealEnable;
    private boolean mDealLayoutVisibilit;
    private boolean mDealTimeVisibility;
    private android.view.View.OnClickListener mDoChooseDealDate;
    private android.view.View.OnClickListener mDoChooseNotifyDate;
    private android.view.View.OnClickListener mDoLeft;
    private android.view.View.OnClickListener mDoRight;
    private android.view.View.OnClickListener mDoShowClientType;
    private android.view.View.OnClickListener mDoShowNotifyType;
    private android.view.View.OnClickListener mGoClientInfo;
    private java.lang.Integer mLeftImage;
    private java.lang.String mName;
    private java.lang.String mNotifyContent;
    private boolean mNotifyContentVisibi;
    private java.lang.String mNotifyDate;
    private boolean mNotifyEnable;
    private boolean mNotifyLayoutVisibil;
    private java.lang.String mNotifyName;
    private boolean mNotifySwitchVisibil;
    private boolean mNotifyTimeVisibilit;
    private boolean mNotifyTypeVisibilit;
    private java.lang.String mRightText;
    private java.lang.String mTitle;
    /**
     * Pulls the user's edits in dealTxt back into mDealContent; executeBindings attaches it as the
     * after-text-changed callback only on a full rebind.
     */
    private android.databinding.InverseBindingListener dealTxtandroidTextAt = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dealContent: copy the edited text back into the binding variable
            String dealContent = android.databinding.adapters.TextViewBindingAdapter.getTextString(dealTxt);
             String oldViewmodelDealContent = mDealContent;
            if (ActivityRecordInfoBinding.this != null) {
                // Going through the setter rather than assigning mDealContent sets dirty bit
                // 0x800000000 and notifies observers, so the next pass writes dealContent back
                // onto dealTxt.
                ActivityRecordInfoBinding.this.setDealContent(dealContent);
            }
        }
    };
    /**
     * Same two-way path as above, for mboundView18 and the notifyContent variable (dirty bit
     * 0x100000).
     */
    private android.databinding.InverseBindingListener mboundView18androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notifyContent: copy the edited text back into the binding variable
            String notifyContent = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
             String oldViewmodelNotifyContent = mNotifyContent;
            if (ActivityRecordInfoBinding.this != null) {
                // Setting notifyContent marks bit 0x100000, which makes the next pass re-apply the
                // text to mboundView18.
                ActivityRecordInfoBinding.this.setNotifyContent(notifyContent);
            }
        }
    };
    /**
     * Dirty bits for flags 0 to 37, listed in the flag mapping at the end of the class. Starting
     * at all ones means "everything pending", but the constructor's invalidateAll replaces it with
     * bit 37 alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. Only invalidateAll and executeBindings write this field (both with zero),
     * so it holds zero after construction; hasPendingBindings still checks it.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Wires each bindings slot to its typed field, then schedules a full bind; the view must
     * already carry the layout tag checked by bind.
     */
    public ActivityRecordInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field; onFieldChange treats local field 0 as
        // headLayout.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 29-slot array by layout tag, by the sViewsWithIds
        // ids and by the sIncludes entry; each cast below depends on that slot holding the
        // declared view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.bodyLayout = (android.widget.LinearLayout) bindings[25];
        this.clientTypeListView = (CustomListView) bindings[6];
        // Clears the layout tag used to locate this view, so the tag is free once binding has
        // found it; the id-only views in slots 25 to 28 are skipped.
        this.clientTypeListView.setTag(null);
        this.dealDateTxt = (android.widget.TextView) bindings[21];
        this.dealDateTxt.setTag(null);
        this.dealTxt = (android.widget.EditText) bindings[23];
        this.dealTxt.setTag(null);
        // Slot 24 holds the included header's binding object, not a plain View, per the sIncludes
        // entry.
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[24];
        this.lineView = (android.view.View) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTxt = (android.widget.TextView) bindings[1];
        this.nameTxt.setTag(null);
        // Slot 28 was found by id, so its tag is left as is.
        this.notifyBtn = (ToggleButton) bindings[28];
        this.notifyDateTxt = (android.widget.TextView) bindings[16];
        this.notifyDateTxt.setTag(null);
        this.notifyTypeListView = (CustomListView) bindings[27];
        this.typeArrowImg = (android.widget.ImageView) bindings[9];
        this.typeArrowImg.setTag(null);
        this.typeTxt = (android.widget.TextView) bindings[8];
        this.typeTxt.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Must run last: it sets the full-rebind bit and schedules the first executeBindings,
        // which fills every bound view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Forces the next pass to rewrite every view. Bit 37 is part of every mask in executeBindings,
     * so each read and each write block runs. For example, 0x2000000000 & 0x2000008000 is nonzero
     * and the name block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops individual bits; nothing is lost because
                // bit 37 already covers them all.
                mDirtyFlags = 0x2000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The header binding keeps its own dirty state, so it is invalidated separately.
        headLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either dirty word here or the header's own state has unapplied changes,
     * such as after a setter call and before executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Checked outside the lock because the header binding guards its own state.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point that routes a variable id to its typed setter and returns false for ids
     * this layout does not use. Each id here is the same one that setter passes to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException, and a null
     * Boolean for a boolean setter throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddDate((String) variable);
        }
        else if (4 == variableId) {
            setAddTimeVisibility((Boolean) variable);
        }
        else if (10 == variableId) {
            setArrowSrc((Integer) variable);
        }
        else if (11 == variableId) {
            setArrowVisibility((Boolean) variable);
        }
        else if (21 == variableId) {
            setClientArrowSrc((Integer) variable);
        }
        else if (22 == variableId) {
            setClientArrowVisibility((Boolean) variable);
        }
        else if (23 == variableId) {
            setClientBodyVisibility((Boolean) variable);
        }
        else if (24 == variableId) {
            setClientHeadVisibility((Boolean) variable);
        }
        else if (30 == variableId) {
            setClientListVisibility((Boolean) variable);
        }
        else if (31 == variableId) {
            setClientType((String) variable);
        }
        else if (47 == variableId) {
            setDealContent((String) variable);
        }
        else if (48 == variableId) {
            setDealContentVisibility((Boolean) variable);
        }
        else if (49 == variableId) {
            setDealDate((String) variable);
        }
        else if (50 == variableId) {
            setDealEnable((Boolean) variable);
        }
        else if (51 == variableId) {
            setDealLayoutVisibility((Boolean) variable);
        }
        else if (53 == variableId) {
            setDealTimeVisibility((Boolean) variable);
        }
        else if (59 == variableId) {
            setDoChooseDealDate((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setDoChooseNotifyDate((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setDoLeft((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setDoRight((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setDoShowClientType((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setDoShowNotifyType((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setGoClientInfo((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setLeftImage((Integer) variable);
        }
        else if (154 == variableId) {
            setName((String) variable);
        }
        else if (160 == variableId) {
            setNotifyContent((String) variable);
        }
        else if (161 == variableId) {
            setNotifyContentVisibility((Boolean) variable);
        }
        else if (162 == variableId) {
            setNotifyDate((String) variable);
        }
        else if (163 == variableId) {
            setNotifyEnable((Boolean) variable);
        }
        else if (165 == variableId) {
            setNotifyLayoutVisibility((Boolean) variable);
        }
        else if (166 == variableId) {
            setNotifyName((String) variable);
        }
        else if (168 == variableId) {
            setNotifySwitchVisibility((Boolean) variable);
        }
        else if (169 == variableId) {
            setNotifyTimeVisibility((Boolean) variable);
        }
        else if (170 == variableId) {
            setNotifyTypeVisibility((Boolean) variable);
        }
        else if (203 == variableId) {
            setRightText((String) variable);
        }
        else if (226 == variableId) {
            setTitle((String) variable);
        }
        else {
            // An unknown id changes nothing and sets no dirty bit.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 1 (0x2); the next pass shows mboundView14 as VISIBLE when true and GONE when
     * false. The field is written before the lock, and only the bit update is synchronized. Calls
     * made before a pass OR into the same bit, so only the latest value reaches the view.
     */
    public void setNotifySwitchVisibility(boolean NotifySwitchVisibility) {
        this.mNotifySwitchVisibil = NotifySwitchVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public boolean getNotifySwitchVisibility() {
        return this.mNotifySwitchVisibil;
    }
    /**
     * Marks flag 2 (0x4); the next pass installs this listener on mboundView20, and null clears
     * it.
     */
    public void setDoChooseDealDate(android.view.View.OnClickListener DoChooseDealDate) {
        this.mDoChooseDealDate = DoChooseDealDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoChooseDealDate() {
        return this.mDoChooseDealDate;
    }
    /**
     * Marks flag 3 (0x8); the next pass shows clientTypeListView as VISIBLE or GONE.
     */
    public void setClientListVisibility(boolean ClientListVisibility) {
        this.mClientListVisibilit = ClientListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public boolean getClientListVisibility() {
        return this.mClientListVisibilit;
    }
    /**
     * Marks flag 4 (0x10); the next pass shows mboundView5 as VISIBLE or GONE.
     */
    public void setClientBodyVisibility(boolean ClientBodyVisibility) {
        this.mClientBodyVisibilit = ClientBodyVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public boolean getClientBodyVisibility() {
        return this.mClientBodyVisibilit;
    }
    /**
     * Marks flag 5 (0x20); the next pass hands this value and typeArrowImg to
     * CustomBindingAdapter.loadBackground.
     */
    public void setArrowSrc(Integer ArrowSrc) {
        this.mArrowSrc = ArrowSrc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public Integer getArrowSrc() {
        return this.mArrowSrc;
    }
    /**
     * Marks flag 6 (0x40); the next pass sets this as the click listener of mboundView15.
     */
    public void setDoChooseNotifyDate(android.view.View.OnClickListener DoChooseNotifyDate) {
        this.mDoChooseNotifyDate = DoChooseNotifyDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoChooseNotifyDate() {
        return this.mDoChooseNotifyDate;
    }
    /**
     * Marks flag 7 (0x80); false makes mboundView4 INVISIBLE rather than GONE, so it keeps its
     * place in the layout.
     */
    public void setClientArrowVisibility(boolean ClientArrowVisibility) {
        this.mClientArrowVisibili = ClientArrowVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public boolean getClientArrowVisibility() {
        return this.mClientArrowVisibili;
    }
    /**
     * Marks flag 8 (0x100); the next pass passes this value with mboundView4 to
     * CustomBindingAdapter.loadBackground.
     */
    public void setClientArrowSrc(Integer ClientArrowSrc) {
        this.mClientArrowSrc = ClientArrowSrc;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public Integer getClientArrowSrc() {
        return this.mClientArrowSrc;
    }
    /**
     * Marks flag 9 (0x200); the next pass shows mboundView19 as VISIBLE or GONE.
     */
    public void setDealLayoutVisibility(boolean DealLayoutVisibility) {
        this.mDealLayoutVisibilit = DealLayoutVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public boolean getDealLayoutVisibility() {
        return this.mDealLayoutVisibilit;
    }
    /**
     * Marks flag 10 (0x400); the next pass forwards this listener to headLayout.setDoLeft, not to
     * a view in this layout.
     */
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }
    /**
     * Marks flag 11 (0x800); false makes typeArrowImg INVISIBLE, keeping its space.
     */
    public void setArrowVisibility(boolean ArrowVisibility) {
        this.mArrowVisibility = ArrowVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public boolean getArrowVisibility() {
        return this.mArrowVisibility;
    }
    /**
     * Marks flag 12 (0x1000); the next pass shows mboundView11 as VISIBLE or GONE.
     */
    public void setAddTimeVisibility(boolean AddTimeVisibility) {
        this.mAddTimeVisibility = AddTimeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public boolean getAddTimeVisibility() {
        return this.mAddTimeVisibility;
    }
    /**
     * Marks flag 13 (0x2000); the next pass sets this string as the text of notifyDateTxt.
     */
    public void setNotifyDate(String NotifyDate) {
        this.mNotifyDate = NotifyDate;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public String getNotifyDate() {
        return this.mNotifyDate;
    }
    /**
     * Marks flag 14 (0x4000); the next pass installs this listener on mboundView7.
     */
    public void setDoShowNotifyType(android.view.View.OnClickListener DoShowNotifyType) {
        this.mDoShowNotifyType = DoShowNotifyType;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoShowNotifyType() {
        return this.mDoShowNotifyType;
    }
    /**
     * Marks flag 15 (0x8000); the next pass writes this string into nameTxt, which also gets
     * goClientInfo as its click listener.
     */
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public String getName() {
        return this.mName;
    }
    /**
     * Marks flag 16 (0x10000); the next pass writes this string into mboundView3.
     */
    public void setClientType(String ClientType) {
        this.mClientType = ClientType;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public String getClientType() {
        return this.mClientType;
    }
    /**
     * Marks flag 17 (0x20000); the next pass shows mboundView22 as VISIBLE or GONE.
     */
    public void setDealContentVisibility(boolean DealContentVisibility) {
        this.mDealContentVisibili = DealContentVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public boolean getDealContentVisibility() {
        return this.mDealContentVisibili;
    }
    /**
     * Marks flag 18 (0x40000); the next pass installs this listener on mboundView2, whose
     * visibility comes from clientHeadVisibility.
     */
    public void setDoShowClientType(android.view.View.OnClickListener DoShowClientType) {
        this.mDoShowClientType = DoShowClientType;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoShowClientType() {
        return this.mDoShowClientType;
    }
    /**
     * Marks flag 19 (0x80000); the next pass writes this string into dealDateTxt.
     */
    public void setDealDate(String DealDate) {
        this.mDealDate = DealDate;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public String getDealDate() {
        return this.mDealDate;
    }
    /**
     * Also called from the mboundView18 text watcher. Marks flag 20 (0x100000), so the next pass
     * writes the value back into mboundView18.
     */
    public void setNotifyContent(String NotifyContent) {
        this.mNotifyContent = NotifyContent;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public String getNotifyContent() {
        return this.mNotifyContent;
    }
    /**
     * Marks flag 21 (0x200000); the next pass shows mboundView13 as VISIBLE or GONE.
     */
    public void setNotifyLayoutVisibility(boolean NotifyLayoutVisibility) {
        this.mNotifyLayoutVisibil = NotifyLayoutVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public boolean getNotifyLayoutVisibility() {
        return this.mNotifyLayoutVisibil;
    }
    /**
     * Marks flag 22 (0x400000); the next pass forwards this text to headLayout.setRightText.
     */
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public String getRightText() {
        return this.mRightText;
    }
    /**
     * Marks flag 23 (0x800000); the next pass shows this string in typeTxt.
     */
    public void setNotifyName(String NotifyName) {
        this.mNotifyName = NotifyName;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public String getNotifyName() {
        return this.mNotifyName;
    }
    /**
     * Marks flag 24 (0x1000000); the next pass forwards this value to headLayout.setLeftImage.
     */
    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public Integer getLeftImage() {
        return this.mLeftImage;
    }
    /**
     * Marks flag 25 (0x2000000); the next pass writes this string into mboundView12.
     */
    public void setAddDate(String AddDate) {
        this.mAddDate = AddDate;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public String getAddDate() {
        return this.mAddDate;
    }
    /**
     * Marks flag 26 (0x4000000); the next pass shows mboundView10 as VISIBLE or GONE.
     */
    public void setNotifyTypeVisibility(boolean NotifyTypeVisibility) {
        this.mNotifyTypeVisibilit = NotifyTypeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public boolean getNotifyTypeVisibility() {
        return this.mNotifyTypeVisibilit;
    }
    /**
     * Marks flag 27 (0x8000000); the next pass shows mboundView20 as VISIBLE or GONE, and
     * mboundView20's click listener comes from doChooseDealDate.
     */
    public void setDealTimeVisibility(boolean DealTimeVisibility) {
        this.mDealTimeVisibility = DealTimeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public boolean getDealTimeVisibility() {
        return this.mDealTimeVisibility;
    }
    /**
     * Marks flag 28 (0x10000000); the next pass calls dealTxt.setEnabled with this value.
     */
    public void setDealEnable(boolean DealEnable) {
        this.mDealEnable = DealEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public boolean getDealEnable() {
        return this.mDealEnable;
    }
    /**
     * Marks flag 29 (0x20000000); the next pass shows mboundView2 as VISIBLE or GONE.
     */
    public void setClientHeadVisibility(boolean ClientHeadVisibility) {
        this.mClientHeadVisibilit = ClientHeadVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public boolean getClientHeadVisibility() {
        return this.mClientHeadVisibilit;
    }
    /**
     * Marks flag 30 (0x40000000); the next pass forwards this string to headLayout.setTitle.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public String getTitle() {
        return this.mTitle;
    }
    /**
     * Marks flag 31 (0x80000000); the next pass shows mboundView17 as VISIBLE or GONE.
     */
    public void setNotifyContentVisibility(boolean NotifyContentVisibility) {
        this.mNotifyContentVisibi = NotifyContentVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public boolean getNotifyContentVisibility() {
        return this.mNotifyContentVisibi;
    }
    /**
     * Marks flag 32 (0x100000000); the next pass calls mboundView18.setEnabled with this value.
     */
    public void setNotifyEnable(boolean NotifyEnable) {
        this.mNotifyEnable = NotifyEnable;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public boolean getNotifyEnable() {
        return this.mNotifyEnable;
    }
    /**
     * Marks flag 33 (0x200000000); the next pass forwards this listener to headLayout.setDoRight.
     */
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return this.mDoRight;
    }
    /**
     * Marks flag 34 (0x400000000); the next pass installs this listener on nameTxt.
     */
    public void setGoClientInfo(android.view.View.OnClickListener GoClientInfo) {
        this.mGoClientInfo = GoClientInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoClientInfo() {
        return this.mGoClientInfo;
    }
    /**
     * Also called from the dealTxt text watcher. Marks flag 35 (0x800000000), so the next pass
     * writes the value back into dealTxt.
     */
    public void setDealContent(String DealContent) {
        this.mDealContent = DealContent;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public String getDealContent() {
        return this.mDealContent;
    }
    /**
     * Marks flag 36 (0x1000000000); the next pass shows mboundView15 as VISIBLE or GONE.
     */
    public void setNotifyTimeVisibility(boolean NotifyTimeVisibility) {
        this.mNotifyTimeVisibilit = NotifyTimeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public boolean getNotifyTimeVisibility() {
        return this.mNotifyTimeVisibilit;
    }

    /**
     * Called when an observed local field reports a change; only local field 0 (headLayout) is
     * handled, and any other id returns false, meaning no rebind is needed.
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
     * Only field id 0 from the header counts as a change here; it sets flag 0 and returns true so
     * a rebind follows, while other field ids are ignored.
     */
    private boolean onChangeHeadLayout(com.ci123.bcmng.databinding.ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No read or write block in executeBindings tests bit 0x1 alone. The
                        // resulting pass therefore only reaches the final
                        // headLayout.executePendingBindings call, and until then
                        // hasPendingBindings reports true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First each dirty variable is read through its getter
     * and visibility booleans are turned into View constants; then each view whose mask matches is
     * updated. Each write block tests the same mask as the read block that fills its local, so a
     * skipped read's default never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot and clear under the lock. A setter that runs during the rest of the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Defaults only matter for skipped blocks. For example, after setName("A") and
        // setTitle("T") the snapshot is 0x40008000, so only the name and title blocks run and
        // every other local stays at its default unused.
        boolean notifySwitchVisibility = false;
        int NotifySwitchVisibilityVISIBLEVIEWVISIB = 0;
        android.view.View.OnClickListener doChooseDealDate = null;
        boolean clientListVisibility = false;
        int ClientListVisibilityVISIBLEGONEViewGO = 0;
        boolean clientBodyVisibility = false;
        int ClientBodyVisibilityVISIBLEGONEViewGO = 0;
        java.lang.Integer arrowSrc = null;
        android.view.View.OnClickListener doChooseNotifyDate = null;
        boolean clientArrowVisibility = false;
        int ClientArrowVisibilityVISIBLEINVISIBL = 0;
        java.lang.Integer clientArrowSrc = null;
        boolean dealLayoutVisibility = false;
        int DealLayoutVisibilityVISIBLEGONEViewGO = 0;
        android.view.View.OnClickListener doLeft = null;
        boolean arrowVisibility = false;
        int ArrowVisibilityVISIBLEINVISIBLE = 0;
        boolean addTimeVisibility = false;
        int AddTimeVisibilityVISIBLEGONEViewG = 0;
        java.lang.String notifyDate = null;
        android.view.View.OnClickListener doShowNotifyType = null;
        java.lang.String name = null;
        java.lang.String clientType = null;
        boolean dealContentVisibility = false;
        int DealContentVisibilityVISIBLEGONEVie = 0;
        android.view.View.OnClickListener doShowClientType = null;
        java.lang.String dealDate = null;
        java.lang.String notifyContent = null;
        boolean notifyLayoutVisibility = false;
        int NotifyLayoutVisibilityVISIBLEGONEVi = 0;
        java.lang.String rightText = null;
        java.lang.String notifyName = null;
        java.lang.Integer leftImage = null;
        java.lang.String addDate = null;
        boolean notifyTypeVisibility = false;
        int NotifyTypeVisibilityVISIBLEGONEView = 0;
        boolean dealTimeVisibility = false;
        int DealTimeVisibilityVISIBLEGONEViewG = 0;
        boolean dealEnable = false;
        boolean clientHeadVisibility = false;
        int ClientHeadVisibilityVISIBLEGONEView = 0;
        java.lang.String title = null;
        boolean notifyContentVisibility = false;
        int NotifyContentVisibilityVISIBLEGONEV = 0;
        boolean notifyEnable = false;
        android.view.View.OnClickListener doRight = null;
        android.view.View.OnClickListener goClientInfo = null;
        java.lang.String dealContent = null;
        boolean notifyTimeVisibility = false;
        int NotifyTimeVisibilityVISIBLEGONEView = 0;

        // Each mask is one variable's bit ORed with bit 37. For example, 0x2000000002 runs this
        // block after setNotifySwitchVisibility (bit 0x2) or after invalidateAll (bit
        // 0x2000000000).
        if ((dirtyFlags & 0x2000000002L) != 0) {
            // read notifySwitchVisibility
            notifySwitchVisibility = getNotifySwitchVisibility();
            if((dirtyFlags & 0x2000000002L) != 0) {
                if(notifySwitchVisibility) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // notifySwitchVisibility ? View.VISIBLE : View.GONE
            NotifySwitchVisibilityVISIBLEVIEWVISIB = ((notifySwitchVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listener reads only copy the reference; installing it happens in the write phase.
        if ((dirtyFlags & 0x2000000004L) != 0) {

                // read doChooseDealDate
                doChooseDealDate = getDoChooseDealDate();
        }
        if ((dirtyFlags & 0x2000000008L) != 0) {
            // read clientListVisibility
            clientListVisibility = getClientListVisibility();
            if((dirtyFlags & 0x2000000008L) != 0) {
                if(clientListVisibility) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            // clientListVisibility ? View.VISIBLE : View.GONE
            ClientListVisibilityVISIBLEGONEViewGO = ((clientListVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2000000010L) != 0) {
            // read clientBodyVisibility
            clientBodyVisibility = getClientBodyVisibility();
            if((dirtyFlags & 0x2000000010L) != 0) {
                if(clientBodyVisibility) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // clientBodyVisibility ? View.VISIBLE : View.GONE
            ClientBodyVisibilityVISIBLEGONEViewGO = ((clientBodyVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2000000020L) != 0) {

                // read arrowSrc
                arrowSrc = getArrowSrc();
        }
        if ((dirtyFlags & 0x2000000040L) != 0) {

                // read doChooseNotifyDate
                doChooseNotifyDate = getDoChooseNotifyDate();
        }
        // The two arrow visibilities map false to INVISIBLE, unlike the other flags here, which
        // map false to GONE.
        if ((dirtyFlags & 0x2000000080L) != 0) {
            // read clientArrowVisibility
            clientArrowVisibility = getClientArrowVisibility();
            if((dirtyFlags & 0x2000000080L) != 0) {
                if(clientArrowVisibility) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // clientArrowVisibility ? View.VISIBLE : View.INVISIBLE
            ClientArrowVisibilityVISIBLEINVISIBL = ((clientArrowVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2000000100L) != 0) {

                // read clientArrowSrc
                clientArrowSrc = getClientArrowSrc();
        }
        if ((dirtyFlags & 0x2000000200L) != 0) {
            // read dealLayoutVisibility
            dealLayoutVisibility = getDealLayoutVisibility();
            if((dirtyFlags & 0x2000000200L) != 0) {
                if(dealLayoutVisibility) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            // dealLayoutVisibility ? View.VISIBLE : View.GONE
            DealLayoutVisibilityVISIBLEGONEViewGO = ((dealLayoutVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2000000400L) != 0) {

                // read doLeft
                doLeft = getDoLeft();
        }
        if ((dirtyFlags & 0x2000000800L) != 0) {
            // read arrowVisibility
            arrowVisibility = getArrowVisibility();
            if((dirtyFlags & 0x2000000800L) != 0) {
                if(arrowVisibility) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // arrowVisibility ? View.VISIBLE : View.INVISIBLE
            ArrowVisibilityVISIBLEINVISIBLE = ((arrowVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2000001000L) != 0) {
            // read addTimeVisibility
            addTimeVisibility = getAddTimeVisibility();
            if((dirtyFlags & 0x2000001000L) != 0) {
                if(addTimeVisibility) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // addTimeVisibility ? View.VISIBLE : View.GONE
            AddTimeVisibilityVISIBLEGONEViewG = ((addTimeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2000002000L) != 0) {

                // read notifyDate
                notifyDate = getNotifyDate();
        }
        if ((dirtyFlags & 0x2000004000L) != 0) {

                // read doShowNotifyType
                doShowNotifyType = getDoShowNotifyType();
        }
        if ((dirtyFlags & 0x2000008000L) != 0) {

                // read name
                name = getName();
        }
        if ((dirtyFlags & 0x2000010000L) != 0) {

                // read clientType
                clientType = getClientType();
        }
        if ((dirtyFlags & 0x2000020000L) != 0) {
            // read dealContentVisibility
            dealContentVisibility = getDealContentVisibility();
            if((dirtyFlags & 0x2000020000L) != 0) {
                if(dealContentVisibility) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            // dealContentVisibility ? View.VISIBLE : View.GONE
            DealContentVisibilityVISIBLEGONEVie = ((dealContentVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2000040000L) != 0) {

                // read doShowClientType
                doShowClientType = getDoShowClientType();
        }
        if ((dirtyFlags & 0x2000080000L) != 0) {

                // read dealDate
                dealDate = getDealDate();
        }
        if ((dirtyFlags & 0x2000100000L) != 0) {

                // read notifyContent
                notifyContent = getNotifyContent();
        }
        if ((dirtyFlags & 0x2000200000L) != 0) {
            // read notifyLayoutVisibility
            notifyLayoutVisibility = getNotifyLayoutVisibility();
            if((dirtyFlags & 0x2000200000L) != 0) {
                if(notifyLayoutVisibility) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // notifyLayoutVisibility ? View.VISIBLE : View.GONE
            NotifyLayoutVisibilityVISIBLEGONEVi = ((notifyLayoutVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2000400000L) != 0) {

                // read rightText
                rightText = getRightText();
        }
        if ((dirtyFlags & 0x2000800000L) != 0) {

                // read notifyName
                notifyName = getNotifyName();
        }
        if ((dirtyFlags & 0x2001000000L) != 0) {

                // read leftImage
                leftImage = getLeftImage();
        }
        if ((dirtyFlags & 0x2002000000L) != 0) {

                // read addDate
                addDate = getAddDate();
        }
        if ((dirtyFlags & 0x2004000000L) != 0) {
            // read notifyTypeVisibility
            notifyTypeVisibility = getNotifyTypeVisibility();
            if((dirtyFlags & 0x2004000000L) != 0) {
                if(notifyTypeVisibility) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            // notifyTypeVisibility ? View.VISIBLE : View.GONE
            NotifyTypeVisibilityVISIBLEGONEView = ((notifyTypeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2008000000L) != 0) {
            // read dealTimeVisibility
            dealTimeVisibility = getDealTimeVisibility();
            if((dirtyFlags & 0x2008000000L) != 0) {
                if(dealTimeVisibility) {
                        dirtyFlags |= 0x8000000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000000L;
                }
            }
            // dealTimeVisibility ? View.VISIBLE : View.GONE
            DealTimeVisibilityVISIBLEGONEViewG = ((dealTimeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2010000000L) != 0) {

                // read dealEnable
                dealEnable = getDealEnable();
        }
        if ((dirtyFlags & 0x2020000000L) != 0) {
            // read clientHeadVisibility
            clientHeadVisibility = getClientHeadVisibility();
            if((dirtyFlags & 0x2020000000L) != 0) {
                if(clientHeadVisibility) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            // clientHeadVisibility ? View.VISIBLE : View.GONE
            ClientHeadVisibilityVISIBLEGONEView = ((clientHeadVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2040000000L) != 0) {

                // read title
                title = getTitle();
        }
        if ((dirtyFlags & 0x2080000000L) != 0) {
            // read notifyContentVisibility
            notifyContentVisibility = getNotifyContentVisibility();
            if((dirtyFlags & 0x2080000000L) != 0) {
                if(notifyContentVisibility) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // notifyContentVisibility ? View.VISIBLE : View.GONE
            NotifyContentVisibilityVISIBLEGONEV = ((notifyContentVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2100000000L) != 0) {

                // read notifyEnable
                notifyEnable = getNotifyEnable();
        }
        if ((dirtyFlags & 0x2200000000L) != 0) {

                // read doRight
                doRight = getDoRight();
        }
        if ((dirtyFlags & 0x2400000000L) != 0) {

                // read goClientInfo
                goClientInfo = getGoClientInfo();
        }
        if ((dirtyFlags & 0x2800000000L) != 0) {

                // read dealContent
                dealContent = getDealContent();
        }
        // Bit 36 is the highest variable bit, so its mask is 0x3000000000 (bit 36 plus bit 37).
        if ((dirtyFlags & 0x3000000000L) != 0) {
            // read notifyTimeVisibility
            notifyTimeVisibility = getNotifyTimeVisibility();
            if((dirtyFlags & 0x3000000000L) != 0) {
                if(notifyTimeVisibility) {
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags_1 |= 0x1L;
                }
            }
            // notifyTimeVisibility ? View.VISIBLE : View.GONE
            NotifyTimeVisibilityVISIBLEGONEView = ((notifyTimeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Write phase: each block pushes one computed value onto one view, in view-field order
        // rather than variable order.
        if ((dirtyFlags & 0x2000000008L) != 0) {

            this.clientTypeListView.setVisibility(ClientListVisibilityVISIBLEGONEViewGO);
        }
        if ((dirtyFlags & 0x2000080000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dealDateTxt, dealDate);
        }
        if ((dirtyFlags & 0x2010000000L) != 0) {

            this.dealTxt.setEnabled(dealEnable);
        }
        if ((dirtyFlags & 0x2800000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dealTxt, dealContent);
        }
        // Only on a full rebind (bit 37 alone). Watchers are attached on the first pass after
        // construction and again after each invalidateAll, and no variable setter reattaches them.
        // The null before and on callbacks leave only the after-change listeners active.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // two-way binding: watch both edit texts and push their text back
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dealTxt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dealTxtandroidTextAt);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidT);
        }
        // Header values go through headLayout's own setters, which schedule its work; that work is
        // carried out by the executePendingBindings call at the end.
        if ((dirtyFlags & 0x2000000400L) != 0) {

            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x2200000000L) != 0) {

            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x2001000000L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x2000400000L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x2040000000L) != 0) {

            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x2004000000L) != 0) {

            this.mboundView10.setVisibility(NotifyTypeVisibilityVISIBLEGONEView);
        }
        if ((dirtyFlags & 0x2000001000L) != 0) {

            this.mboundView11.setVisibility(AddTimeVisibilityVISIBLEGONEViewG);
        }
        if ((dirtyFlags & 0x2002000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, addDate);
        }
        if ((dirtyFlags & 0x2000200000L) != 0) {

            this.mboundView13.setVisibility(NotifyLayoutVisibilityVISIBLEGONEVi);
        }
        if ((dirtyFlags & 0x2000000002L) != 0) {

            // notifySwitchVisibility drives mboundView14, a different container from mboundView15,
            // which takes the notify-date listener and notifyTimeVisibility.
            this.mboundView14.setVisibility(NotifySwitchVisibilityVISIBLEVIEWVISIB);
        }
        if ((dirtyFlags & 0x2000000040L) != 0) {

            // mboundView15 receives two separate bindings, a click listener here and a visibility
            // below, each with its own dirty bit.
            this.mboundView15.setOnClickListener(doChooseNotifyDate);
        }
        if ((dirtyFlags & 0x3000000000L) != 0) {

            this.mboundView15.setVisibility(NotifyTimeVisibilityVISIBLEGONEView);
        }
        if ((dirtyFlags & 0x2080000000L) != 0) {

            this.mboundView17.setVisibility(NotifyContentVisibilityVISIBLEGONEV);
        }
        if ((dirtyFlags & 0x2100000000L) != 0) {

            this.mboundView18.setEnabled(notifyEnable);
        }
        if ((dirtyFlags & 0x2000100000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, notifyContent);
        }
        if ((dirtyFlags & 0x2000000200L) != 0) {

            this.mboundView19.setVisibility(DealLayoutVisibilityVISIBLEGONEViewGO);
        }
        if ((dirtyFlags & 0x2000040000L) != 0) {

            this.mboundView2.setOnClickListener(doShowClientType);
        }
        if ((dirtyFlags & 0x2020000000L) != 0) {

            this.mboundView2.setVisibility(ClientHeadVisibilityVISIBLEGONEView);
        }
        if ((dirtyFlags & 0x2000000004L) != 0) {

            this.mboundView20.setOnClickListener(doChooseDealDate);
        }
        if ((dirtyFlags & 0x2008000000L) != 0) {

            this.mboundView20.setVisibility(DealTimeVisibilityVISIBLEGONEViewG);
        }
        if ((dirtyFlags & 0x2000020000L) != 0) {

            this.mboundView22.setVisibility(DealContentVisibilityVISIBLEGONEVie);
        }
        if ((dirtyFlags & 0x2000010000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, clientType);
        }
        if ((dirtyFlags & 0x2000000080L) != 0) {

            this.mboundView4.setVisibility(ClientArrowVisibilityVISIBLEINVISIBL);
        }
        if ((dirtyFlags & 0x2000000100L) != 0) {

            // The clientArrowSrc Integer is passed through unchanged, null included, and handling
            // it is left to CustomBindingAdapter.loadBackground.
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView4, clientArrowSrc);
        }
        if ((dirtyFlags & 0x2000000010L) != 0) {

            this.mboundView5.setVisibility(ClientBodyVisibilityVISIBLEGONEViewGO);
        }
        if ((dirtyFlags & 0x2000004000L) != 0) {

            this.mboundView7.setOnClickListener(doShowNotifyType);
        }
        if ((dirtyFlags & 0x2400000000L) != 0) {

            this.nameTxt.setOnClickListener(goClientInfo);
        }
        if ((dirtyFlags & 0x2000008000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, name);
        }
        if ((dirtyFlags & 0x2000002000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.notifyDateTxt, notifyDate);
        }
        if ((dirtyFlags & 0x2000000800L) != 0) {

            this.typeArrowImg.setVisibility(ArrowVisibilityVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x2000000020L) != 0) {

            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.typeArrowImg, arrowSrc);
        }
        if ((dirtyFlags & 0x2000800000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeTxt, notifyName);
        }
        // Runs on every pass, even when no header bit was set, so changes queued on the header
        // (including the one behind flag 0) are applied in step with this layout.
        this.headLayout.executePendingBindings();
    }

    /**
     * Inflates with the default binding component; see the four-argument overload.
     */
    public static ActivityRecordInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns this binding type for it.
     */
    public static ActivityRecordInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRecordInfoBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_record_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached from any parent, using the default binding component.
     */
    public static ActivityRecordInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, then goes through bind, so the root tag is
     * verified before the constructor runs.
     */
    public static ActivityRecordInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_record_info, null, false), bindingComponent);
    }
    /**
     * Wraps an already-inflated view using the default binding component.
     */
    public static ActivityRecordInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a binding over an existing view tree after confirming the tree was inflated from
     * this layout.
     */
    public static ActivityRecordInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; a view from another layout, or one whose tag
        // was cleared, throws RuntimeException rather than letting the constructor cast slots to
        // wrong view types.
        if (!"layout/activity_record_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecordInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): notifySwitchVisibility
        flag 2 (0x4L): doChooseDealDate
        flag 3 (0x8L): clientListVisibility
        flag 4 (0x10L): clientBodyVisibility
        flag 5 (0x20L): arrowSrc
        flag 6 (0x40L): doChooseNotifyDate
        flag 7 (0x80L): clientArrowVisibility
        flag 8 (0x100L): clientArrowSrc
        flag 9 (0x200L): dealLayoutVisibility
        flag 10 (0x400L): doLeft
        flag 11 (0x800L): arrowVisibility
        flag 12 (0x1000L): addTimeVisibility
        flag 13 (0x2000L): notifyDate
        flag 14 (0x4000L): doShowNotifyType
        flag 15 (0x8000L): name
        flag 16 (0x10000L): clientType
        flag 17 (0x20000L): dealContentVisibility
        flag 18 (0x40000L): doShowClientType
        flag 19 (0x80000L): dealDate
        flag 20 (0x100000L): notifyContent
        flag 21 (0x200000L): notifyLayoutVisibility
        flag 22 (0x400000L): rightText
        flag 23 (0x800000L): notifyName
        flag 24 (0x1000000L): leftImage
        flag 25 (0x2000000L): addDate
        flag 26 (0x4000000L): notifyTypeVisibility
        flag 27 (0x8000000L): dealTimeVisibility
        flag 28 (0x10000000L): dealEnable
        flag 29 (0x20000000L): clientHeadVisibility
        flag 30 (0x40000000L): title
        flag 31 (0x80000000L): notifyContentVisibility
        flag 32 (0x100000000L): notifyEnable
        flag 33 (0x200000000L): doRight
        flag 34 (0x400000000L): goClientInfo
        flag 35 (0x800000000L): dealContent
        flag 36 (0x1000000000L): notifyTimeVisibility
        flag 37 (0x2000000000L): invalidateAll
    flag mapping end*/
}

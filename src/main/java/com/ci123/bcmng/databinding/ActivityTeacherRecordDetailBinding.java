/*
 * Binds the teacher record detail layout to sixteen bindable values. Strings fill the name, record
 * type, renewal wish and editable content views, and two booleans show or hide the two custom list
 * views. Two Integers go to CustomBindingAdapter.loadBackground for the arrow images, click
 * listeners go to three rows, and five values are forwarded to the included header binding. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock and asks for a
 * rebind; executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. Text typed into the EditText flows back into the record content through an inverse
 * listener, and instances come from the static inflate and bind factories.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.bcmng.R;

public class ActivityTeacherRecordDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the included header: the root at slot 0 includes view_universal_head, and that
     * layout's binding lands in slot 12 of the sixteen-slot array built in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"view_universal_head"},
            new int[] {12},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        // Views with no binding expression that still get a field are found by id and placed in
        // slots 13 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.body_layout, 13);
        sViewsWithIds.put(com.ci123.bcmng.R.id.date_txt, 14);
        sViewsWithIds.put(com.ci123.bcmng.R.id.selected_grid_view, 15);
    }
    // views
    public final android.widget.LinearLayout bodyLayout;
    public final android.widget.TextView dateTxt;
    /**
     * Child binding for the included header; executeBindings passes it five values, and changes it
     * reports arrive through onFieldChange as local field 0.
     */
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The only two-way view: its text is written from mRecordContent and read back by the listener
     * below.
     */
    private final android.widget.EditText mboundView11;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    public final android.widget.TextView nameTxt;
    public final com.ci123.bcmng.view.custom.CustomListView recordTypeListView;
    public final com.ci123.bcmng.view.custom.CustomListView renewWishListView;
    public final com.ci123.bcmng.view.custom.CustomGridView selectedGridView;
    // variables
    private java.lang.Integer mTypeArrowSrc;
    /**
     * Defaults to false, so the first pass sets renewWishListView to GONE until a setter passes
     * true.
     */
    private boolean mWishListVisibility;
    private android.view.View.OnClickListener mDoLeft;
    private java.lang.String mRecordType;
    private java.lang.String mRecordContent;
    private java.lang.String mName;
    /**
     * Defaults to false, so recordTypeListView starts out GONE.
     */
    private boolean mTypeListVisibility;
    private java.lang.String mRenewWish;
    private java.lang.String mRightText;
    private java.lang.Integer mLeftImage;
    private java.lang.Integer mRenewArrowSrc;
    private android.view.View.OnClickListener mDoShowRenewWish;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mDoRight;
    private android.view.View.OnClickListener mGoClientInfo;
    private android.view.View.OnClickListener mDoShowRecordType;
    // listeners
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRecordContent: copy the edited text back into the variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // Going through the setter dirties bit 5 and notifies observers, so the next pass
            // writes this same text back into the EditText.
            setRecordContent(callbackArg_0);
        }
    };

    public ActivityTeacherRecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field slot, the one onFieldChange handles as id 0 for
        // headLayout.
        super(bindingComponent, root, 1);
        // Walks the view tree with the include and id tables and returns sixteen slots, indexed as
        // the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bodyLayout = (android.widget.LinearLayout) bindings[13];
        this.dateTxt = (android.widget.TextView) bindings[14];
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view; only views found that way
        // are cleared, not the ones found by id in slots 13 to 15.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTxt = (android.widget.TextView) bindings[2];
        this.nameTxt.setTag(null);
        this.recordTypeListView = (com.ci123.bcmng.view.custom.CustomListView) bindings[6];
        this.recordTypeListView.setTag(null);
        this.renewWishListView = (com.ci123.bcmng.view.custom.CustomListView) bindings[10];
        this.renewWishListView.setTag(null);
        this.selectedGridView = (com.ci123.bcmng.view.custom.CustomGridView) bindings[15];
        setRootTag(root);
        // Replaces the all-ones starting flags with only the invalidate-all bit, which matches
        // every mask in executeBindings, so the first pass binds every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending variable bits are dropped, because bit 17
                // already makes every mask match.
                mDirtyFlags = 0x20000L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, because executeBindings ends by running the
        // header's bindings.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (235 == variableId) {
                setTypeArrowSrc((java.lang.Integer) variable);
            }
            else if (243 == variableId) {
                setWishListVisibility((boolean) variable);
            }
            else if (68 == variableId) {
                setDoLeft((android.view.View.OnClickListener) variable);
            }
            else if (193 == variableId) {
                setRecordType((java.lang.String) variable);
            }
            else if (191 == variableId) {
                setRecordContent((java.lang.String) variable);
            }
            else if (154 == variableId) {
                setName((java.lang.String) variable);
            }
            else if (236 == variableId) {
                setTypeListVisibility((boolean) variable);
            }
            else if (201 == variableId) {
                setRenewWish((java.lang.String) variable);
            }
            else if (203 == variableId) {
                setRightText((java.lang.String) variable);
            }
            else if (145 == variableId) {
                setLeftImage((java.lang.Integer) variable);
            }
            else if (198 == variableId) {
                setRenewArrowSrc((java.lang.Integer) variable);
            }
            else if (89 == variableId) {
                setDoShowRenewWish((android.view.View.OnClickListener) variable);
            }
            else if (226 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (79 == variableId) {
                setDoRight((android.view.View.OnClickListener) variable);
            }
            else if (113 == variableId) {
                setGoClientInfo((android.view.View.OnClickListener) variable);
            }
            else if (88 == variableId) {
                setDoShowRecordType((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock that
     * executeBindings uses to take the flags, notify observers with the variable's id, then
     * request a rebind. Setters called before that rebind runs share one executeBindings pass.
     * Here bit 1 (0x2) feeds the type arrow image.
     */
    public void setTypeArrowSrc(java.lang.Integer TypeArrowSrc) {
        this.mTypeArrowSrc = TypeArrowSrc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    public java.lang.Integer getTypeArrowSrc() {
        return mTypeArrowSrc;
    }

    /**
     * Bit 2 (0x4): true makes executeBindings set renewWishListView to VISIBLE, and false sets it
     * to GONE.
     */
    public void setWishListVisibility(boolean WishListVisibility) {
        this.mWishListVisibility = WishListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    public boolean getWishListVisibility() {
        return mWishListVisibility;
    }

    /**
     * Bit 3 (0x8); the listener is handed to the header unchanged.
     */
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }

    /**
     * Bit 4 (0x10) sets the text of the record type view at slot 4.
     */
    public void setRecordType(java.lang.String RecordType) {
        this.mRecordType = RecordType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public java.lang.String getRecordType() {
        return mRecordType;
    }

    /**
     * Bit 5 (0x20); the EditText listener also calls this, so a user edit reaches the field before
     * any rebind runs.
     */
    public void setRecordContent(java.lang.String RecordContent) {
        this.mRecordContent = RecordContent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public java.lang.String getRecordContent() {
        return mRecordContent;
    }

    /**
     * Bit 6 (0x40) sets nameTxt.
     */
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public java.lang.String getName() {
        return mName;
    }

    /**
     * Bit 7 (0x80) sets recordTypeListView's visibility.
     */
    public void setTypeListVisibility(boolean TypeListVisibility) {
        this.mTypeListVisibility = TypeListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    public boolean getTypeListVisibility() {
        return mTypeListVisibility;
    }

    /**
     * Bit 8 (0x100) sets the text view at slot 8.
     */
    public void setRenewWish(java.lang.String RenewWish) {
        this.mRenewWish = RenewWish;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public java.lang.String getRenewWish() {
        return mRenewWish;
    }

    /**
     * Bit 9 (0x200) is passed to the header's right text.
     */
    public void setRightText(java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return mRightText;
    }

    /**
     * Bit 10 (0x400) is passed to the header's left image.
     */
    public void setLeftImage(java.lang.Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }

    /**
     * Bit 11 (0x800) feeds the arrow image at slot 9.
     */
    public void setRenewArrowSrc(java.lang.Integer RenewArrowSrc) {
        this.mRenewArrowSrc = RenewArrowSrc;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    public java.lang.Integer getRenewArrowSrc() {
        return mRenewArrowSrc;
    }

    /**
     * Bit 12 (0x1000) is the click listener for the row at slot 7.
     */
    public void setDoShowRenewWish(android.view.View.OnClickListener DoShowRenewWish) {
        this.mDoShowRenewWish = DoShowRenewWish;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoShowRenewWish() {
        return mDoShowRenewWish;
    }

    /**
     * Bit 13 (0x2000) is passed to the header title.
     */
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Bit 14 (0x4000) is passed to the header's right action.
     */
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }

    /**
     * Bit 15 (0x8000) is the click listener for the row at slot 1.
     */
    public void setGoClientInfo(android.view.View.OnClickListener GoClientInfo) {
        this.mGoClientInfo = GoClientInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoClientInfo() {
        return mGoClientInfo;
    }

    /**
     * Bit 16 (0x10000) is the click listener for the row at slot 3.
     */
    public void setDoShowRecordType(android.view.View.OnClickListener DoShowRecordType) {
        this.mDoShowRecordType = DoShowRecordType;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoShowRecordType() {
        return mDoShowRecordType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ci123.bcmng.databinding.ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.ci123.bcmng.databinding.ViewUniversalHeadBinding HeadLayout, int fieldId) {
        // Only fieldId 0 from the header sets bit 0 and returns true, and a true return makes the
        // base class schedule a rebind; other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer typeArrowSrc = mTypeArrowSrc;
        boolean wishListVisibility = mWishListVisibility;
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String recordType = mRecordType;
        java.lang.String recordContent = mRecordContent;
        java.lang.String name = mName;
        boolean typeListVisibility = mTypeListVisibility;
        java.lang.String renewWish = mRenewWish;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.Integer renewArrowSrc = mRenewArrowSrc;
        android.view.View.OnClickListener doShowRenewWish = mDoShowRenewWish;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;
        android.view.View.OnClickListener goClientInfo = mGoClientInfo;
        android.view.View.OnClickListener doShowRecordType = mDoShowRecordType;

        int bindingInt_wishListVisibilityTrueVISIBLEGONE = 0;
        int bindingInt_typeListVisibilityTrueVISIBLEGONE = 0;


        // Each mask pairs one variable bit with the invalidate-all bit 0x20000. Example:
        // setWishListVisibility(true) sets 0x4, 0x4 & 0x20004 is nonzero, so the value becomes
        // View.VISIBLE and renewWishListView is updated below while unrelated views are skipped.
        if ((dirtyFlags & 0x20004L) != 0) {

            if ((dirtyFlags & 0x20004L) != 0) {
                if (wishListVisibility) {
                        // These high bits only mark, in the local copy, which branch was taken;
                        // the stored flags were already cleared.
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            bindingInt_wishListVisibilityTrueVISIBLEGONE = wishListVisibility ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20080L) != 0) {

            if ((dirtyFlags & 0x20080L) != 0) {
                if (typeListVisibility) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            bindingInt_typeListVisibilityTrueVISIBLEGONE = typeListVisibility ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20008L) != 0) {

            // Header values go in through its setters, and the header's own pass runs at the end.
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x24000L) != 0) {

            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x20400L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x20200L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x22000L) != 0) {

            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            this.mboundView1.setOnClickListener(goClientInfo);
        }
        if ((dirtyFlags & 0x20020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, recordContent);
        }
        // The watcher is attached only on a full invalidation, not on each content change; the
        // same listener field is passed each time.
        if ((dirtyFlags & 0x20000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            this.mboundView3.setOnClickListener(doShowRecordType);
        }
        if ((dirtyFlags & 0x20010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, recordType);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            // The Integer goes to the adapter as given, so before setTypeArrowSrc is called the
            // first pass passes null.
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView5, typeArrowSrc);
        }
        if ((dirtyFlags & 0x21000L) != 0) {

            this.mboundView7.setOnClickListener(doShowRenewWish);
        }
        if ((dirtyFlags & 0x20100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, renewWish);
        }
        if ((dirtyFlags & 0x20800L) != 0) {

            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView9, renewArrowSrc);
        }
        if ((dirtyFlags & 0x20040L) != 0) {

            TextViewBindingAdapter.setText(this.nameTxt, name);
        }
        if ((dirtyFlags & 0x20080L) != 0) {

            this.recordTypeListView.setVisibility(bindingInt_typeListVisibilityTrueVISIBLEGONE);
        }
        if ((dirtyFlags & 0x20004L) != 0) {

            this.renewWishListView.setVisibility(bindingInt_wishListVisibilityTrueVISIBLEGONE);
        }
        // Runs on every pass, so the header applies the values set above. Bit 0 matches none of
        // the masks, so a header change alone updates nothing here except through this call.
        headLayout.executePendingBindings();
    }

    public static ActivityTeacherRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeacherRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding; the cast expects this class
        // for activity_teacher_record_detail.
        return (ActivityTeacherRecordDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_teacher_record_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityTeacherRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeacherRecordDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_teacher_record_detail, null, false), bindingComponent);
    }

    public static ActivityTeacherRecordDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeacherRecordDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws before the constructor runs.
        if (!"layout/activity_teacher_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherRecordDetailBinding(bindingComponent, view);
    }
    // dirty flag
    // bit 0: headLayout, bits 1-16: the variables in setter order, bit 17: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

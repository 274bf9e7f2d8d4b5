/*
 * Holds sixteen bindable values and pushes them into the views of the
 * activity_consultant_statistics layout, forwarding five of them (left and right click listeners,
 * left image, right text, title) to the included head binding. Each setter stores its value, sets
 * its own bit in a shared dirty mask and requests a rebind. executeBindings later snapshots and
 * clears that mask under the object lock and updates only the views whose bit, or the full-refresh
 * bit 0x40000, is set. setVariable routes integer variable ids to the same setters, and the static
 * inflate and bind methods create the binding, with bind checking the root view's tag first.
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

import com.ci123.bcmng.R;

public class ActivityConsultantStatisticsBinding extends ViewDataBinding {

    /**
     * The include table is sized to the 17 binding slots: the root (slot 0) embeds
     * view_universal_head, whose binding lands in slot 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"view_universal_head"},
            new int[] {12}, new int[] {R.layout.view_universal_head});
        // Maps the four label views located by resource id to slots 13 to 16; the other slots are
        // found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_pre_txt, 13);
        sViewsWithIds.put(R.id.end_pre_txt, 14);
        sViewsWithIds.put(R.id.sign_num_pre_txt, 15);
        sViewsWithIds.put(R.id.real_num_pre_txt, 16);
    }
    // views
    public final RecyclerView consultantAddListView;
    public final RecyclerView consultantRealListView;
    public final android.widget.TextView endDateTxt;
    public final android.widget.TextView endPreTxt;
    public final ViewUniversalHeadBinding headLayout;
    /**
     * Views without an id, kept so executeBindings can set their text, click listener or
     * background; each suffix is the slot they came from in mapBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView10;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView realNumPreTxt;
    public final android.widget.TextView signNumPreTxt;
    public final android.widget.TextView startDateTxt;
    public final android.widget.TextView startPreTxt;
    // variables
    private android.view.View.OnClickListener mDoLeft;
    private android.view.View.OnClickListener mDoRight;
    private android.view.View.OnClickListener mDoShowAddMoney;
    private android.view.View.OnClickListener mDoShowRealMoney;
    private android.view.View.OnClickListener mGoChooseDate;
    private Integer mLeftImage;
    private Integer mShowAddListImage;
    private Integer mShowRealListImage;
    private String mAddTotalNum;
    private String mEndDate;
    private String mRealTotalNum;
    private String mRightText;
    private String mStartDate;
    private String mTitle;
    private boolean mAddListVisibility;
    private boolean mRealListVisibility;

    /**
     * Passing 1 to super registers a single observed field, which onFieldChange handles as local
     * id 0 (the head layout).
     */
    public ActivityConsultantStatisticsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills all 17 slots from the inflated tree; each cast below must match the view type at
        // that slot or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.consultantAddListView = (RecyclerView) bindings[7];
        // Views located by slot have their tag cleared once found; the four id-located labels (13
        // to 16) and the include (12) keep theirs.
        this.consultantAddListView.setTag(null);
        this.consultantRealListView = (RecyclerView) bindings[11];
        this.consultantRealListView.setTag(null);
        this.endDateTxt = (android.widget.TextView) bindings[2];
        this.endDateTxt.setTag(null);
        this.endPreTxt = (android.widget.TextView) bindings[14];
        this.headLayout = (ViewUniversalHeadBinding) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.realNumPreTxt = (android.widget.TextView) bindings[16];
        this.signNumPreTxt = (android.widget.TextView) bindings[15];
        this.startDateTxt = (android.widget.TextView) bindings[1];
        this.startDateTxt.setTag(null);
        this.startPreTxt = (android.widget.TextView) bindings[13];
        // Attaches this binding to the root, then invalidateAll schedules the first full bind so
        // every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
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
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 68 :
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 79 :
                setDoRight((android.view.View.OnClickListener) variable);
                break;
            case 15 :
                // ccName is accepted but not bound
                break;
            case 145 :
                setLeftImage((Integer) variable);
                break;
            case 83 :
                setDoShowAddMoney((android.view.View.OnClickListener) variable);
                break;
            case 205 :
                setShowAddListImage((Integer) variable);
                break;
            case 112 :
                setGoChooseDate((android.view.View.OnClickListener) variable);
                break;
            case 5 :
                setAddTotalNum((String) variable);
                break;
            case 101 :
                setEndDate((String) variable);
                break;
            case 207 :
                setShowRealListImage((Integer) variable);
                break;
            case 226 :
                setTitle((String) variable);
                break;
            case 87 :
                setDoShowRealMoney((android.view.View.OnClickListener) variable);
                break;
            case 187 :
                setRealListVisibility((Boolean) variable);
                break;
            case 203 :
                setRightText((String) variable);
                break;
            case 188 :
                setRealTotalNum((String) variable);
                break;
            case 2 :
                setAddListVisibility((Boolean) variable);
                break;
            case 215 :
                setStartDate((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCcName(String CcName) {
        // not used, ignore
    }
    /**
     * Always null, since setCcName keeps nothing.
     */
    public String getCcName() {
        return null;
    }
    /**
     * Every setter follows the same steps: store the value, OR its own bit into the mask under the
     * lock, notify observers with the variable's id, and request a rebind. Here bit 0x2 makes
     * executeBindings reassign the real-money click listener.
     */
    public void setDoShowRealMoney(android.view.View.OnClickListener DoShowRealMoney) {
        this.mDoShowRealMoney = DoShowRealMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoShowRealMoney() {
        return mDoShowRealMoney;
    }
    /**
     * Bit 0x4 refreshes the real total text.
     */
    public void setRealTotalNum(String realTotalNum) {
        this.mRealTotalNum = realTotalNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    public String getRealTotalNum() {
        return mRealTotalNum;
    }
    /**
     * Bit 0x8 refreshes the end date text.
     */
    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public String getEndDate() {
        return mEndDate;
    }
    public void setAddTotalNum(String addTotalNum) {
        this.mAddTotalNum = addTotalNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public String getAddTotalNum() {
        return mAddTotalNum;
    }
    /**
     * Bit 0x20 reloads the real list image; the Integer, null included, is passed to
     * loadBackground as it is.
     */
    public void setShowRealListImage(Integer showRealListImage) {
        this.mShowRealListImage = showRealListImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Integer getShowRealListImage() {
        return mShowRealListImage;
    }
    /**
     * Bit 0x40 forwards the listener to the head layout's left action, not to a view in this
     * layout.
     */
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }
    public void setShowAddListImage(Integer showAddListImage) {
        this.mShowAddListImage = showAddListImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    public Integer getShowAddListImage() {
        return mShowAddListImage;
    }
    /**
     * Bit 0x400 forwards the image to the head layout.
     */
    public void setLeftImage(Integer leftImage) {
        this.mLeftImage = leftImage;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return mLeftImage;
    }
    public void setDoShowAddMoney(android.view.View.OnClickListener DoShowAddMoney) {
        this.mDoShowAddMoney = DoShowAddMoney;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoShowAddMoney() {
        return mDoShowAddMoney;
    }
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x2000 recomputes the add list's visibility: true maps to VISIBLE, false to GONE.
     */
    public void setAddListVisibility(boolean addListVisibility) {
        this.mAddListVisibility = addListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public boolean getAddListVisibility() {
        return mAddListVisibility;
    }
    public void setGoChooseDate(android.view.View.OnClickListener GoChooseDate) {
        this.mGoChooseDate = GoChooseDate;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getGoChooseDate() {
        return mGoChooseDate;
    }
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }
    /**
     * Bit 0x10000 refreshes the start date text; for example, a lone call here leaves the mask at
     * 0x10000, which matches only the 0x50000 test in executeBindings.
     */
    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    public String getStartDate() {
        return mStartDate;
    }
    public void setRealListVisibility(boolean realListVisibility) {
        this.mRealListVisibility = realListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public boolean getRealListVisibility() {
        return mRealListVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; no view test in
     * executeBindings includes 0x1, so that pass only ends by running the head's pending bindings.
     * Other field ids are ignored.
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means a setter running during this pass
        // sets a fresh bit for the next pass instead of having it cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value written in between may be applied
        // in this pass; its bit still triggers another pass.
        android.view.View.OnClickListener doShowRealMoney = mDoShowRealMoney;
        java.lang.String realTotalNum = mRealTotalNum;
        java.lang.String endDate = mEndDate;
        java.lang.String addTotalNum = mAddTotalNum;
        java.lang.Integer showRealListImage = mShowRealListImage;
        android.view.View.OnClickListener doLeft = mDoLeft;
        boolean realListVisibilityVI = false;
        java.lang.String rightText = mRightText;
        java.lang.Integer showAddListImage = mShowAddListImage;
        java.lang.Integer leftImage = mLeftImage;
        android.view.View.OnClickListener doShowAddMoney = mDoShowAddMoney;
        java.lang.String title = mTitle;
        boolean addListVisibilityVIS = false;
        boolean addListVisibility = mAddListVisibility;
        android.view.View.OnClickListener goChooseDate = mGoChooseDate;
        android.view.View.OnClickListener doRight = mDoRight;
        java.lang.String startDate = mStartDate;
        boolean realListVisibility = mRealListVisibility;
        int addListVisibilityVIS1 = 0;
        int realListVisibilityVI1 = 0;

        // Mask 0x42000 is the add-visibility bit or the full-refresh bit. Example:
        // setAddListVisibility(false) sets 0x2000, so this block runs and yields 0x8 (GONE); true
        // yields 0x0 (VISIBLE).
        if ((dirtyFlags & 0x42000L) != 0) {
            // read addListVisibility ? View.VISIBLE : View.GONE
            addListVisibilityVIS = addListVisibility;
            // The bits ORed in here go only into the local copy and are never stored back to
            // mDirtyFlags.
            if((dirtyFlags & 0x42000L) != 0) {
                if(addListVisibilityVIS) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read addListVisibility ? View.VISIBLE : View.GONE
            addListVisibilityVIS1 = ((addListVisibilityVIS) ? (0x0) : (0x8));
        }
        // Same mapping for the real list, keyed on bit 0x20000.
        if ((dirtyFlags & 0x60000L) != 0) {
            // read realListVisibility ? View.VISIBLE : View.GONE
            realListVisibilityVI = realListVisibility;
            if((dirtyFlags & 0x60000L) != 0) {
                if(realListVisibilityVI) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read realListVisibility ? View.VISIBLE : View.GONE
            realListVisibilityVI1 = ((realListVisibilityVI) ? (0x0) : (0x8));
        }
        // Each view update below is guarded by its own bit combined with 0x40000, so after
        // invalidateAll every view is set, and after a single setter only that setter's views are.
        if ((dirtyFlags & 0x42000L) != 0) {

            this.consultantAddListView.setVisibility(addListVisibilityVIS1);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            this.consultantRealListView.setVisibility(realListVisibilityVI1);
        }
        if ((dirtyFlags & 0x40008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTxt, endDate);
        }
        if ((dirtyFlags & 0x40040L) != 0) {

            // Head values are handed to the included binding, which marks itself dirty; they take
            // effect when its pending bindings run at the end of this method.
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x48000L) != 0) {

            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x40400L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x40080L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x41000L) != 0) {

            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x40020L) != 0) {

            // The real list's indicator image takes the Integer as it is, which may be null.
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView10, showRealListImage);
        }
        if ((dirtyFlags & 0x44000L) != 0) {

            // The date area's click goes to goChooseDate; a null listener clears it.
            this.mboundView3.setOnClickListener(goChooseDate);
        }
        if ((dirtyFlags & 0x40800L) != 0) {

            this.mboundView4.setOnClickListener(doShowAddMoney);
        }
        if ((dirtyFlags & 0x40010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addTotalNum);
        }
        if ((dirtyFlags & 0x40100L) != 0) {

            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.mboundView6, showAddListImage);
        }
        if ((dirtyFlags & 0x40002L) != 0) {

            this.mboundView8.setOnClickListener(doShowRealMoney);
        }
        if ((dirtyFlags & 0x40004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, realTotalNum);
        }
        if ((dirtyFlags & 0x50000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTxt, startDate);
        }
        // Runs last so the values handed to the head above, and anything flagged there by
        // invalidateAll, are applied in this same pass.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overloads without a component use the default one from DataBindingUtil.
     */
    public static ActivityConsultantStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation with a parent goes through DataBindingUtil, which attaches the result to root when
     * attachToRoot is true.
     */
    public static ActivityConsultantStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConsultantStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consultant_statistics, root, attachToRoot, bindingComponent);
    }

    public static ActivityConsultantStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then goes through bind, so the root tag
     * check applies here too.
     */
    public static ActivityConsultantStatisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_consultant_statistics, null, false), bindingComponent);
    }

    public static ActivityConsultantStatisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultantStatisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing or different tag, null included, throws
        // RuntimeException before any view lookup.
        if (!"layout/activity_consultant_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultantStatisticsBinding(bindingComponent, view);
    }
}

/*
 * Binds the lesson table screen's layout to a set of plain fields: twelve setters each store a
 * value, OR one bit into mDirtyFlags, notify observers and request a rebind, and executeBindings
 * later pushes the flagged values into the views. Header values (title, left image, left and right
 * actions, right text) are forwarded to the included ViewUniversalHeadBinding. Dates, an operation
 * count, two visibility toggles and two click listeners go to views in this layout. Bit 8192 means
 * a full rebind: invalidateAll sets it and every mask in executeBindings includes it. Instances
 * come from the static inflate and bind methods, which require the root view's layout tag.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ActivityLessonTableBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array filled by mapBindings has 11 slots, and slot 7, inside the root at
        // slot 0, is an included view_universal_head layout, so mapBindings builds a
        // ViewUniversalHeadBinding for it.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{7}, new int[]{R.layout.view_universal_head});
        // Views located by id rather than by binding tag, placed in slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_pre_txt, 8);
        sViewsWithIds.put(R.id.end_pre_txt, 9);
        sViewsWithIds.put(R.id.class_list_view, 10);
    }

    public final ExpandableListView classListView;
    public final TextView endDateTxt;
    public final TextView endPreTxt;
    public final ViewUniversalHeadBinding headLayout;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final RelativeLayout mboundView5;
    private final ImageView mboundView6;
    public final TextView startDateTxt;
    public final TextView startPreTxt;
    public final LinearLayout tableLayout;
    /**
     * Bits 2 to 4096 belong one each to the setters, bit 1 records changes reported by headLayout,
     * and bit 8192 forces every view to refresh; read and cleared under this object's lock.
     */
    private long mDirtyFlags;
    /**
     * Cached values written by the setters; executeBindings reads them outside the lock after
     * taking the dirty bits.
     */
    private boolean mNoDataVisibility;
    private String mEndDate;
    private String mOperateNum;
    private View.OnClickListener mDoLeft;
    private boolean mOperateVisibility;
    private String mRightText;
    private Integer mLeftImage;
    private View.OnClickListener mGoOperateRecord;
    private View.OnClickListener mDoRight;
    private String mStartDate;
    private String mTitle;
    private View.OnClickListener mGoChooseDate;

    public ActivityLessonTableBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field slot, which onFieldChange receives as localFieldId 0
        // and treats as headLayout.
        super(bindingComponent, root, 1);
        // All bits are set here until invalidateAll below replaces them with 8192.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree once and returns the slot objects: 0 to 6 tagged views, 7 the
        // header binding, 8 to 10 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.classListView = (ExpandableListView) bindings[10];
        this.endDateTxt = (TextView) bindings[4];
        // Tagged views have their tag cleared once captured; the id-located views in slots 8 to 10
        // keep theirs.
        this.endDateTxt.setTag(null);
        this.endPreTxt = (TextView) bindings[9];
        this.headLayout = (ViewUniversalHeadBinding) bindings[7];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.startDateTxt = (TextView) bindings[3];
        this.startDateTxt.setTag(null);
        this.startPreTxt = (TextView) bindings[8];
        this.tableLayout = (LinearLayout) bindings[0];
        this.tableLayout.setTag(null);
        // Associates this binding with the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 8192, cascades to the header binding and schedules a rebind,
     * so the next pass refreshes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.headLayout.invalidateAll();
        requestRebind();
    }

    /**
     * A header-only change still counts as pending because the header is asked when no local bit
     * is set.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headLayout.hasPendingBindings();
    }

    /**
     * Dispatches a generic variable by id to its typed setter, returning false for ids not
     * declared here. Casts are unchecked: a wrong type throws ClassCastException, and a null for
     * either Boolean id (159 or 174) throws NullPointerException when unboxed into the boolean
     * parameter.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 68:
                setDoLeft((View.OnClickListener) variable);
                break;
            case 159:
                setNoDataVisibility((Boolean) variable);
                break;
            case 112:
                setGoChooseDate((View.OnClickListener) variable);
                break;
            case 145:
                setLeftImage((Integer) variable);
                break;
            case 226:
                setTitle((String) variable);
                break;
            case 215:
                setStartDate((String) variable);
                break;
            case 101:
                setEndDate((String) variable);
                break;
            case 203:
                setRightText((String) variable);
                break;
            case 173:
                setOperateNum((String) variable);
                break;
            case 79:
                setDoRight((View.OnClickListener) variable);
                break;
            case 174:
                setOperateVisibility((Boolean) variable);
                break;
            case 122:
                setGoOperateRecord((View.OnClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Each setter stores the value, ORs its own bit under the lock, notifies with the variable's
     * id and requests a rebind; here bit 2 feeds mask 8194 (8192 + 2), which turns mboundView6
     * VISIBLE or GONE.
     */
    public void setNoDataVisibility(boolean NoDataVisibility) {
        this.mNoDataVisibility = NoDataVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public boolean getNoDataVisibility() {
        return this.mNoDataVisibility;
    }

    /**
     * Bit 4, matched by mask 8196 (8192 + 4), refreshes only endDateTxt.
     */
    public void setEndDate(String EndDate) {
        this.mEndDate = EndDate;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public String getEndDate() {
        return this.mEndDate;
    }

    /**
     * Bit 8 with mask 8200 updates only mboundView2's text; its visibility is driven separately by
     * setOperateVisibility.
     */
    public void setOperateNum(String OperateNum) {
        this.mOperateNum = OperateNum;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public String getOperateNum() {
        return this.mOperateNum;
    }

    /**
     * Bit 16, mask 8208, forwards the listener to headLayout.setDoLeft.
     */
    public void setDoLeft(View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    /**
     * Bit 32, mask 8224, toggles mboundView2 between VISIBLE and GONE.
     */
    public void setOperateVisibility(boolean OperateVisibility) {
        this.mOperateVisibility = OperateVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public boolean getOperateVisibility() {
        return this.mOperateVisibility;
    }

    /**
     * Bit 64, mask 8256, forwards the text to headLayout.setRightText.
     */
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    /**
     * Null is accepted and passed through to headLayout.setLeftImage under bit 128 (mask 8320).
     */
    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    /**
     * Bit 256, mask 8448, installs the listener on mboundView1.
     */
    public void setGoOperateRecord(View.OnClickListener GoOperateRecord) {
        this.mGoOperateRecord = GoOperateRecord;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public View.OnClickListener getGoOperateRecord() {
        return this.mGoOperateRecord;
    }

    /**
     * Bit 512, mask 8704, forwards the title to the header.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Bit 1024, mask 9216 (8192 + 1024), sets the click listener on mboundView5.
     */
    public void setGoChooseDate(View.OnClickListener GoChooseDate) {
        this.mGoChooseDate = GoChooseDate;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public View.OnClickListener getGoChooseDate() {
        return this.mGoChooseDate;
    }

    /**
     * Bit 2048, mask 10240, forwards the listener to headLayout.setDoRight.
     */
    public void setDoRight(View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    /**
     * Bit 4096, mask 12288, sets startDateTxt's text.
     */
    public void setStartDate(String StartDate) {
        this.mStartDate = StartDate;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    public String getStartDate() {
        return this.mStartDate;
    }

    /**
     * Called when an observed field reports a change; slot 0 is the header binding, and any other
     * slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 and returns true when the header reports field 0; other field ids return false
     * and leave the flags untouched.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout,int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, then writes only the views whose
     * mask overlaps the snapshot. A setter that runs after the snapshot sets a fresh bit, so its
     * value is applied on the next pass. Example: after setEndDate alone the snapshot is 4, so
     * only mask 8196 matches and only endDateTxt changes.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        String endDate = null;
        View.OnClickListener doLeft = null;
        Integer leftImage = null;
        boolean noDataVisibility = false;
        boolean operateVisibility = false;
        View.OnClickListener goOperateRecord = null;
        View.OnClickListener goChooseDate = null;
        View.OnClickListener doRight = null;
        int mboundView6Visibility = 0;
        String rightText = null;
        String title = null;
        String startDate = null;
        int mboundView2Visibility = 0;
        String operateNum = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        noDataVisibility = this.mNoDataVisibility;
        endDate = this.mEndDate;
        operateNum = this.mOperateNum;
        doLeft = this.mDoLeft;
        operateVisibility = this.mOperateVisibility;
        rightText = this.mRightText;
        leftImage = this.mLeftImage;
        goOperateRecord = this.mGoOperateRecord;
        title = this.mTitle;
        goChooseDate = this.mGoChooseDate;
        doRight = this.mDoRight;
        startDate = this.mStartDate;
        // Computed only when bit 2 or the full-rebind bit is set; true gives VISIBLE and false
        // gives GONE, so the hidden view takes no layout space.
        if ((dirtyFlags & 8194) != 0) {
            if ((dirtyFlags & 8194) != 0) {
                if (noDataVisibility) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            mboundView6Visibility = noDataVisibility ? View.VISIBLE : View.GONE;
        }
        // Same rule for mboundView2 from operateVisibility, under bit 32 or a full rebind.
        if ((dirtyFlags & 8224) != 0) {
            if ((dirtyFlags & 8224) != 0) {
                if (operateVisibility) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            mboundView2Visibility = operateVisibility ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 8196) != 0) {
            // The adapter compares the new text with what is shown and skips the write when they
            // are equal.
            TextViewBindingAdapter.setText(this.endDateTxt, endDate);
        }
        // Header values go through the included binding's own setters, which mark its bits; they
        // take effect in executePendingBindings at the end of this method.
        if ((dirtyFlags & 8704) != 0) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 8320) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 8208) != 0) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 8256) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 10240) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 8448) != 0) {
            this.mboundView1.setOnClickListener(goOperateRecord);
        }
        if ((dirtyFlags & 8200) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, operateNum);
        }
        if ((dirtyFlags & 8224) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 9216) != 0) {
            this.mboundView5.setOnClickListener(goChooseDate);
        }
        if ((dirtyFlags & 8194) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 12288) != 0) {
            TextViewBindingAdapter.setText(this.startDateTxt, startDate);
        }
        // Runs the header's pending bindings synchronously, so header and body change in the same
        // pass.
        this.headLayout.executePendingBindings();
    }

    /**
     * Inflates through DataBindingUtil with the default component, attaching to root only if
     * attachToRoot is true.
     */
    public static ActivityLessonTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLessonTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLessonTableBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lesson_table, root, attachToRoot, bindingComponent);
    }

    public static ActivityLessonTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the view to bind, which checks the layout tag.
     */
    public static ActivityLessonTableBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_lesson_table, null, false), bindingComponent);
    }

    public static ActivityLessonTableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as the root of activity_lesson_table; any other view, including
     * an untagged one, throws RuntimeException naming the tag found.
     */
    public static ActivityLessonTableBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_lesson_table_0".equals(view.getTag())) {
            return new ActivityLessonTableBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the teacher statistics screen layout to twelve values: dates, name, cost, comment count,
 * an empty-state flag, header title and image, and three click listeners. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * then takes a snapshot of the bits, clears them, and pushes only the changed values into the
 * views and into the included header binding. The constructor must run invalidateAll once so the
 * first pass writes every value. All access to mDirtyFlags happens under the instance lock,
 * because setters and the rebind pass can run at different times.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ActivityTeacherStatisticsBinding extends ViewDataBinding {
    /**
     * Says that slot 0 (the root) includes the header layout, and that its binding fills slot 8 of
     * the 15-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no bound expression to their slots 9 to 14, so
     * mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView commentPreTxt;
    public final TextView costPreTxt;
    public final TextView costTxt;
    public final TextView endDateTxt;
    public final TextView endPreTxt;
    public final ViewUniversalHeadBinding headLayout;
    private String mCcName;
    private String mCommentNum;
    private String mCostNum;
    /**
     * Holds one bit per input: 0x1 header change, 0x2 empty-state flag, 0x4 end date, 0x8 left
     * click, 0x10 cost, 0x20 right text, 0x40 name, 0x80 left image, 0x100 title, 0x200
     * date-picker click, 0x400 right click, 0x800 comment count, 0x1000 start date, and 0x2000
     * full invalidation.
     */
    private long mDirtyFlags;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoRight;
    private String mEndDate;
    private View.OnClickListener mGoChooseDate;
    private Integer mLeftImage;
    private boolean mNoDataVisibility;
    private String mRightText;
    private String mStartDate;
    private String mTitle;
    private final LinearLayout mboundView0;
    /**
     * Holds the clickable container that receives the goChooseDate listener.
     */
    private final RelativeLayout mboundView3;
    /**
     * Holds the text view that shows the comment count.
     */
    private final TextView mboundView6;
    public final TextView namePreTxt;
    public final TextView nameTxt;
    public final ImageView noDataImageView;
    public final TextView startDateTxt;
    public final TextView startPreTxt;
    public final RecyclerView teacherStatisticsListView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] { "view_universal_head" }, new int[] { 8 }, new int[] { R.layout.view_universal_head });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_pre_txt, 9);
        sViewsWithIds.put(R.id.end_pre_txt, 10);
        sViewsWithIds.put(R.id.name_pre_txt, 11);
        sViewsWithIds.put(R.id.cost_pre_txt, 12);
        sViewsWithIds.put(R.id.comment_pre_txt, 13);
        sViewsWithIds.put(R.id.teacher_statistics_list_view, 14);
    }

    /**
     * Resolves every view once from the inflated root into the bindings array by slot index, then
     * triggers a full first bind.
     */
    public ActivityTeacherStatisticsBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count of 1 is the number of locally observed fields; the header binding is field 0,
        // which matches the case handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slots 0 to 7 are views with bound expressions, slot 8 is the included header, and slots
        // 9 to 14 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, ActivityTeacherStatisticsBinding.sIncludes, ActivityTeacherStatisticsBinding.sViewsWithIds);
        this.commentPreTxt = (TextView) bindings[13];
        this.costPreTxt = (TextView) bindings[12];
        this.costTxt = (TextView) bindings[5];
        (this.costTxt).setTag((Object) null);
        this.endDateTxt = (TextView) bindings[2];
        (this.endDateTxt).setTag((Object) null);
        this.endPreTxt = (TextView) bindings[10];
        this.headLayout = (ViewUniversalHeadBinding) bindings[8];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.mboundView3 = (RelativeLayout) bindings[3]).setTag((Object) null);
        (this.mboundView6 = (TextView) bindings[6]).setTag((Object) null);
        this.namePreTxt = (TextView) bindings[11];
        (this.nameTxt = (TextView) bindings[4]).setTag((Object) null);
        (this.noDataImageView = (ImageView) bindings[7]).setTag((Object) null);
        (this.startDateTxt = (TextView) bindings[1]).setTag((Object) null);
        this.startPreTxt = (TextView) bindings[9];
        this.teacherStatisticsListView = (RecyclerView) bindings[14];
        this.setRootTag(root);
        // Overwrites the placeholder -1 flags with the single invalidation bit before the first
        // pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x2000. Every mask in executeBindings includes that bit, so the next pass
        // rewrites all views; for example, 0x2000 & 0x2010 is nonzero, so costTxt is set even if
        // the cost never changed.
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        // Invalidates the included header as well, because its own flags are separate from this
        // binding's flags.
        this.headLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the header still has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 203: {
                this.setRightText((String) variable);
                break;
            }
            case 101: {
                this.setEndDate((String) variable);
                break;
            }
            case 37: {
                this.setCommentNum((String) variable);
                break;
            }
            case 215: {
                this.setStartDate((String) variable);
                break;
            }
            case 159: {
                this.setNoDataVisibility((Boolean) variable);
                break;
            }
            case 68: {
                this.setDoLeft((View.OnClickListener) variable);
                break;
            }
            case 145: {
                this.setLeftImage((Integer) variable);
                break;
            }
            case 79: {
                this.setDoRight((View.OnClickListener) variable);
                break;
            }
            case 226: {
                this.setTitle((String) variable);
                break;
            }
            case 15: {
                this.setCcName((String) variable);
                break;
            }
            case 112: {
                this.setGoChooseDate((View.OnClickListener) variable);
                break;
            }
            case 44: {
                this.setCostNum((String) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify the
     * same id used in setVariable, then schedule a rebind. Setting the bit before requestRebind
     * ensures the scheduled pass sees the change.
     */
    public void setNoDataVisibility(final boolean NoDataVisibility) {
        this.mNoDataVisibility = NoDataVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(159);
        super.requestRebind();
    }

    public boolean getNoDataVisibility() {
        return this.mNoDataVisibility;
    }

    public void setEndDate(final String EndDate) {
        this.mEndDate = EndDate;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    public String getEndDate() {
        return this.mEndDate;
    }

    public void setDoLeft(final View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    public void setCostNum(final String CostNum) {
        this.mCostNum = CostNum;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    public String getCostNum() {
        return this.mCostNum;
    }

    public void setRightText(final String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    public void setCcName(final String CcName) {
        this.mCcName = CcName;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public String getCcName() {
        return this.mCcName;
    }

    public void setLeftImage(final Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    public void setTitle(final String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setGoChooseDate(final View.OnClickListener GoChooseDate) {
        this.mGoChooseDate = GoChooseDate;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    public View.OnClickListener getGoChooseDate() {
        return this.mGoChooseDate;
    }

    public void setDoRight(final View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    public void setCommentNum(final String CommentNum) {
        this.mCommentNum = CommentNum;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    public String getCommentNum() {
        return this.mCommentNum;
    }

    public void setStartDate(final String StartDate) {
        this.mStartDate = StartDate;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(215);
        super.requestRebind();
    }

    public String getStartDate() {
        return this.mStartDate;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeHeadLayout(final ViewUniversalHeadBinding headLayout, final int fieldId) {
        // Only field id 0 of the header marks this binding dirty (bit 0x1) and returns true; other
        // ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside the lock. A setter that runs after this point
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the field values into locals so every update below uses one consistent snapshot
        // for this pass.
        final boolean noDataVisibility = this.mNoDataVisibility;
        final String endDate = this.mEndDate;
        final View.OnClickListener doLeft = this.mDoLeft;
        final String costNum = this.mCostNum;
        final String rightText = this.mRightText;
        final String ccName = this.mCcName;
        final Integer leftImage = this.mLeftImage;
        final String title = this.mTitle;
        final View.OnClickListener goChooseDate = this.mGoChooseDate;
        final View.OnClickListener doRight = this.mDoRight;
        final String commentNum = this.mCommentNum;
        final String startDate = this.mStartDate;
        // 0 is View.VISIBLE and 8 is View.GONE.
        int noDataImageViewVISIBLEnoDataImageViewGONE = 0;
        if ((dirtyFlags & 0x2002L) != 0x0L) {
            if ((dirtyFlags & 0x2002L) != 0x0L) {
                if (noDataVisibility) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // A true flag shows the empty-state image, and false removes it from layout. For
            // example, setNoDataVisibility(false) sets bit 0x2, the mask 0x2002 matches, and the
            // image gets visibility 8.
            if (noDataVisibility) {
                noDataImageViewVISIBLEnoDataImageViewGONE = 0;
            } else {
                noDataImageViewVISIBLEnoDataImageViewGONE = 8;
            }
        }
        // Each check pairs one input's bit with the invalidation bit 0x2000. After setCostNum
        // alone the flags are 0x10, so only this branch runs; 0x10 & 0x2004 is zero, so the end
        // date is left untouched.
        if ((dirtyFlags & 0x2010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.costTxt, costNum);
        }
        if ((dirtyFlags & 0x2004L) != 0x0L) {
            TextViewBindingAdapter.setText(this.endDateTxt, endDate);
        }
        // Header values are forwarded to the included binding's setters, which mark that binding
        // dirty on its own side.
        if ((dirtyFlags & 0x2100L) != 0x0L) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x2080L) != 0x0L) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x2008L) != 0x0L) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x2020L) != 0x0L) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x2400L) != 0x0L) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x2200L) != 0x0L) {
            // Clicking the date container calls goChooseDate; a null listener clears the click
            // handler.
            this.mboundView3.setOnClickListener(goChooseDate);
        }
        if ((dirtyFlags & 0x2800L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView6, commentNum);
        }
        if ((dirtyFlags & 0x2040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameTxt, ccName);
        }
        if ((dirtyFlags & 0x2002L) != 0x0L) {
            this.noDataImageView.setVisibility(noDataImageViewVISIBLEnoDataImageViewGONE);
        }
        if ((dirtyFlags & 0x3000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.startDateTxt, startDate);
        }
        // Runs after all header setters, so the header applies the values forwarded in this same
        // pass instead of waiting for a later frame.
        this.headLayout.executePendingBindings();
    }

    /**
     * Inflates into an optional parent with the default binding component.
     */
    public static ActivityTeacherStatisticsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeacherStatisticsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate, which inflates the layout and creates this binding
        // for it.
        return (ActivityTeacherStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_teacher_statistics, root, attachToRoot, bindingComponent);
    }

    public static ActivityTeacherStatisticsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTeacherStatisticsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_teacher_statistics, null, false), bindingComponent);
    }

    public static ActivityTeacherStatisticsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view only if its root tag identifies this layout; any other tag, including
     * null, throws a RuntimeException that names the tag found.
     */
    public static ActivityTeacherStatisticsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/activity_teacher_statistics_0".equals(view.getTag())) {
            return new ActivityTeacherStatisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

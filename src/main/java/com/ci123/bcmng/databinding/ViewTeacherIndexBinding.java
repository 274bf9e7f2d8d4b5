/*
 * Holds fourteen values for the teacher index layout and pushes them into its views: six strings
 * become the text of six TextViews, two booleans set the visibility of mboundView1 and of the
 * root, five listeners go to five buttons, and one listener is set on the root and six
 * RelativeLayouts. Each setter stores its value, sets its own bit in mDirtyFlags under a lock,
 * announces the change and asks for a rebind, and setVariable routes a numeric variable id to the
 * matching setter. executeBindings later takes and clears the flags in one locked step and touches
 * only views whose own bit, or the shared 0x4000 refresh bit, is set. Instances come from the
 * static inflate and bind methods, which require the root view to carry this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

import me.drakeet.library.UIBaseButton;

public class ViewTeacherIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per variable in setter order, from 0x1 for needSignNumber up to 0x2000 for doNull,
     * plus 0x4000, which invalidateAll sets to force every view to refresh; read and written only
     * while holding this object's lock.
     */
    private long mDirtyFlags;
    private String mNeedSignNumber;
    private boolean mTeacherLayoutVisibi;
    private String mNeedReviewNumber;
    private String mLeaveRequestNumber;
    private View.OnClickListener mGoMyCourse;
    private View.OnClickListener mGoMyRecord;
    private boolean mNotifyHeadVisibilit;
    private String mHaveReviewNumber;
    private View.OnClickListener mGoNeedReview;
    private View.OnClickListener mGoChangeList;
    private String mCourseNumber;
    private View.OnClickListener mGoMyStudent;
    private String mHaveSignedNumber;
    private View.OnClickListener mDoNull;
    /**
     * Views at indexes 1 to 18 of the array returned by mapBindings; index 0 is the root, kept in
     * teacherRefreshLayout.
     */
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView10;
    private final TextView mboundView11;
    private final RelativeLayout mboundView12;
    private final TextView mboundView13;
    private final UIBaseButton mboundView14;
    private final UIBaseButton mboundView15;
    private final UIBaseButton mboundView16;
    private final UIBaseButton mboundView17;
    private final UIBaseButton mboundView18;
    private final RelativeLayout mboundView2;
    private final TextView mboundView3;
    private final RelativeLayout mboundView4;
    private final TextView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    private final RelativeLayout mboundView8;
    private final TextView mboundView9;
    /**
     * Root of the layout at index 0, exposed publicly; its visibility follows
     * teacherLayoutVisibility and its click listener is doNull.
     */
    public final LinearLayout teacherRefreshLayout;

    static {
        // With no included layouts and no id table, mapBindings finds every view only by its
        // binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Finds the bound views by index, clears the tag each view carried so it could be found, links
     * this binding to root, and marks everything dirty so the first executeBindings fills every
     * view.
     */
    public ViewTeacherIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // This value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // 19 is the number of indexed views, 0 through 18; each slot is cast below to a fixed view
        // type, so a different view type at that index in the layout throws ClassCastException
        // here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, ViewTeacherIndexBinding.sIncludes, ViewTeacherIndexBinding.sViewsWithIds);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout)bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView)bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout)bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView)bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (UIBaseButton)bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (UIBaseButton)bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (UIBaseButton)bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (UIBaseButton)bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (UIBaseButton)bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (RelativeLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView)bindings[9];
        this.mboundView9.setTag(null);
        this.teacherRefreshLayout = (LinearLayout)bindings[0];
        this.teacherRefreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * Replaces rather than ORs the flags with the 0x4000 bit alone; every mask tested in
     * executeBindings includes that bit, so the next pass rewrites all views whatever was dirty
     * before.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        this.requestRebind();
    }
    
    /**
     * True while a bit set by a setter or invalidateAll has not yet been consumed by
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Unknown ids return false and change nothing. The value is cast to the setter's type, so a
     * wrong type throws ClassCastException and a null for either Boolean id throws
     * NullPointerException on unboxing. Example: id 45 with "12" calls setCourseNumber, which sets
     * bit 0x400.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 45: {
                this.setCourseNumber((String)variable);
                break;
            }
            case 74: {
                this.setDoNull((View.OnClickListener)variable);
                break;
            }
            case 111: {
                this.setGoChangeList((View.OnClickListener)variable);
                break;
            }
            case 115: {
                this.setGoMyCourse((View.OnClickListener)variable);
                break;
            }
            case 116: {
                this.setGoMyRecord((View.OnClickListener)variable);
                break;
            }
            case 117: {
                this.setGoMyStudent((View.OnClickListener)variable);
                break;
            }
            case 119: {
                this.setGoNeedReview((View.OnClickListener)variable);
                break;
            }
            case 133: {
                this.setHaveReviewNumber((String)variable);
                break;
            }
            case 134: {
                this.setHaveSignedNumber((String)variable);
                break;
            }
            case 143: {
                this.setLeaveRequestNumber((String)variable);
                break;
            }
            case 155: {
                this.setNeedReviewNumber((String)variable);
                break;
            }
            case 156: {
                this.setNeedSignNumber((String)variable);
                break;
            }
            case 164: {
                this.setNotifyHeadVisibility((Boolean)variable);
                break;
            }
            case 220: {
                this.setTeacherLayoutVisibility((Boolean)variable);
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
     * Every setter follows this order: store the field, set its bit under the lock so
     * executeBindings sees it, announce the change with the same id setVariable uses, then request
     * a rebind. Bit 0x1 here feeds the text of mboundView5.
     */
    public void setNeedSignNumber(final String NeedSignNumber) {
        this.mNeedSignNumber = NeedSignNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(156);
        super.requestRebind();
    }
    
    public String getNeedSignNumber() {
        return this.mNeedSignNumber;
    }
    
    /**
     * Bit 0x2; true shows the root layout, false hides it.
     */
    public void setTeacherLayoutVisibility(final boolean TeacherLayoutVisibility) {
        this.mTeacherLayoutVisibi = TeacherLayoutVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(220);
        super.requestRebind();
    }
    
    public boolean getTeacherLayoutVisibility() {
        return this.mTeacherLayoutVisibi;
    }
    
    public void setNeedReviewNumber(final String NeedReviewNumber) {
        this.mNeedReviewNumber = NeedReviewNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    public String getNeedReviewNumber() {
        return this.mNeedReviewNumber;
    }
    
    public void setLeaveRequestNumber(final String LeaveRequestNumber) {
        this.mLeaveRequestNumber = LeaveRequestNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(143);
        super.requestRebind();
    }
    
    public String getLeaveRequestNumber() {
        return this.mLeaveRequestNumber;
    }
    
    public void setGoMyCourse(final View.OnClickListener GoMyCourse) {
        this.mGoMyCourse = GoMyCourse;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(115);
        super.requestRebind();
    }
    
    public View.OnClickListener getGoMyCourse() {
        return this.mGoMyCourse;
    }
    
    public void setGoMyRecord(final View.OnClickListener GoMyRecord) {
        this.mGoMyRecord = GoMyRecord;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(116);
        super.requestRebind();
    }
    
    public View.OnClickListener getGoMyRecord() {
        return this.mGoMyRecord;
    }
    
    /**
     * Bit 0x40; drives the visibility of mboundView1.
     */
    public void setNotifyHeadVisibility(final boolean NotifyHeadVisibility) {
        this.mNotifyHeadVisibilit = NotifyHeadVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(164);
        super.requestRebind();
    }
    
    public boolean getNotifyHeadVisibility() {
        return this.mNotifyHeadVisibilit;
    }
    
    public void setHaveReviewNumber(final String HaveReviewNumber) {
        this.mHaveReviewNumber = HaveReviewNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(133);
        super.requestRebind();
    }
    
    public String getHaveReviewNumber() {
        return this.mHaveReviewNumber;
    }
    
    public void setGoNeedReview(final View.OnClickListener GoNeedReview) {
        this.mGoNeedReview = GoNeedReview;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(119);
        super.requestRebind();
    }
    
    public View.OnClickListener getGoNeedReview() {
        return this.mGoNeedReview;
    }
    
    public void setGoChangeList(final View.OnClickListener GoChangeList) {
        this.mGoChangeList = GoChangeList;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(111);
        super.requestRebind();
    }
    
    public View.OnClickListener getGoChangeList() {
        return this.mGoChangeList;
    }
    
    public void setCourseNumber(final String CourseNumber) {
        this.mCourseNumber = CourseNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }
    
    public String getCourseNumber() {
        return this.mCourseNumber;
    }
    
    public void setGoMyStudent(final View.OnClickListener GoMyStudent) {
        this.mGoMyStudent = GoMyStudent;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }
    
    public View.OnClickListener getGoMyStudent() {
        return this.mGoMyStudent;
    }
    
    public void setHaveSignedNumber(final String HaveSignedNumber) {
        this.mHaveSignedNumber = HaveSignedNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(134);
        super.requestRebind();
    }
    
    public String getHaveSignedNumber() {
        return this.mHaveSignedNumber;
    }
    
    /**
     * Bit 0x2000; this one listener is set on the root and on six RelativeLayouts in the same
     * step.
     */
    public void setDoNull(final View.OnClickListener DoNull) {
        this.mDoNull = DoNull;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }
    
    public View.OnClickListener getDoNull() {
        return this.mDoNull;
    }
    
    /**
     * The constructor passes 0 observed fields to the superclass, so there is no field change to
     * react to and false is returned.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing in one locked step means a setter that runs after this point sets
        // its bit again and is picked up by a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once into a local, and only these locals reach the views below.
        final String needSignNumber = this.mNeedSignNumber;
        final boolean teacherLayoutVisibi = this.mTeacherLayoutVisibi;
        final String needReviewNumber = this.mNeedReviewNumber;
        final String leaveRequestNumber = this.mLeaveRequestNumber;
        final View.OnClickListener goMyCourse = this.mGoMyCourse;
        final View.OnClickListener goMyRecord = this.mGoMyRecord;
        final boolean mNotifyHeadVisibilit = this.mNotifyHeadVisibilit;
        final String haveReviewNumber = this.mHaveReviewNumber;
        final View.OnClickListener goNeedReview = this.mGoNeedReview;
        final View.OnClickListener goChangeList = this.mGoChangeList;
        final String courseNumber = this.mCourseNumber;
        final View.OnClickListener goMyStudent = this.mGoMyStudent;
        final String havedSignedNumber = this.mHaveSignedNumber;
        final View.OnClickListener doNull = this.mDoNull;
        int notifyHeadVisibilityViewVISIBLE = 0;
        int teacherLayoutVisibilityViewGONE = 0;
        // Mask 0x4002 is the teacherLayoutVisibility bit plus the refresh bit; true gives 0 and
        // false gives 8, Android's View.VISIBLE and View.GONE, applied to the root at the end.
        if ((0x4002L & dirtyFlags) != 0x0L) {
            if ((0x4002L & dirtyFlags) != 0x0L) {
                if (teacherLayoutVisibi) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (teacherLayoutVisibi) {
                teacherLayoutVisibilityViewGONE = 0;
            }
            else {
                teacherLayoutVisibilityViewGONE = 8;
            }
        }
        // Mask 0x4040 is the notifyHeadVisibility bit plus the refresh bit; true gives 0 (visible)
        // and false gives 8 (gone) for mboundView1.
        if ((0x4040L & dirtyFlags) != 0x0L) {
            if ((0x4040L & dirtyFlags) != 0x0L) {
                if (mNotifyHeadVisibilit) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (mNotifyHeadVisibilit) {
                notifyHeadVisibilityViewVISIBLE = 0;
            }
            else {
                notifyHeadVisibilityViewVISIBLE = 8;
            }
        }
        // Each block tests its variable's bit together with 0x4000; for example, after
        // setCourseNumber alone dirtyFlags is 0x400, so only the 0x4400 test passes and only
        // mboundView3 gets new text.
        if ((0x4040L & dirtyFlags) != 0x0L) {
            this.mboundView1.setVisibility(notifyHeadVisibilityViewVISIBLE);
        }
        // 0x6000 is doNull's bit 0x2000 plus the refresh bit, so all seven views get the same
        // listener together.
        if ((0x6000L & dirtyFlags) != 0x0L) {
            this.mboundView10.setOnClickListener(doNull);
            this.mboundView12.setOnClickListener(doNull);
            this.mboundView2.setOnClickListener(doNull);
            this.mboundView4.setOnClickListener(doNull);
            this.mboundView6.setOnClickListener(doNull);
            this.mboundView8.setOnClickListener(doNull);
            this.teacherRefreshLayout.setOnClickListener(doNull);
        }
        if ((0x4080L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView11, haveReviewNumber);
        }
        if ((0x4008L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView13, leaveRequestNumber);
        }
        if ((0x4100L & dirtyFlags) != 0x0L) {
            // The five buttons each take one listener: mboundView14 goNeedReview, 15 goChangeList,
            // 16 goMyRecord, 17 goMyStudent and 18 goMyCourse.
            this.mboundView14.setOnClickListener(goNeedReview);
        }
        if ((0x4200L & dirtyFlags) != 0x0L) {
            this.mboundView15.setOnClickListener(goChangeList);
        }
        if ((0x4020L & dirtyFlags) != 0x0L) {
            this.mboundView16.setOnClickListener(goMyRecord);
        }
        if ((0x4800L & dirtyFlags) != 0x0L) {
            this.mboundView17.setOnClickListener(goMyStudent);
        }
        if ((0x4010L & dirtyFlags) != 0x0L) {
            this.mboundView18.setOnClickListener(goMyCourse);
        }
        if ((0x4400L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, courseNumber);
        }
        if ((0x4001L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, needSignNumber);
        }
        // 0x5000 is haveSignedNumber's bit 0x1000 plus the refresh bit.
        if ((0x5000L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView7, havedSignedNumber);
        }
        if ((0x4004L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView9, needReviewNumber);
        }
        // Root visibility is applied last, after its children have been updated.
        if ((0x4002L & dirtyFlags) != 0x0L) {
            this.teacherRefreshLayout.setVisibility(teacherLayoutVisibilityViewGONE);
        }
    }
    
    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static ViewTeacherIndexBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding for it.
     */
    public static ViewTeacherIndexBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_teacher_index, root, attachToRoot, bindingComponent);
    }
    
    public static ViewTeacherIndexBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and unattached, then passes the view through bind, which checks its
     * tag.
     */
    public static ViewTeacherIndexBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_teacher_index, null, false), bindingComponent);
    }
    
    public static ViewTeacherIndexBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Only a view whose tag equals this layout's root tag is accepted; any other view, including
     * one with no tag, throws RuntimeException naming the tag found.
     */
    public static ViewTeacherIndexBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/view_teacher_index_0".equals(view.getTag())) {
            return new ViewTeacherIndexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

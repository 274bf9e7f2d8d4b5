/*
 * Binds the activity_transfer layout: fourteen variables (class, student and lesson names,
 * original and changed date, time and teacher, plus the header's title, images and click handlers)
 * are stored by setters and copied into views by executeBindings. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose bit, or the full-invalidation bit 0x8000, is set. Header values are
 * forwarded to the included ViewUniversalHeadBinding, which is flushed at the end of every pass.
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
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.view.custom.CustomListView;

public class ActivityTransferBinding extends ViewDataBinding {
    /**
     * Describes the single included header layout and the slot it occupies in the mapBindings
     * array; filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the untagged views that still need references (body and the two list views) to slots 11
     * to 13 of the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, guarded by synchronized(this): 1 header change, 2 className, 4
     * oriDate, 8 oriTime, 16 studentName, 32 oriTeacher, 64 changedTeacher, 128 doLeft, 256
     * changedTime, 512 rightText, 1024 lessonName, 2048 leftImage, 4096 title, 8192 doRight, 16384
     * changedDate, 0x8000 rebind everything.
     */
    private long mDirtyFlags;
    public final LinearLayout bodyLayout;
    public final TextView clientClassTxt;
    public final TextView clientNameTxt;
    public final ViewUniversalHeadBinding headLayout;
    public final TextView lessonNameTxt;
    private final LinearLayout rootLayout;
    public final CustomListView otherListView;
    public final CustomListView recommendListView;
    private final TextView oriDateTxt;
    private final TextView oriTimeTxt;
    private final TextView oriTeacherTxt;
    private final TextView changedDateTxt;
    private final TextView changedTimeTxt;
    private final TextView changedTeacherTxt;

    private String mClassName;
    private String mOriDate;
    private String mOriTime;
    private String mStudentName;
    private String mOriTeacher;
    private String mChangedTeacher;
    private View.OnClickListener mDoLeft;
    private String mChangedTime;
    private String mRightText;
    private String mLessonName;
    private Integer mLeftImage;
    private String mTitle;
    private View.OnClickListener mDoRight;
    private String mChangedDate;

    /**
     * The 1 passed to super reserves one observed-field slot, local id 0, which is the included
     * header binding handled in onFieldChange.
     */
    public ActivityTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 14 slots: 0 root, 1 to 9 the bound text views, 10
        // the header binding, 11 to 13 the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bodyLayout = (LinearLayout) bindings[11];
        this.clientClassTxt = (TextView) bindings[2];
        // Clearing the binding tag left by the layout compiler, done for each bound view, keeps
        // the tag free for other uses after mapping.
        this.clientClassTxt.setTag(null);
        this.clientNameTxt = (TextView) bindings[1];
        this.clientNameTxt.setTag(null);
        this.headLayout = (ViewUniversalHeadBinding) bindings[10];
        this.lessonNameTxt = (TextView) bindings[3];
        this.lessonNameTxt.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oriDateTxt = (TextView) bindings[4];
        this.oriDateTxt.setTag(null);
        this.oriTimeTxt = (TextView) bindings[5];
        this.oriTimeTxt.setTag(null);
        this.oriTeacherTxt = (TextView) bindings[6];
        this.oriTeacherTxt.setTag(null);
        this.changedDateTxt = (TextView) bindings[7];
        this.changedDateTxt.setTag(null);
        this.changedTimeTxt = (TextView) bindings[8];
        this.changedTimeTxt.setTag(null);
        this.changedTeacherTxt = (TextView) bindings[9];
        this.changedTeacherTxt.setTag(null);
        this.otherListView = (CustomListView) bindings[13];
        this.recommendListView = (CustomListView) bindings[12];
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        this.setRootTag(root);
        // Replaces the initial -1 flags with just the full-rebind bit so the first pass writes
        // every view, including nulls.
        this.invalidateAll();
    }

    /**
     * Marks everything dirty here and in the header, so the next pass rewrites all views
     * regardless of which setters ran.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8000L;
        }
        this.headLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending header pass also counts, since this binding flushes the header at the end of
        // its own pass.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter; each id equals the one that setter
     * passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException from
     * the cast; an unknown id sets nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 16:
                setChangedDate((String) variable);
                break;
            case 17:
                setChangedTeacher((String) variable);
                break;
            case 18:
                setChangedTime((String) variable);
                break;
            case 20:
                setClassName((String) variable);
                break;
            case 68:
                setDoLeft((View.OnClickListener) variable);
                break;
            case 79:
                setDoRight((View.OnClickListener) variable);
                break;
            case 145:
                setLeftImage((Integer) variable);
                break;
            case 147:
                setLessonName((String) variable);
                break;
            case 175:
                setOriDate((String) variable);
                break;
            case 176:
                setOriTeacher((String) variable);
                break;
            case 177:
                setOriTime((String) variable);
                break;
            case 203:
                setRightText((String) variable);
                break;
            case 219:
                setStudentName((String) variable);
                break;
            case 226:
                setTitle((String) variable);
                break;
            // Returning false lets the caller see that this layout has no variable with that id.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter below follows the same order: store the value, set its dirty bit under the
     * lock, notify observers with the variable id, then schedule a rebind; only the bit and the id
     * differ.
     */
    public void setClassName(String className) {
        this.mClassName = className;
        synchronized (this) {
            // Bit 2 is tested together with 0x8000 in executeBindings (mask 0x8002) to refresh
            // clientClassTxt.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    public String getClassName() {
        return this.mClassName;
    }

    public void setOriDate(String oriDate) {
        this.mOriDate = oriDate;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(175);
        super.requestRebind();
    }

    public String getOriDate() {
        return this.mOriDate;
    }

    public void setOriTime(String oriTime) {
        this.mOriTime = oriTime;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(177);
        super.requestRebind();
    }

    public String getOriTime() {
        return this.mOriTime;
    }

    public void setStudentName(String studentName) {
        this.mStudentName = studentName;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(219);
        super.requestRebind();
    }

    public String getStudentName() {
        return this.mStudentName;
    }

    public void setOriTeacher(String oriTeacher) {
        this.mOriTeacher = oriTeacher;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(176);
        super.requestRebind();
    }

    public String getOriTeacher() {
        return this.mOriTeacher;
    }

    public void setChangedTeacher(String changedTeacher) {
        this.mChangedTeacher = changedTeacher;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public String getChangedTeacher() {
        return this.mChangedTeacher;
    }

    public void setDoLeft(View.OnClickListener doLeft) {
        this.mDoLeft = doLeft;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    public void setChangedTime(String changedTime) {
        this.mChangedTime = changedTime;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public String getChangedTime() {
        return this.mChangedTime;
    }

    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    public void setLessonName(String lessonName) {
        this.mLessonName = lessonName;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    public String getLessonName() {
        return this.mLessonName;
    }

    public void setLeftImage(Integer leftImage) {
        this.mLeftImage = leftImage;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        this.notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setDoRight(View.OnClickListener doRight) {
        this.mDoRight = doRight;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    public void setChangedDate(String changedDate) {
        this.mChangedDate = changedDate;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    public String getChangedDate() {
        return this.mChangedDate;
    }

    /**
     * Local field 0 is the header binding; any other id is ignored and returns false, so no rebind
     * follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindVal = false;
        switch (localFieldId) {
            case 0:
                rebindVal = onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
                break;
        }
        return rebindVal;
    }

    private boolean onChangeHeadLayout(ViewUniversalHeadBinding headLayout, int fieldId) {
        switch (fieldId) {
            // Only header field id 0 marks bit 1 and asks for a rebind; other header fields are
            // reported as not handled.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Runs during a rebind pass and pushes only the values whose dirty bits are set into the views
     * and the header.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter running during this pass sets a fresh bit
        // and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String className = this.mClassName;
        String oriDate = this.mOriDate;
        String oriTime = this.mOriTime;
        String studentName = this.mStudentName;
        String oriTeacher = this.mOriTeacher;
        String changedTeacher = this.mChangedTeacher;
        View.OnClickListener doLeft = this.mDoLeft;
        String changedTime = this.mChangedTime;
        String rightText = this.mRightText;
        String lessonName = this.mLessonName;
        Integer leftImage = this.mLeftImage;
        String title = this.mTitle;
        View.OnClickListener doRight = this.mDoRight;
        String changedDate = this.mChangedDate;

        // Each mask is one variable bit ORed with 0x8000; for example after invalidateAll, 0x8000
        // & 0x8002 is nonzero, so clientClassTxt is written even though setClassName never ran.
        if ((dirtyFlags & 0x8002L) != 0L) {
            TextViewBindingAdapter.setText(this.clientClassTxt, className);
        }
        if ((dirtyFlags & 0x8010L) != 0L) {
            TextViewBindingAdapter.setText(this.clientNameTxt, studentName);
        }
        // 0x9000 is 0x8000 plus 0x1000 (4096, the title bit).
        if ((dirtyFlags & 0x9000L) != 0L) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x8800L) != 0L) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x8080L) != 0L) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x8200L) != 0L) {
            this.headLayout.setRightText(rightText);
        }
        // 0xa000 is 0x8000 plus 0x2000 (8192, the doRight bit).
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x8400L) != 0L) {
            TextViewBindingAdapter.setText(this.lessonNameTxt, lessonName);
        }
        if ((dirtyFlags & 0x8004L) != 0L) {
            TextViewBindingAdapter.setText(this.oriDateTxt, oriDate);
        }
        if ((dirtyFlags & 0x8008L) != 0L) {
            TextViewBindingAdapter.setText(this.oriTimeTxt, oriTime);
        }
        if ((dirtyFlags & 0x8020L) != 0L) {
            TextViewBindingAdapter.setText(this.oriTeacherTxt, oriTeacher);
        }
        // 0xc000 is 0x8000 plus 0x4000 (16384, the changedDate bit).
        if ((dirtyFlags & 0xc000L) != 0L) {
            TextViewBindingAdapter.setText(this.changedDateTxt, changedDate);
        }
        if ((dirtyFlags & 0x8100L) != 0L) {
            TextViewBindingAdapter.setText(this.changedTimeTxt, changedTime);
        }
        if ((dirtyFlags & 0x8040L) != 0L) {
            TextViewBindingAdapter.setText(this.changedTeacherTxt, changedTeacher);
        }
        // Flushes the header immediately so the values set on it above appear in the same pass
        // instead of waiting for its own scheduled rebind.
        headLayout.executePendingBindings();
    }

    public static ActivityTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally attaching it to root, and builds this
     * binding for it.
     */
    public static ActivityTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTransferBinding) DataBindingUtil.<ActivityTransferBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_transfer, root, attachToRoot, bindingComponent);
    }

    public static ActivityTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then binds, so the tag check in bind applies.
     */
    public static ActivityTransferBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_transfer, null, false), bindingComponent);
    }

    public static ActivityTransferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransferBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag does not name this layout, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/activity_transfer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransferBinding(bindingComponent, view);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0 (the root) includes view_universal_head, whose binding is placed in slot 10.
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{10}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.body_layout, 11);
        sViewsWithIds.put(com.ci123.bcmng.R.id.recommend_list_view, 12);
        sViewsWithIds.put(com.ci123.bcmng.R.id.other_list_view, 13);
    }
}

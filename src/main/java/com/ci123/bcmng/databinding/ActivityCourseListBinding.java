/*
 * Connects the activity_course_list layout to five values: the left and right click listeners, the
 * left image, the right text and the title. It forwards all five into the included universal head
 * binding. Each setter stores its value, sets one bit in mDirtyFlags, reports the change and asks
 * for a rebind. executeBindings later takes and clears those bits under a lock and pushes only the
 * marked values to headLayout. The bind and inflate factories build instances, and bind rejects
 * any view whose tag is not this layout's tag. The constructor calls invalidateAll, so the first
 * pass pushes every value, even while all of them are still null.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.bcmng.R;

public class ActivityCourseListBinding extends ViewDataBinding {
    /**
     * Describes one included layout: the head sits inside view 0 (the root) and fills slot 1 of
     * the four-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Gives slots to views that have ids but no binding expressions, so mapBindings can place them
     * in the array too.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout dateLayout;
    public final ViewUniversalHeadBinding headLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout teacherRefreshLayout;
    /**
     * Bit 1 marks a head-layout change. Bits 2, 4, 8, 16 and 32 mark DoLeft, RightText, LeftImage,
     * Title and DoRight, and 64 means rebind everything. The field starts with all bits set, and
     * the constructor narrows it to 64 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mDoLeft;
    private String mRightText;
    private Integer mLeftImage;
    private String mTitle;
    private View.OnClickListener mDoRight;

    static {
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{1}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.date_layout, 3);
    }

    public ActivityCourseListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; headLayout is local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Slots: 0 is the root LinearLayout, 1 the included head, 2 the refresh layout and 3 the
        // date layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dateLayout = (LinearLayout) bindings[3];
        this.headLayout = (ViewUniversalHeadBinding) bindings[1];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.teacherRefreshLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag attaches
        // this binding to it.
        this.teacherRefreshLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 64 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 64L;
        }

        // The included binding keeps its own dirty flags, so it has to be invalidated as well.
        this.headLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding has nothing dirty; a pending change in the head still
        // counts as pending.
        return this.headLayout.hasPendingBindings();
    }

    /**
     * Each id here matches the one its setter passes to notifyPropertyChanged. An id this layout
     * does not declare returns false and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 68:
                this.setDoLeft((View.OnClickListener) variable);
                break;
            case 79:
                this.setDoRight((View.OnClickListener) variable);
                break;
            case 145:
                this.setLeftImage((Integer) variable);
                break;
            case 203:
                this.setRightText((String) variable);
                break;
            case 226:
                this.setTitle((String) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setDoLeft(View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(68);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setDoRight(View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 of the head binding sets bit 1; any other field id returns false, meaning
     * nothing here needs a rebind.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass, and that bit is not wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener DoLeft = this.mDoLeft;
        String RightText = this.mRightText;
        Integer LeftImage = this.mLeftImage;
        String Title = this.mTitle;
        View.OnClickListener DoRight = this.mDoRight;
        // Each mask is 64 plus one value bit. For example, after setDoLeft alone the flags are 2,
        // and 2 & 66 = 2, so only the head's setDoLeft runs. After invalidateAll, 64 & 66 = 64, so
        // all five run.
        if ((dirtyFlags & 66L) != 0L) {
            this.headLayout.setDoLeft(DoLeft);
        }

        if ((dirtyFlags & 96L) != 0L) {
            this.headLayout.setDoRight(DoRight);
        }

        if ((dirtyFlags & 72L) != 0L) {
            this.headLayout.setLeftImage(LeftImage);
        }

        if ((dirtyFlags & 68L) != 0L) {
            this.headLayout.setRightText(RightText);
        }

        if ((dirtyFlags & 80L) != 0L) {
            this.headLayout.setTitle(Title);
        }

        // Runs the head's pending work at once, so the forwarded values take effect in this same
        // pass.
        this.headLayout.executePendingBindings();
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourseListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.activity_course_list, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityCourseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException; a
        // null tag or any other tag ends in the RuntimeException instead.
        if (!"layout/activity_course_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCourseListBinding(bindingComponent, view);
        }
    }
}

/*
 * Binds the teacher client follow layout to six settable values. Five of them (left and right
 * listeners, left image, right text, title) are passed on to the included header binding, and a
 * boolean decides whether the image view in slot 1 is visible or gone. Setters store a value, OR a
 * bit into the synchronized mDirtyFlags mask and request a rebind; executeBindings takes and
 * clears the mask, applies only the changed values, then flushes the header's pending bindings.
 * The text views, body layout and RecyclerView are only exposed as fields, since none of the bound
 * values reaches them. Instances come from the static inflate and bind methods, which require the
 * matching root tag.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bit layout of mDirtyFlags: 0x1 header field change, 0x2 noDataVisibility, 0x4 doLeft, 0x8
 * rightText, 0x10 leftImage, 0x20 title, 0x40 doRight, and 0x80 set only by invalidateAll and
 * contained in every mask.
 */
public class ActivityTeacherClientFollowBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots match the count given to mapBindings; the root in slot 0 includes one
        // view_universal_head, whose binding is stored in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"view_universal_head"}, new int[] {2}, new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        // Views with ids but no bound values take slots 3 to 8, which the constructor reads by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.name_txt, 3);
        sViewsWithIds.put(com.ci123.bcmng.R.id.add_date_txt, 4);
        sViewsWithIds.put(com.ci123.bcmng.R.id.stage_txt, 5);
        sViewsWithIds.put(com.ci123.bcmng.R.id.service_txt, 6);
        sViewsWithIds.put(com.ci123.bcmng.R.id.body_layout, 7);
        sViewsWithIds.put(com.ci123.bcmng.R.id.student_list_view, 8);
    }

    // views
    public final android.widget.TextView addDateTxt;
    public final android.widget.RelativeLayout bodyLayout;
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.widget.TextView nameTxt;
    public final android.widget.TextView serviceTxt;
    public final android.widget.TextView stageTxt;
    public final android.support.v7.widget.RecyclerView studentListView;
    // variables
    private android.view.View.OnClickListener mDoLeft;
    private String mRightText;
    private android.view.View.OnClickListener mDoRight;
    private java.lang.Integer mLeftImage;
    private String mTitle;
    private boolean mNoDataVisibility;

    public ActivityTeacherClientFollowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot order is 0 root, 1 the image view whose visibility is bound, 2 the header binding,
        // 3 to 8 the id-only views, so each cast below relies on this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addDateTxt = (android.widget.TextView) bindings[4];
        this.bodyLayout = (android.widget.RelativeLayout) bindings[7];
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the image view in slot 1 have their tags cleared; the id-only views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTxt = (android.widget.TextView) bindings[3];
        this.serviceTxt = (android.widget.TextView) bindings[6];
        this.stageTxt = (android.widget.TextView) bindings[5];
        this.studentListView = (android.support.v7.widget.RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces any pending bits, which still rebinds every value
                // because each mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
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
        // Pending work can also sit in the header's own flags, so it is checked before answering
        // false.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id selects one setter; for id 159 the value is cast to Boolean and unboxed, so it
        // must be non-null. Unknown ids change nothing and return false.
        if (68 == variableId) {
            setDoLeft((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setRightText((String) variable);
        }
        else if (79 == variableId) {
            setDoRight((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setLeftImage((java.lang.Integer) variable);
        }
        else if (226 == variableId) {
            setTitle((String) variable);
        }
        else if (159 == variableId) {
            setNoDataVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value, OR their bit under the lock, notify with the id used in
     * setVariable, and request a rebind. For example setDoLeft sets 0x4, which mask 0x84 picks up.
     */
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }
    public void setLeftImage(java.lang.Integer leftImage) {
        this.mLeftImage = leftImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    /**
     * The parameter is primitive, so only true or false can reach bit 0x2.
     */
    public void setNoDataVisibility(boolean NoDataVisibility) {
        this.mNoDataVisibility = NoDataVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public boolean getNoDataVisibility() {
        return mNoDataVisibility;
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
        // Only fieldId 0 marks 0x1 and returns true; no mask tests 0x1, so such a change only
        // reaches the nested executePendingBindings at the end.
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
        // Taking and clearing the mask in one locked step keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noDataVisibility = mNoDataVisibility;
        android.view.View.OnClickListener doLeft = mDoLeft;
        String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;
        // The default 0 is never applied, because it is only used under the same 0x82 test that
        // first assigns a computed value.
        int noDataVisibilityViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if(noDataVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // True gives View.VISIBLE and false gives View.GONE. For example, after
            // setNoDataVisibility(false) dirtyFlags is 0x2, 0x2 & 0x82 is nonzero, and the image
            // view is hidden.
            noDataVisibilityViewGONEViewVISIBLE = ((noDataVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each header mask is one value's bit plus 0x80; after setTitle alone, dirtyFlags is 0x20
        // and only the 0xa0 branch runs.
        if ((dirtyFlags & 0x84L) != 0) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.headLayout.setTitle(title);
        }
        // This uses the same 0x82 test as the computation above, so the visibility applied is
        // always the one just computed.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setVisibility(noDataVisibilityViewGONEViewVISIBLE);
        }
        // The header setters above only schedule work, so this call applies their values within
        // the same pass.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityTeacherClientFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating with a parent goes through DataBindingUtil, while the other overloads fall back to
     * the default component.
     */
    public static ActivityTeacherClientFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTeacherClientFollowBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_teacher_client_follow, root, attachToRoot, bindingComponent);
    }
    public static ActivityTeacherClientFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTeacherClientFollowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_teacher_client_follow, null, false), bindingComponent);
    }
    public static ActivityTeacherClientFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTeacherClientFollowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_teacher_client_follow_0; any other tag,
        // including null, throws a RuntimeException naming the tag found.
        if (!"layout/activity_teacher_client_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherClientFollowBinding(bindingComponent, view);
    }
}

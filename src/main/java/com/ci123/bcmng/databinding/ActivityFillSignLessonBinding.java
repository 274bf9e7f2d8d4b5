/*
 * Binds the fill-sign-lesson screen layout: it locates the views, holds nine bindable variables
 * and pushes their values into the views and into the included header binding. Each setter stores
 * its value, sets that variable's bit in mDirtyFlags, notifies observers and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose bits are set, and bit 0x400 selects every update. Header variables go to headLayout, whose
 * own pending work is flushed at the end of every pass.
 */
package com.ci123.bcmng.databinding;

import android.view.View;

public class ActivityFillSignLessonBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has nine binding slots; slot 5 under the root (slot 0) is filled by
        // the view_universal_head include, and its binding becomes headLayout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_universal_head"},
            new int[] {5},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        // Views found only by resource id are mapped to slots 6 to 8; slots 0 to 4 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.start_pre_txt, 6);
        sViewsWithIds.put(com.ci123.bcmng.R.id.end_pre_txt, 7);
        sViewsWithIds.put(com.ci123.bcmng.R.id.lesson_list_view, 8);
    }
    // views
    @android.support.annotation.Nullable
    public final android.widget.TextView endDateTxt;
    @android.support.annotation.NonNull
    public final android.widget.TextView endPreTxt;
    @android.support.annotation.Nullable
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    @android.support.annotation.Nullable
    public final android.support.v7.widget.RecyclerView lessonListView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView4;
    @android.support.annotation.Nullable
    public final android.widget.TextView startDateTxt;
    @android.support.annotation.NonNull
    public final android.widget.TextView startPreTxt;
    // variables
    private boolean mNoDataVisibility;
    private java.lang.String mEndDate;
    private android.view.View.OnClickListener mDoLeft;
    private java.lang.String mRightText;
    private java.lang.Integer mLeftImage;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mGoChooseDate;
    private android.view.View.OnClickListener mDoRight;
    private java.lang.String mStartDate;

    public ActivityFillSignLessonBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final argument 1 reserves one observed local field, id 0, which onFieldChange maps
        // to headLayout.
        super(bindingComponent, root, 1);
        // Fills a nine-slot array with the views and the include binding; each cast below depends
        // on its slot index matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.endDateTxt = (android.widget.TextView) bindings[2];
        // Clearing the tag on each bound view removes the marker used to find it during
        // mapBindings; views found by id are left as they are.
        this.endDateTxt.setTag(null);
        this.endPreTxt = (android.widget.TextView) bindings[7];
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[5];
        this.lessonListView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.startDateTxt = (android.widget.TextView) bindings[1];
        this.startDateTxt.setTag(null);
        this.startPreTxt = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view, including the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            // The setter takes a primitive boolean, so a null passed here fails on unboxing with
            // NullPointerException.
            setNoDataVisibility((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setEndDate((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setDoLeft((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setLeftImage((java.lang.Integer) variable);
        }
        else if (226 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setGoChooseDate((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setDoRight((android.view.View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setStartDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All nine setters follow this order: store the value, set this variable's bit, notify
     * observers of its id, then request a rebind. The views change only later, in executeBindings.
     * Bits: 0x1 header change, 0x2 no-data visibility, 0x4 end date, 0x8 left action, 0x10 right
     * text, 0x20 left image, 0x40 title, 0x80 date-choice click, 0x100 right action, 0x200 start
     * date, 0x400 everything.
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
    public void setEndDate(@android.support.annotation.Nullable java.lang.String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getEndDate() {
        return mEndDate;
    }
    public void setDoLeft(@android.support.annotation.Nullable android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setRightText(@android.support.annotation.Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getRightText() {
        return mRightText;
    }
    public void setLeftImage(@android.support.annotation.Nullable java.lang.Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }
    public void setTitle(@android.support.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setGoChooseDate(@android.support.annotation.Nullable android.view.View.OnClickListener GoChooseDate) {
        this.mGoChooseDate = GoChooseDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getGoChooseDate() {
        return mGoChooseDate;
    }
    public void setDoRight(@android.support.annotation.Nullable android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }
    public void setStartDate(@android.support.annotation.Nullable java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getStartDate() {
        return mStartDate;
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
        // Field id 0 sets bit 0x1 and returns true, so a rebind is requested; the bit keeps
        // hasPendingBindings true until the next pass clears it.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit again and causes another pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, and every block below uses that snapshot.
        boolean noDataVisibility = mNoDataVisibility;
        java.lang.String endDate = mEndDate;
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String rightText = mRightText;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener goChooseDate = mGoChooseDate;
        android.view.View.OnClickListener doRight = mDoRight;
        java.lang.String startDate = mStartDate;
        int noDataVisibilityVISI = 0;

        // Each mask is 0x400 plus one variable's bit, so a block runs after invalidateAll or after
        // that variable's setter. Example: setEndDate sets 0x4, and 0x4 & 0x404 is nonzero, so the
        // end-date text is rewritten; the other masks give zero and are skipped.
        if ((dirtyFlags & 0x402L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                if (noDataVisibility) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


                // true gives VISIBLE and false gives GONE; the result is applied to mboundView4 in
                // the block further down that uses the same mask.
                noDataVisibilityVISI = ((noDataVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x404L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTxt, endDate);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Header values go through headLayout's own setters, which mark its dirty bits; they
            // reach its views when headLayout.executePendingBindings runs at the end.
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The RelativeLayout in slot 3 receives the date-choice listener; a null goChooseDate
            // removes any earlier listener.
            this.mboundView3.setOnClickListener(goChooseDate);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.mboundView4.setVisibility(noDataVisibilityVISI);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTxt, startDate);
        }
        // Flushes the header on every pass, even when no header bit was set, so values set above,
        // or set directly on headLayout, are applied before this pass returns.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivityFillSignLessonBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityFillSignLessonBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_fill_sign_lesson and builds this binding for the
        // inflated root; attachToRoot decides whether the result is added to root.
        return android.databinding.DataBindingUtil.<ActivityFillSignLessonBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_fill_sign_lesson, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityFillSignLessonBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityFillSignLessonBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root, which must carry the
        // tag that bind checks.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_fill_sign_lesson, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityFillSignLessonBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityFillSignLessonBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_fill_sign_lesson_0; any other
        // view, including one with no tag, is rejected with a RuntimeException that names its tag.
        if (!"layout/activity_fill_sign_lesson_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFillSignLessonBinding(bindingComponent, view);
    }
}

/*
 * Connects the activity_fill_sign layout to eight values. Three strings (class name, date, time)
 * go straight into text views, and five head values (two click listeners, left image, right text,
 * title) are forwarded to the included universal head binding. Each setter stores its value, sets
 * its own bit in mDirtyFlags, reports the change through notifyPropertyChanged and requests a
 * rebind. executeBindings takes and clears the bits under a lock and updates only the views whose
 * bit, or the rebind-all bit 512, is set. It then flushes the head binding. The bind and inflate
 * factories build instances, and bind accepts only a root tagged with this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ActivityFillSignBinding extends ViewDataBinding {
    /**
     * One include: the head layout sits inside the root (view 0) and fills slot 4 of six.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Only the sign list is placed by id; every other slot comes from a tagged view or the
     * include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView classNameTxt;
    public final TextView dateTxt;
    public final ViewUniversalHeadBinding headLayout;
    public final RecyclerView signListView;
    public final TextView timeTxt;
    /**
     * Bit 1 marks a head-layout change. Bits 2 to 256 mark DoLeft, SignDate, RightText, LeftImage,
     * SignTime, Title, DoRight and SignClassName in that order, and 512 means rebind everything.
     * The field starts as all ones until the constructor's invalidateAll sets it to 512.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view has no id, so it is kept privately rather than exposed like the other views.
     */
    private final LinearLayout mboundView0;
    private View.OnClickListener mDoLeft;
    private String mSignDate;
    private String mRightText;
    private Integer mLeftImage;
    private String mSignTime;
    private String mTitle;
    private View.OnClickListener mDoRight;
    private String mSignClassName;

    static {
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{4}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_list_view, 5);
    }

    public ActivityFillSignBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 counts the observed local fields: only headLayout, as local field 0.
        super(bindingComponent, root, 1);
        // Slots: 0 is the root LinearLayout, 1 the date text, 2 the time text, 3 the class-name
        // text, 4 the head binding and 5 the sign list.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.classNameTxt = (TextView) bindings[3];
        // The bound text views and the root have their lookup tags cleared once found; the sign
        // list and the head keep theirs.
        this.classNameTxt.setTag((Object) null);
        this.dateTxt = (TextView) bindings[1];
        this.dateTxt.setTag((Object) null);
        this.headLayout = (ViewUniversalHeadBinding) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.signListView = (RecyclerView) bindings[5];
        this.timeTxt = (TextView) bindings[2];
        this.timeTxt.setTag((Object) null);
        // Stores this binding on the root, after every slot has been read.
        this.setRootTag(root);
        // Sets bit 512 and invalidates the head, so the first executeBindings fills every view,
        // null values included.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits, because 512 is part of every mask in executeBindings.
            this.mDirtyFlags = 512L;
        }

        // The head tracks its own flags, so it must be invalidated separately.
        this.headLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A binding counts as pending if either it or its head still has work queued.
        return this.headLayout.hasPendingBindings();
    }

    /**
     * Routes a variable id to its typed setter. The cast fails with ClassCastException if the
     * value has the wrong type. An unknown id returns false and leaves every field unchanged.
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
            case 208:
                this.setSignClassName((String) variable);
                break;
            case 210:
                this.setSignDate((String) variable);
                break;
            case 211:
                this.setSignTime((String) variable);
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
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    public void setSignDate(String SignDate) {
        this.mSignDate = SignDate;
        synchronized (this) {
            // Each setter owns exactly one bit, so setting several values before the rebind runs
            // simply ORs their bits together.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(210);
        // Only schedules the rebind; views change once executeBindings runs.
        super.requestRebind();
    }

    public String getSignDate() {
        return this.mSignDate;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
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
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    public void setSignTime(String SignTime) {
        this.mSignTime = SignTime;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(211);
        super.requestRebind();
    }

    public String getSignTime() {
        return this.mSignTime;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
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
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    public void setSignClassName(String SignClassName) {
        this.mSignClassName = SignClassName;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(208);
        super.requestRebind();
    }

    public String getSignClassName() {
        return this.mSignClassName;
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
     * Sets bit 1 only for field 0 of the head; other field ids return false, so no rebind follows.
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
            // Copying and zeroing under the lock lets a setter that runs during this pass set bits
            // for the next pass without them being cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each field is read once into a local, so one pass always uses a single value for it.
        View.OnClickListener DoLeft = this.mDoLeft;
        String SignDate = this.mSignDate;
        String RightText = this.mRightText;
        Integer LeftImage = this.mLeftImage;
        String SignTime = this.mSignTime;
        String Title = this.mTitle;
        View.OnClickListener DoRight = this.mDoRight;
        String SignClassName = this.mSignClassName;
        // Each mask is 512 plus one value bit. For example, setSignClassName alone leaves the
        // flags at 256: 256 & 768 = 256 updates classNameTxt, while 256 & 516 = 0 leaves the date
        // untouched. After invalidateAll, every check sees 512 and all eight updates run.
        if ((dirtyFlags & 768L) != 0L) {
            TextViewBindingAdapter.setText(this.classNameTxt, SignClassName);
        }

        if ((dirtyFlags & 516L) != 0L) {
            TextViewBindingAdapter.setText(this.dateTxt, SignDate);
        }

        // The five head values are forwarded to the head binding's own setters, which set its
        // flags for it.
        if ((dirtyFlags & 514L) != 0L) {
            this.headLayout.setDoLeft(DoLeft);
        }

        if ((dirtyFlags & 640L) != 0L) {
            this.headLayout.setDoRight(DoRight);
        }

        if ((dirtyFlags & 528L) != 0L) {
            this.headLayout.setLeftImage(LeftImage);
        }

        if ((dirtyFlags & 520L) != 0L) {
            this.headLayout.setRightText(RightText);
        }

        if ((dirtyFlags & 576L) != 0L) {
            this.headLayout.setTitle(Title);
        }

        if ((dirtyFlags & 544L) != 0L) {
            TextViewBindingAdapter.setText(this.timeTxt, SignTime);
        }

        // Flushes the head at once, so its views show the forwarded values in this pass rather
        // than a later one.
        this.headLayout.executePendingBindings();
    }

    public static ActivityFillSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFillSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFillSignBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fill_sign, root, attachToRoot, bindingComponent);
    }

    public static ActivityFillSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFillSignBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands off to bind, so the tag check also guards this path.
        return bind(inflater.inflate(R.layout.activity_fill_sign, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityFillSignBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFillSignBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException; a
        // null or mismatched tag ends in the RuntimeException, which reports the tag found.
        if (!"layout/activity_fill_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityFillSignBinding(bindingComponent, view);
        }
    }
}

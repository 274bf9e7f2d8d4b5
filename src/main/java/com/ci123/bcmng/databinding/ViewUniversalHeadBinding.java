/*
 * Binds a reusable header layout made of a left icon, a title, right-hand text and a check box.
 * Callers set five variables through the typed setters or through setVariable. Each setter records
 * a dirty bit and schedules a rebind, and executeBindings later copies only the changed values
 * onto the views. Instances come from the static inflate and bind factories, and bind refuses any
 * view whose tag does not belong to this layout.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.bcmng.R;

public class ViewUniversalHeadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id and no bound value are looked up by id, so the check box gets
     * slot 4 of the five-slot array the constructor fills; slots 0 to 3 hold the views that
     * receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkBox, 4);
    }
    // views
    public final android.widget.CheckBox checkBox;
    /**
     * Root of the layout, kept only so its tag can be cleared; it receives no bound value.
     */
    private final android.widget.RelativeLayout headLayout;
    private final android.widget.ImageView leftIcon;
    private final android.widget.TextView rightTxt;
    public final android.widget.TextView titleTxt;
    // variables
    private android.view.View.OnClickListener mDoLeft;
    private String mRightText;
    private Integer mLeftImage;
    private String mTitle;
    private android.view.View.OnClickListener mDoRight;

    public ViewUniversalHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[4];
        this.headLayout = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been captured from the array.
        this.headLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightTxt = (android.widget.TextView) bindings[3];
        this.rightTxt.setTag(null);
        this.titleTxt = (android.widget.TextView) bindings[2];
        this.titleTxt.setTag(null);
        setRootTag(root);
        // This queues a first pass that pushes every variable to the views, including the null
        // values the fields start with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, not the five variable bits, because every mask in
                // executeBindings includes 0x20, so this single bit makes all five view updates
                // run. It also replaces the all-ones starting value of the dirty field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare. The cast is unchecked, so a value of the wrong type throws ClassCastException,
     * while null passes through and clears that variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 68 :
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 203 :
                setRightText((String) variable);
                break;
            case 145 :
                setLeftImage((Integer) variable);
                break;
            case 226 :
                setTitle((String) variable);
                break;
            case 79 :
                setDoRight((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its own bit into the dirty flags
     * under the lock, notify observers of the property id, then schedule a rebind. Because the
     * bits are ORed, several setter calls made before the next pass merge into one executeBindings
     * run.
     */
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }
    public void setLeftImage(Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public Integer getLeftImage() {
        return mLeftImage;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock before any view work, so a setter that runs
        // during this pass marks its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doLeft = mDoLeft;
        String rightText = mRightText;
        Integer leftImage = mLeftImage;
        String title = mTitle;
        android.view.View.OnClickListener doRight = mDoRight;

        // Each mask pairs one variable bit with 0x20. After only setTitle the flags are 0x08, and
        // 0x28 & 0x08 is nonzero, so the title text updates. The other masks give zero with 0x08,
        // so those views keep their current state.
        if ((dirtyFlags & 0x21L) != 0) {
            this.leftIcon.setOnClickListener(doLeft);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The image value goes to the project's loadBackground adapter as an Integer and may
            // be null.
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.leftIcon, leftImage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rightTxt.setOnClickListener(doRight);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTxt, rightText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, title);
        }
    }

    public static ViewUniversalHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewUniversalHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewUniversalHeadBinding) DataBindingUtil.inflate(inflater, R.layout.view_universal_head, root, attachToRoot, bindingComponent);
    }
    public static ViewUniversalHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * applies here too.
     */
    public static ViewUniversalHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_universal_head, null, false), bindingComponent);
    }
    public static ViewUniversalHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewUniversalHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag, so a view inflated from any other layout fails
        // here before it can be wrapped by the wrong binding.
        if (!"layout/view_universal_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewUniversalHeadBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doLeft
        flag 1 (0x2L): rightText
        flag 2 (0x4L): leftImage
        flag 3 (0x8L): title
        flag 4 (0x10L): doRight
        flag 5 (0x20L): null
    flag mapping end*/
}

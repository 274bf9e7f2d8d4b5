/*
 * Binds the photo-show layout, which holds a root RelativeLayout, a TextView showing the page
 * string and a ViewPager found by id. setPage stores the string, sets bit 0x1 and requests a
 * rebind. executeBindings clears the flags under the lock and writes the text when either the page
 * bit or the full-refresh bit 0x2 is set. No fields are observed, so onFieldChange always reports
 * no change.
 */
package com.ci123.bcmng.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ci123.bcmng.R;

public class ActivityPhotoShowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    public final android.support.v4.view.ViewPager viewpager;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private java.lang.String mPage;

    public ActivityPhotoShowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns three slots: 0 is the root, 1 the TextView and 2 the ViewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag is cleared once the TextView is captured.
        this.mboundView1.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the text even
        // while the page is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the only mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 178 is accepted, and any other id returns false. A value that is not a String
        // fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 178 :
                setPage((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Notifies with the same id 178 that setVariable uses. The TextView changes only when
     * executeBindings runs.
     */
    public void setPage(java.lang.String Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public java.lang.String getPage() {
        return mPage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set by a concurrent setPage for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String page = mPage;

        // 0x3 is the page bit 0x1 plus the full-refresh bit 0x2. After only setPage("2/5") the
        // flags are 0x1, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, page);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityPhotoShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPhotoShowBinding>inflate(inflater, R.layout.activity_photo_show, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhotoShowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoShowBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_photo_show, null, false), bindingComponent);
    }
    public static ActivityPhotoShowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoShowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, and a null or different tag throws.
        if (!"layout/activity_photo_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoShowBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ViewMenuBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to slots 4–7 of the bindings array, so
     * mapBindings can find them by id. avatarImg, infoLayout, menuListView and logoutImg are
     * exposed as fields but never written here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.avatar_img, 5);
        sViewsWithIds.put(R.id.menu_list_view, 6);
        sViewsWithIds.put(R.id.logout_img, 7);
    }
    // views
    public final ImageView avatarImg;
    public final RelativeLayout infoLayout;
    public final TextView jobTxt;
    public final ImageView logoutImg;
    public final RelativeLayout logoutLayout;
    /**
     * The root RelativeLayout is kept only so its lookup tag can be cleared in the constructor; no
     * value is ever bound to it.
     */
    private final RelativeLayout mboundView0;
    public final ListView menuListView;
    public final TextView nameTxt;
    // variables
    private View.OnClickListener mDoLogout;
    private String mJob;
    private String mName;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public static ViewMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.bcmng.R.layout.view_menu, root, attachToRoot, bindingComponent);
    }
    public static ViewMenuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then routes through bind so the root-tag check still applies.
     */
    public static ViewMenuBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.view_menu, null, false), bindingComponent);
    }
    public static ViewMenuBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view whose tag differs from the layout marker, untagged
     * views included, so a binding is never attached to a different layout.
     */
    public static ViewMenuBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMenuBinding(bindingComponent, view);
    }
    /**
     * The 0 passed to super means no observable fields are tracked. mapBindings fills 8 slots, and
     * the views found by binding tag have their tags cleared once stored. The closing
     * invalidateAll schedules the first full pass.
     */
    public ViewMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarImg = (ImageView) bindings[5];
        this.infoLayout = (RelativeLayout) bindings[4];
        this.jobTxt = (TextView) bindings[2];
        this.jobTxt.setTag(null);
        this.logoutImg = (ImageView) bindings[7];
        this.logoutLayout = (RelativeLayout) bindings[3];
        this.logoutLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuListView = (ListView) bindings[6];
        this.nameTxt = (TextView) bindings[1];
        this.nameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true after calling the matching setter, and false without side effects for an
     * unknown id. A value of the wrong type fails with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 71 :
                setDoLogout((android.view.View.OnClickListener) variable);
                return true;
            case 141 :
                setJob((String) variable);
                return true;
            case 154 :
                setName((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Shared setter pattern: store the value, set its bit under the lock, notify the same id
     * setVariable uses, then request a rebind. Setters called before that rebind merge into one
     * pass.
     */
    public void setDoLogout(android.view.View.OnClickListener DoLogout) {
        this.mDoLogout = DoLogout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLogout() {
        return mDoLogout;
    }
    public void setJob(String Job) {
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public String getJob() {
        return mJob;
    }
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step, so a setter running afterwards marks
        // its bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doLogout = mDoLogout;
        String job = mJob;
        String name = mName;
        // 0xa is the job bit 0x2 plus full refresh. For example, after only setJob the snapshot is
        // 0x2, which matches this mask but neither 0x9 nor 0xc, so only jobTxt changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.jobTxt, job);
        }
        // A null doLogout is passed straight to setOnClickListener, leaving the row with no
        // listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.logoutLayout.setOnClickListener(doLogout);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameTxt, name);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doLogout
        flag 1 (0x2L): job
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}

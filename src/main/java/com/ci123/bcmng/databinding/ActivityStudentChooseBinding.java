/*
 * Binds the student-choose layout to two click handlers: doLeft goes to the image at slot 1 and
 * doSearch to searchImage. Each setter stores its handler, sets one bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings then takes and clears the bits and reattaches only
 * the handlers whose bit, or the full-refresh bit 4, is set. Other views, such as searchKey and
 * searchResultListView, are exposed as fields with no bound values. Instances come from inflate or
 * bind, which reject a root whose tag does not match.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ci123.bcmng.R;

public class ActivityStudentChooseBinding extends ViewDataBinding {
    /**
     * No included layouts, so headLayout here is a plain RelativeLayout rather than a nested
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views at slots 3 to 8, listed so that mapBindings returns them even though nothing
     * is bound to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.search_key, 4);
        sViewsWithIds.put(R.id.body_layout, 5);
        sViewsWithIds.put(R.id.search_result_list_view, 6);
        sViewsWithIds.put(R.id.none_layout, 7);
        sViewsWithIds.put(R.id.none_img, 8);
    }

    private OnClickListener mDoSearch;
    private OnClickListener mDoLeft;
    /**
     * Bit 1 is doSearch, bit 2 is doLeft and bit 4 forces both bindings. Read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout headLayout;
    public final ImageView noneImg;
    public final RelativeLayout noneLayout;
    public final ImageView searchImage;
    public final EditText searchKey;
    public final RecyclerView searchResultListView;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;

    public ActivityStudentChooseBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange below never reports a change.
        super( bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: 0 to 2 are the tagged bound views, and 3 to 8 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bodyLayout = (RelativeLayout)bindings[5];
        this.headLayout = (RelativeLayout)bindings[3];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.noneImg = (ImageView)bindings[8];
        this.noneLayout = (RelativeLayout)bindings[7];
        this.searchImage = (ImageView)bindings[2];
        this.searchImage.setTag((Object)null);
        this.searchKey = (EditText)bindings[4];
        this.searchResultListView = (RecyclerView)bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone matches both masks in executeBindings (6 and 5), so the next pass
            // reattaches both handlers.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids match those sent by each setter's notifyPropertyChanged. Anything else returns false,
     * and a value that is not an OnClickListener fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            case 68:
                this.setDoLeft((OnClickListener)variable);
                break;
            case 82:
                this.setDoSearch((OnClickListener)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setDoSearch(OnClickListener doSearch) {
        this.mDoSearch = doSearch;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Same order as the other setter: store, set the bit, notify observers, then schedule
        // executeBindings.
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    public OnClickListener getDoSearch() {
        return this.mDoSearch;
    }

    public void setDoLeft(OnClickListener doLeft) {
        this.mDoLeft = doLeft;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    public OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    /**
     * No observed fields exist, so every id falls to the default and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            default:
                return changed;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared together, so a handler set during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener doSearch = this.mDoSearch;
        OnClickListener doLeft = this.mDoLeft;
        // 6 is 4 | 2, so this runs on a full refresh or after setDoLeft. A null doLeft clears the
        // listener.
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView1.setOnClickListener(doLeft);
        }

        // 5 is 4 | 1: the same rule, applied to doSearch on searchImage.
        if ((dirtyFlags & 5L) != 0L) {
            this.searchImage.setOnClickListener(doSearch);
        }

    }

    public static ActivityStudentChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudentChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStudentChooseBinding)DataBindingUtil.inflate(inflater, R.layout.activity_student_choose, root, attachToRoot, bindingComponent);
    }

    public static ActivityStudentChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then checks the tag and builds the binding through bind.
     */
    public static ActivityStudentChooseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_student_choose, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityStudentChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudentChooseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or null root tag throws RuntimeException rather than binding the views of
        // another layout.
        if (!"layout/activity_student_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityStudentChooseBinding(bindingComponent, view);
        }
    }
}

/*
 * Binds the in-call screen layout: it finds fifteen views by id beneath a LinearLayout root and
 * exposes them as fields, with no variables and no bound expressions. The dirty-flag methods do
 * only what a binding must: invalidateAll sets one bit, hasPendingBindings reports it and
 * executeBindings clears it without touching a view. Callers get an instance through the static
 * inflate or bind methods and then work with the views directly.
 */
package com.ci123.bcmng.databinding;

import android.view.View;

public class ActivityInCallBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.tv_display_name, 1);
        sViewsWithIds.put(com.ci123.bcmng.R.id.dialPad, 2);
        sViewsWithIds.put(com.ci123.bcmng.R.id.tv_call_status, 3);
        sViewsWithIds.put(com.ci123.bcmng.R.id.ch_call_duration, 4);
        sViewsWithIds.put(com.ci123.bcmng.R.id.iv_anim, 5);
        sViewsWithIds.put(com.ci123.bcmng.R.id.panel_bottom, 6);
        sViewsWithIds.put(com.ci123.bcmng.R.id.panel_call_bottom, 7);
        sViewsWithIds.put(com.ci123.bcmng.R.id.panel_bottom_button, 8);
        sViewsWithIds.put(com.ci123.bcmng.R.id.toggle_mute, 9);
        sViewsWithIds.put(com.ci123.bcmng.R.id.toggle_dialpad, 10);
        sViewsWithIds.put(com.ci123.bcmng.R.id.toggle_speaker, 11);
        sViewsWithIds.put(com.ci123.bcmng.R.id.btn_hangup, 12);
        sViewsWithIds.put(com.ci123.bcmng.R.id.panel_incoming_bottom, 13);
        sViewsWithIds.put(com.ci123.bcmng.R.id.btn_refuse, 14);
        sViewsWithIds.put(com.ci123.bcmng.R.id.btn_connect, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnConnect;
    @android.support.annotation.NonNull
    public final android.widget.Button btnHangup;
    @android.support.annotation.NonNull
    public final android.widget.Button btnRefuse;
    @android.support.annotation.NonNull
    public final android.widget.Chronometer chCallDuration;
    @android.support.annotation.NonNull
    public final com.ci123.bcmng.view.custom.Dialpad dialPad;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAnim;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout panelBottom;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout panelBottomButton;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout panelCallBottom;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout panelIncomingBottom;
    @android.support.annotation.NonNull
    public final android.widget.ToggleButton toggleDialpad;
    @android.support.annotation.NonNull
    public final android.widget.ToggleButton toggleMute;
    @android.support.annotation.NonNull
    public final android.widget.ToggleButton toggleSpeaker;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCallStatus;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDisplayName;

    public ActivityInCallBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The final 0 reserves no observed fields, in line with onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0);
        // Sixteen slots: the root LinearLayout in slot 0 and the fifteen id-mapped views; each
        // cast below depends on its slot matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnConnect = (android.widget.Button) bindings[15];
        this.btnHangup = (android.widget.Button) bindings[12];
        this.btnRefuse = (android.widget.Button) bindings[14];
        this.chCallDuration = (android.widget.Chronometer) bindings[4];
        this.dialPad = (com.ci123.bcmng.view.custom.Dialpad) bindings[2];
        this.ivAnim = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared here; none of the id-mapped views are changed.
        this.mboundView0.setTag(null);
        this.panelBottom = (android.widget.FrameLayout) bindings[6];
        this.panelBottomButton = (android.widget.RelativeLayout) bindings[8];
        this.panelCallBottom = (android.widget.RelativeLayout) bindings[7];
        this.panelIncomingBottom = (android.widget.LinearLayout) bindings[13];
        this.toggleDialpad = (android.widget.ToggleButton) bindings[10];
        this.toggleMute = (android.widget.ToggleButton) bindings[9];
        this.toggleSpeaker = (android.widget.ToggleButton) bindings[11];
        this.tvCallStatus = (android.widget.TextView) bindings[3];
        this.tvDisplayName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout, because there are no
                // per-variable bits.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and zeroes the flags under the lock; no view is updated because no expression
        // is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivityInCallBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInCallBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_in_call and builds this binding for its root;
        // attachToRoot decides whether the result is added to root.
        return android.databinding.DataBindingUtil.<ActivityInCallBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_in_call, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityInCallBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInCallBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root, which must carry the
        // tag that bind checks.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_in_call, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityInCallBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityInCallBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_in_call_0 is accepted; any other view, including one
        // with no tag, gets a RuntimeException that names its tag.
        if (!"layout/activity_in_call_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInCallBinding(bindingComponent, view);
    }
}

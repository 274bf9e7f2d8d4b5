/*
 * Connects the login layout's three text fields and its button to four bindable variables. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and asks for a
 * rebind. executeBindings later reads and clears those bits under the lock and updates only the
 * views whose masks match. Bit 0x10 means a full rebind: invalidateAll sets it, and it is the only
 * time the text watchers are attached. Text typed into a field flows back through an
 * InverseBindingListener into the matching setter, which closes the two-way loop.
 */
package com.ci123.bcmng.databinding;

import android.view.View;

/**
 * Binds the login form: centre code, user name and password are two-way (typing updates the
 * variables, which start as "" so the getters never return null) and the button runs doLogin.
 */
public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no include and no views that are looked up only by id;
     * every mapped view here has a binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.Nullable
    public final android.widget.EditText codeEdt;
    /**
     * The root LinearLayout in slot 0 and the Button in slot 4 stay private. Only executeBindings
     * touches them, and the button's click handler comes from DoLogin.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.Button mboundView4;
    @android.support.annotation.Nullable
    public final android.widget.EditText nameEdt;
    @android.support.annotation.Nullable
    public final android.widget.EditText passEdt;
    // variables
    private android.view.View.OnClickListener mDoLogin;
    /**
     * The first full rebind pushes these initial values into the fields, because 0x10 is part of
     * every text mask.
     */
    private java.lang.String mCode = "";
    private java.lang.String mName = "";
    private java.lang.String mPassword = "";

    /**
     * Field initializers run after super() and before this body, so the three inverse listeners
     * and the all-ones mDirtyFlags exist before any rebind. The 0 passed to super means no
     * observed fields. mapBindings fills 5 slots: 1 to 3 for the edit texts and 4 for the button.
     * Each bound view's plain tag is cleared once it is mapped. invalidateAll then replaces the
     * all-ones flags with 0x10 and schedules the first pass.
     */
    public ActivityLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.codeEdt = (android.widget.EditText) bindings[1];
        this.codeEdt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.nameEdt = (android.widget.EditText) bindings[2];
        this.nameEdt.setTag(null);
        this.passEdt = (android.widget.EditText) bindings[3];
        this.passEdt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already matches every mask in
                // executeBindings; the separate variable bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Routes a generic set to the typed setter by id; each id is the same one that setter
        // passes to notifyPropertyChanged. An unknown id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setDoLogin((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (181 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x1. The button gets the listener on the next executeBindings, not at once, and a
     * null listener removes its click handler then.
     */
    public void setDoLogin(@android.support.annotation.Nullable android.view.View.OnClickListener DoLogin) {
        this.mDoLogin = DoLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getDoLogin() {
        return mDoLogin;
    }
    /**
     * Uses bit 0x2. codeEdtandroidTextAttrChanged also calls this on every edit, so typing marks
     * the bit and schedules a pass that writes the same text back.
     */
    public void setCode(@android.support.annotation.Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getCode() {
        return mCode;
    }
    /**
     * Uses bit 0x4. It follows the same two-way path as setCode, fed by nameEdt.
     */
    public void setName(@android.support.annotation.Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getName() {
        return mName;
    }
    /**
     * Uses bit 0x8, fed by passEdt through passEdtandroidTextAttrChanged.
     */
    public void setPassword(@android.support.annotation.Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getPassword() {
        return mPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 was passed to super), so no field change ever
        // arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter that runs during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost. The values
        // are then read into locals outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doLogin = mDoLogin;
        java.lang.String code = mCode;
        java.lang.String name = mName;
        java.lang.String password = mPassword;

        // Each mask is one variable bit plus 0x10. After setDoLogin alone the flags are 0x1, 0x1 &
        // 0x11 is nonzero, and only the button is updated.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setOnClickListener(doLogin);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged. So
            // writing back text the user just typed neither moves the caret nor fires the watcher
            // again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdt, code);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdt, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passEdt, password);
        }
        // The watchers are attached only on a full rebind, and later passes keep them. Only the
        // last argument, the inverse listener, is supplied; it runs on each text change and ends
        // in the matching setter.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEdtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passEdtandroidTextAttrChanged);
        }
    }
    // two-way: the typed text goes back into code
    private android.databinding.InverseBindingListener codeEdtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the field's current text as a String, so mCode tracks what is on
            // screen.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdt);
            setCode(callbackArg_0);
        }
    };
    // two-way: the typed text goes back into name
    private android.databinding.InverseBindingListener nameEdtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdt);
            setName(callbackArg_0);
        }
    };
    // two-way: the typed text goes back into password
    private android.databinding.InverseBindingListener passEdtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passEdt);
            setPassword(callbackArg_0);
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the binding is created for this layout; with
        // attachToRoot the new view is also added to root.
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then binds the new root directly.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the unbound root of activity_login carries this plain tag. Any other view throws
        // RuntimeException here, and so does the same root a second time, because the constructor
        // cleared that tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}

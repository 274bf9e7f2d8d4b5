/*
 * Binds the activity_universal_webview layout: six variables, five for the shared header and one
 * click handler for the reload button, are stored by setters and pushed into views by
 * executeBindings. Setters set a dirty bit and request a rebind; executeBindings snapshots and
 * clears the bits and updates only what changed, or everything when the full-rebind bit 128 is
 * set. The web view and progress bar are only exposed as fields and are never written here.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ci123.bcmng.R;

public class ActivityUniversalWebviewBinding extends ViewDataBinding {
    /**
     * Five slots: 0 root, 1 reload button, 2 header binding, 3 web view, 4 progress bar.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits guarded by synchronized(this): 1 header change, 2 doLeft, 4 doReload, 8 rightText, 16
     * leftImage, 32 title, 64 doRight, 128 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public final ViewUniversalHeadBinding headLayout;
    private final LinearLayout rootLayout;
    private final ImageView reloadBtn;
    public final ProgressBar progressBar;
    public final WebView webView;

    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoReload;
    private String mRightText;
    private Integer mLeftImage;
    private String mTitle;
    private View.OnClickListener mDoRight;

    static {
        // Slot 0 (the root) includes view_universal_head, placed in slot 2.
        sIncludes.setIncludes(0, new String[]{"view_universal_head"}, new int[]{2}, new int[]{R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    /**
     * The 1 passed to super reserves local observed field 0 for the included header binding.
     */
    public ActivityUniversalWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headLayout = (ViewUniversalHeadBinding) objects[2];
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.reloadBtn = (ImageView) objects[1];
        this.reloadBtn.setTag(null);
        this.progressBar = (ProgressBar) objects[4];
        this.webView = (WebView) objects[3];
        this.setRootTag(root);
        // Narrows the initial -1 to bit 128 so the first pass writes every bound value.
        this.invalidateAll();
    }

    /**
     * Sets only the full-rebind bit here and invalidates the header as well, so both are rewritten
     * on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.headLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings flushes it.
        return this.headLayout.hasPendingBindings();
    }

    /**
     * Maps variable ids to typed setters; a mismatched value type throws ClassCastException and an
     * unknown id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 68:
                setDoLeft((View.OnClickListener) variable);
                break;
            case 77:
                setDoReload((View.OnClickListener) variable);
                break;
            case 203:
                setRightText((String) variable);
                break;
            case 145:
                setLeftImage((Integer) variable);
                break;
            case 226:
                setTitle((String) variable);
                break;
            case 79:
                setDoRight((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoLeft(View.OnClickListener doLeft) {
        this.mDoLeft = doLeft;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    /**
     * Same order as the other setters: store, set bit 4 under the lock, notify with id 77,
     * schedule a rebind; bit 4 drives the reload button's listener.
     */
    public void setDoReload(View.OnClickListener doReload) {
        this.mDoReload = doReload;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    public View.OnClickListener getDoReload() {
        return this.mDoReload;
    }

    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    public void setLeftImage(Integer leftImage) {
        this.mLeftImage = leftImage;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setDoRight(View.OnClickListener doRight) {
        this.mDoRight = doRight;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return this.mDoRight;
    }

    /**
     * Only local field 0, the header, is observed; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Header field id 0 sets bit 1 and requests a rebind; other ids are not handled.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding headLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        View.OnClickListener doLeft;
        View.OnClickListener doReload;
        String rightText;
        Integer leftImage;
        String title;
        View.OnClickListener doRight;
        long dirtyFlags;
        // Snapshot and clear under the lock so setters called during this pass mark a new bit and
        // trigger a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        doLeft = this.mDoLeft;
        doReload = this.mDoReload;
        rightText = this.mRightText;
        leftImage = this.mLeftImage;
        title = this.mTitle;
        doRight = this.mDoRight;
        // Each mask is one bit plus 128; for example 160 is 128 + 32, so the title goes to the
        // header after setTitle or after invalidateAll.
        if ((dirtyFlags & 160L) != 0L) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 144L) != 0L) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 130L) != 0L) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 136L) != 0L) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 192L) != 0L) {
            this.headLayout.setDoRight(doRight);
        }
        // 132 is 128 + 4; the reload listener is set directly on the button, so a null doReload
        // clears the click handler.
        if ((dirtyFlags & 132L) != 0L) {
            this.reloadBtn.setOnClickListener(doReload);
        }
        // Flushes the header now so values set on it above show in this same pass.
        this.headLayout.executePendingBindings();
    }

    public static ActivityUniversalWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUniversalWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUniversalWebviewBinding) DataBindingUtil.<ActivityUniversalWebviewBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_universal_webview, root, attachToRoot, bindingComponent);
    }

    public static ActivityUniversalWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUniversalWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds so the tag check below runs.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_universal_webview, null, false), bindingComponent);
    }

    public static ActivityUniversalWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUniversalWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the found tag when the view was not inflated from this
        // layout.
        if (!"layout/activity_universal_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUniversalWebviewBinding(bindingComponent, view);
    }
}

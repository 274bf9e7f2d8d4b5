/*
 * Binds the assist web view layout: a root LinearLayout with an included universal head binding,
 * plus a body RelativeLayout, reload ImageView, WebView and ProgressBar exposed as public fields.
 * All five held values (title, left image, right text and two click listeners) go to the head
 * binding. Nothing here writes to the other views; they are only handed to callers. Setters store
 * a value, set one bit in mDirtyFlags and request a rebind. executeBindings then clears the flags
 * under the lock and forwards only the values whose bit, or the full-refresh bit 0x40, is set.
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
import android.widget.RelativeLayout;

import com.ci123.bcmng.R;

public class ActivityAssistWebViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bodyLayout;
    public final ViewUniversalHeadBinding headLayout;
    private android.view.View.OnClickListener mDoLeft;
    private android.view.View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private String mRightText;
    private String mTitle;
    /**
     * Pending-change bits: 1 head layout, 2 doLeft, 4 rightText, 8 leftImage, 16 title, 32
     * doRight, 64 full refresh; -1 marks everything before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final ProgressBar progressBar;
    public final ImageView reloadImg;
    public final WebView webView;

    static
    {
        // Six slots; the include entry places the head binding in slot 1 of root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "view_universal_head" }, new int[] { 1 }, new int[] { R.layout.view_universal_head });
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are filled by view id for the body layout, reload image, web view and
        // progress bar.
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.reload_img, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public ActivityAssistWebViewBinding(DataBindingComponent bindingComponent, View root)
    {
        // One observed local field, the head binding, seen as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Slots: 0 root, 1 head binding, 2 bodyLayout, 3 reloadImg, 4 webView, 5 progressBar.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bodyLayout = ((RelativeLayout)bindings[2]);
        this.headLayout = ((ViewUniversalHeadBinding)bindings[1]);
        this.mboundView0 = ((LinearLayout)bindings[0]);
        // Only the root needs its tag cleared here; the other four views come from the id table.
        // setRootTag then tags the root for later lookup.
        this.mboundView0.setTag(null);
        this.progressBar = ((ProgressBar)bindings[5]);
        this.reloadImg = ((ImageView)bindings[3]);
        this.webView = ((WebView)bindings[4]);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass pushes all five values.
        invalidateAll();
    }

    public static ActivityAssistWebViewBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssistWebViewBinding bind(View view, DataBindingComponent bindingComponent)
    {
        // A null or wrong tag fails the literal's equals and throws RuntimeException, so views
        // from another layout are rejected.
        if (!"layout/activity_assist_web_view_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityAssistWebViewBinding(bindingComponent, view);
    }

    public static ActivityAssistWebViewBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssistWebViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        // No parent and not attached; bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.activity_assist_web_view, null, false), bindingComponent);
    }

    public static ActivityAssistWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssistWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent)
    {
        // The library inflates and binds; the result is cast to this class.
        return (ActivityAssistWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_assist_web_view, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings()
    {
        long dirtyFlags;
        // Swapping the flags to zero under the lock means a set that races with this pass is
        // either included now or left for the next.
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener doLeft = this.mDoLeft;
        String rightText = this.mRightText;
        Integer leftImage = this.mLeftImage;
        String title = this.mTitle;
        View.OnClickListener doRight = this.mDoRight;
        // Masks pair a value's bit with 0x40. After invalidateAll the flags are 0x40, which hits
        // all five masks, while setDoRight alone sets 0x20 and hits only 0x60.
        if ((0x50L & dirtyFlags) != 0L)
            this.headLayout.setTitle(title);
        if ((0x48L & dirtyFlags) != 0L)
            this.headLayout.setLeftImage(leftImage);
        if ((0x42L & dirtyFlags) != 0L)
            this.headLayout.setDoLeft(doLeft);
        if ((0x44L & dirtyFlags) != 0L)
            this.headLayout.setRightText(rightText);
        if ((0x60L & dirtyFlags) != 0L)
            this.headLayout.setDoRight(doRight);
        // Flushed every pass so the head applies what was just set on it.
        this.headLayout.executePendingBindings();
    }

    public android.view.View.OnClickListener getDoLeft()
    {
        return this.mDoLeft;
    }

    public android.view.View.OnClickListener getDoRight()
    {
        return this.mDoRight;
    }

    public Integer getLeftImage()
    {
        return this.mLeftImage;
    }

    public String getRightText()
    {
        return this.mRightText;
    }

    public String getTitle()
    {
        return this.mTitle;
    }

    /**
     * Reports pending work when any local bit is set or when the head binding has its own.
     */
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return this.headLayout.hasPendingBindings();
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigned rather than ORed: 0x40 alone already selects every forwarded value, and the
            // head binding is invalidated alongside.
            this.mDirtyFlags = 64L;
        }
        this.headLayout.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field 0 is the head binding; no other field is observed.
        switch (localFieldId)
        {
        case 0:
            return onChangeHeadLayout((ViewUniversalHeadBinding)object, fieldId);
        default:
            return false;
        }
    }

    public void setDoLeft(android.view.View.OnClickListener doLeft)
    {
        // Stored before the bit is set, so the pass that clears the bit reads this value.
        this.mDoLeft = doLeft;
        synchronized (this)
        {
            this.mDirtyFlags |= 2L;
        }
        // The ids notified by the setters match the cases in setVariable.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setDoRight(android.view.View.OnClickListener doRight)
    {
        this.mDoRight = doRight;
        synchronized (this)
        {
            // Bit 32, paired with 0x40 in mask 0x60.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setLeftImage(Integer leftImage)
    {
        this.mLeftImage = leftImage;
        synchronized (this)
        {
            // Bit 8, mask 0x48.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public void setRightText(String rightText)
    {
        this.mRightText = rightText;
        synchronized (this)
        {
            // Bit 4, mask 0x44.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    /**
     * Dispatches an id to its setter; ids outside the five cases return false, and a mismatched
     * value type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        boolean handled = true;
        switch (variableId)
        {
        case 145:
            setLeftImage((Integer)variable);
            break;
        case 203:
            setRightText((String)variable);
            break;
        case 226:
            setTitle((String)variable);
            break;
        case 68:
            setDoLeft((android.view.View.OnClickListener)variable);
            break;
        case 79:
            setDoRight((android.view.View.OnClickListener)variable);
            break;
        default:
            handled = false;
            break;
        }
        return handled;
    }

    public void setTitle(String title)
    {
        this.mTitle = title;
        synchronized (this)
        {
            // Bit 16, mask 0x50.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    private boolean onChangeHeadLayout(ViewUniversalHeadBinding headLayout, int fieldId)
    {
        // Field id 0 sets bit 1 and returns true so the library schedules a rebind; other ids
        // return false and change nothing.
        switch (fieldId)
        {
        case 0:
            synchronized (this)
            {
                this.mDirtyFlags |= 1L;
            }
            return true;
        default:
            return false;
        }
    }
}

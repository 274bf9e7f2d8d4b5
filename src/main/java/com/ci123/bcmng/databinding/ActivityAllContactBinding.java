/*
 * Binds the all-contact layout: a root LinearLayout, two TextViews, a RecyclerView and an included
 * universal head binding. Callers get an instance through bind or inflate, then push values
 * through the setters or setVariable. Each setter stores its field, ORs one bit into mDirtyFlags
 * and asks for a rebind. executeBindings later swaps the flags to zero under the lock and forwards
 * only the changed values. The title, image, right text and click listeners go to the head
 * binding, and the two count strings go to the TextViews. invalidateAll sets a bit that every mask
 * in executeBindings includes, so a full refresh pushes all seven values.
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

public class ActivityAllContactBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView allContactListView;
    public final ViewUniversalHeadBinding headLayout;
    private android.view.View.OnClickListener mDoLeft;
    private android.view.View.OnClickListener mDoRight;
    private Integer mLeftImage;
    private String mRightText;
    private String mTitle;
    private String mTotalCall;
    private String mUnSucCall;
    /**
     * Bit set of pending changes: 1 head layout, 2 doLeft, 4 rightText, 8 totalCall, 16 leftImage,
     * 32 title, 64 unSucCall, 128 doRight, 256 full refresh. Starting at -1 sets every bit, so
     * nothing counts as up to date before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView noTxt;
    public final TextView totalTxt;

    static
    {
        // Five binding slots in all; the include entry places the view_universal_head binding in
        // slot 3 under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "view_universal_head" }, new int[] { 3 }, new int[] { R.layout.view_universal_head });
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 4; no setter here writes to it.
        sViewsWithIds.put(R.id.all_contact_list_view, 4);
    }

    public ActivityAllContactBinding(DataBindingComponent bindingComponent, View root)
    {
        // The 1 passed up is the count of observed local fields; the head binding is the only one,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Slots: 0 root layout, 1 totalTxt, 2 noTxt, 3 head binding, 4 list view.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.allContactListView = ((RecyclerView)bindings[4]);
        this.headLayout = ((ViewUniversalHeadBinding)bindings[3]);
        this.mboundView0 = ((LinearLayout)bindings[0]);
        // Each bound view's tag is cleared once captured, and setRootTag then marks the root so
        // the binding can be found from it.
        this.mboundView0.setTag(null);
        this.noTxt = ((TextView)bindings[2]);
        this.noTxt.setTag(null);
        this.totalTxt = ((TextView)bindings[1]);
        this.totalTxt.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pushes every value, null ones
        // included.
        invalidateAll();
    }

    public static ActivityAllContactBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllContactBinding bind(View view, DataBindingComponent bindingComponent)
    {
        // Calling equals on the literal makes a null or different tag a mismatch that throws
        // RuntimeException, rather than a NullPointerException.
        if (!"layout/activity_all_contact_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityAllContactBinding(bindingComponent, view);
    }

    public static ActivityAllContactBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        // Inflated with no parent and not attached, then checked through bind, so a layout without
        // the expected root tag fails here.
        return bind(inflater.inflate(R.layout.activity_all_contact, null, false), bindingComponent);
    }

    public static ActivityAllContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent)
    {
        // With a parent, the library's own inflate builds the binding; the cast relies on this
        // layout mapping to this class.
        return (ActivityAllContactBinding)DataBindingUtil.inflate(inflater, R.layout.activity_all_contact, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings()
    {
        long dirtyFlags;
        // Read and reset happen under the lock, so a setter running at the same time either lands
        // before the swap and is handled now, or sets its bit afterward and waits for the next
        // pass.
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener doLeft = this.mDoLeft;
        String rightText = this.mRightText;
        String totalCall = this.mTotalCall;
        Integer leftImage = this.mLeftImage;
        String title = this.mTitle;
        String unSucCall = this.mUnSucCall;
        View.OnClickListener doRight = this.mDoRight;
        // Each mask is one value's bit plus 0x100. For example, setTitle sets 0x20, and 0x120 &
        // 0x20 is nonzero, so when only the title changed, only setTitle is forwarded.
        if ((0x102L & dirtyFlags) != 0L)
            this.headLayout.setDoLeft(doLeft);
        if ((0x180L & dirtyFlags) != 0L)
            this.headLayout.setDoRight(doRight);
        if ((0x110L & dirtyFlags) != 0L)
            this.headLayout.setLeftImage(leftImage);
        if ((0x104L & dirtyFlags) != 0L)
            this.headLayout.setRightText(rightText);
        if ((0x120L & dirtyFlags) != 0L)
            this.headLayout.setTitle(title);
        if ((0x140L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.noTxt, unSucCall);
        if ((0x108L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.totalTxt, totalCall);
        // The head binding is flushed on every pass, whether or not a value was forwarded, so what
        // was just set on it applies in the same pass.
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

    public String getTotalCall()
    {
        return this.mTotalCall;
    }

    public String getUnSucCall()
    {
        return this.mUnSucCall;
    }

    /**
     * Pending if any local bit is set, or if the included head binding still has work of its own.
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
            // Assigns rather than ORs: 0x100 alone is in every mask above, and the head binding is
            // invalidated too so it also redraws fully.
            this.mDirtyFlags = 256L;
        }
        this.headLayout.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Only local field 0, the head binding, is observed; any other id reports no change.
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
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.mDoLeft = doLeft;
        synchronized (this)
        {
            this.mDirtyFlags |= 2L;
        }
        // Each setter notifies the same id that setVariable maps to it.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setDoRight(android.view.View.OnClickListener doRight)
    {
        this.mDoRight = doRight;
        synchronized (this)
        {
            // Bit 128, matched by mask 0x180 when forwarding to the head binding.
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setLeftImage(Integer leftImage)
    {
        this.mLeftImage = leftImage;
        synchronized (this)
        {
            // Bit 16, matched by mask 0x110.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public void setRightText(String rightText)
    {
        this.mRightText = rightText;
        synchronized (this)
        {
            // Bit 4, matched by mask 0x104.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not declare; a
     * value of the wrong type fails the cast with ClassCastException.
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
        case 238:
            setUnSucCall((String)variable);
            break;
        case 228:
            setTotalCall((String)variable);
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
            // Bit 32, matched by mask 0x120.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public void setTotalCall(String totalCall)
    {
        this.mTotalCall = totalCall;
        synchronized (this)
        {
            // Bit 8; drives totalTxt through mask 0x108.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    public void setUnSucCall(String unSucCall)
    {
        this.mUnSucCall = unSucCall;
        synchronized (this)
        {
            // Bit 64; drives noTxt through mask 0x140.
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    private boolean onChangeHeadLayout(ViewUniversalHeadBinding headLayout, int fieldId)
    {
        // Field id 0 marks bit 1 and returns true, telling the library a rebind is needed; other
        // field ids are ignored.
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

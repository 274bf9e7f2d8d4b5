/*
 * Binds three settable values onto the view_menu layout: a job string and a name string become the
 * text of two TextViews, and a click listener goes onto the logout row. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and touches only the views whose mask matches. Bit 0x8 is the
 * full-refresh bit. invalidateAll sets it, and every mask contains it, so the first pass after
 * construction writes all three views. Every static inflate and bind factory ends in the
 * constructor.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;

public class ViewManagerIndexBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_pre_txt, 10);
        sViewsWithIds.put(R.id.end_pre_txt, 11);
        sViewsWithIds.put(R.id.manager_list_view, 12);
    }
    // views
    public final TextView endDateTxt;
    public final TextView endPreTxt;
    public final LinearLayout managerIndexBodyLayout;
    public final RecyclerView managerListView;
    private final RelativeLayout mboundView3;
    public final TextView onePreTxt;
    public final TextView oneTxt;
    public final TextView startDateTxt;
    public final TextView startPreTxt;
    public final TextView title2Txt;
    public final TextView title3Txt;
    public final TextView twoPreTxt;
    public final TextView twoTxt;
    // variables
    private String mEndDate;
    private String mListTitle2;
    private String mListTitle3;
    private boolean mManagerLayoutVisibi;
    private String mOneNum;
    private String mOnePreText;
    private String mStartDate;
    private String mTwoNum;
    private String mTwoPreText;
    private View.OnClickListener mGoChooseDate;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    public static ViewManagerIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewManagerIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewManagerIndexBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.bcmng.R.layout.view_manager_index, root, attachToRoot, bindingComponent);
    }
    public static ViewManagerIndexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewManagerIndexBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.view_manager_index, null, false), bindingComponent);
    }
    public static ViewManagerIndexBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewManagerIndexBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_manager_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewManagerIndexBinding(bindingComponent, view);
    }
    public ViewManagerIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.endDateTxt = (TextView) bindings[2];
        this.endDateTxt.setTag(null);
        this.endPreTxt = (TextView) bindings[11];
        this.managerIndexBodyLayout = (LinearLayout) bindings[0];
        this.managerIndexBodyLayout.setTag(null);
        this.managerListView = (RecyclerView) bindings[12];
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.onePreTxt = (TextView) bindings[4];
        this.onePreTxt.setTag(null);
        this.oneTxt = (TextView) bindings[5];
        this.oneTxt.setTag(null);
        this.startDateTxt = (TextView) bindings[1];
        this.startDateTxt.setTag(null);
        this.startPreTxt = (TextView) bindings[10];
        this.title2Txt = (TextView) bindings[8];
        this.title2Txt.setTag(null);
        this.title3Txt = (TextView) bindings[9];
        this.title3Txt.setTag(null);
        this.twoPreTxt = (TextView) bindings[6];
        this.twoPreTxt.setTag(null);
        this.twoTxt = (TextView) bindings[7];
        this.twoTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 172 :
                setOnePreText((String) variable);
                return true;
            case 101 :
                setEndDate((String) variable);
                return true;
            case 112 :
                setGoChooseDate((android.view.View.OnClickListener) variable);
                return true;
            case 171 :
                setOneNum((String) variable);
                return true;
            case 233 :
                setTwoNum((String) variable);
                return true;
            case 152 :
                setListTitle3((String) variable);
                return true;
            case 151 :
                setListTitle2((String) variable);
                return true;
            case 215 :
                setStartDate((String) variable);
                return true;
            case 234 :
                setTwoPreText((String) variable);
                return true;
            case 153 :
                setManagerLayoutVisibility((boolean) variable);
                return true;
        }
        return false;
    }

    public void setOneNum(String OneNum) {
        this.mOneNum = OneNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public String getOneNum() {
        return mOneNum;
    }
    public void setTwoPreText(String TwoPreText) {
        this.mTwoPreText = TwoPreText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public String getTwoPreText() {
        return mTwoPreText;
    }
    public void setEndDate(String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public String getEndDate() {
        return mEndDate;
    }
    public void setListTitle3(String ListTitle3) {
        this.mListTitle3 = ListTitle3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public String getListTitle3() {
        return mListTitle3;
    }
    public void setOnePreText(String OnePreText) {
        this.mOnePreText = OnePreText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public String getOnePreText() {
        return mOnePreText;
    }
    public void setManagerLayoutVisibility(boolean ManagerLayoutVisibility) {
        this.mManagerLayoutVisibi = ManagerLayoutVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public boolean getManagerLayoutVisibility() {
        return mManagerLayoutVisibi;
    }
    public void setTwoNum(String TwoNum) {
        this.mTwoNum = TwoNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public String getTwoNum() {
        return mTwoNum;
    }
    public void setListTitle2(String ListTitle2) {
        this.mListTitle2 = ListTitle2;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public String getListTitle2() {
        return mListTitle2;
    }
    public void setGoChooseDate(android.view.View.OnClickListener GoChooseDate) {
        this.mGoChooseDate = GoChooseDate;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGoChooseDate() {
        return mGoChooseDate;
    }
    public void setStartDate(String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public String getStartDate() {
        return mStartDate;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String oneNum = mOneNum;
        String twoPreText = mTwoPreText;
        String endDate = mEndDate;
        String listTitle3 = mListTitle3;
        String onePreText = mOnePreText;
        boolean managerLayoutVisibil = mManagerLayoutVisibi;
        String twoNum = mTwoNum;
        String listTitle2 = mListTitle2;
        android.view.View.OnClickListener goChooseDate = mGoChooseDate;
        String startDate = mStartDate;
        int ManagerLayoutVisibil1 = 0;

        if ((dirtyFlags & 0x420L) != 0) {
            if((dirtyFlags & 0x420L) != 0) {
                if(managerLayoutVisibil) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
                ManagerLayoutVisibil1 = managerLayoutVisibil ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.endDateTxt, endDate);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.managerIndexBodyLayout.setVisibility(ManagerLayoutVisibil1);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView3.setOnClickListener(goChooseDate);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.onePreTxt, onePreText);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.oneTxt, oneNum);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.startDateTxt, startDate);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.title2Txt, listTitle2);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.title3Txt, listTitle3);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.twoPreTxt, twoPreText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.twoTxt, twoNum);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oneNum
        flag 1 (0x2L): twoPreText
        flag 2 (0x4L): endDate
        flag 3 (0x8L): listTitle3
        flag 4 (0x10L): onePreText
        flag 5 (0x20L): managerLayoutVisibility
        flag 6 (0x40L): twoNum
        flag 7 (0x80L): listTitle2
        flag 8 (0x100L): goChooseDate
        flag 9 (0x200L): startDate
        flag 10 (0x400L): null
        flag 11 (0x800L): View.GONE
        flag 12 (0x1000L): View.VISIBLE
    flag mapping end*/
}

/*
 * Binds the call-record screen by holding the views of the activity_call_record layout and an
 * included header binding, keeping forty-five bindable values and pushing them into those views.
 * The values are strings, text colors, drawable ids, visibility flags and click listeners. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers under a property id and
 * asks for a rebind. Later, executeBindings takes a snapshot of the bits, clears them, and updates
 * only the views whose bits are set. The constructor maps the inflated views, prepares a listener
 * that copies text typed into the notification EditText back into mNotifyContent, and calls
 * invalidateAll so the first pass writes every view. Instances come from the static inflate and
 * bind methods, setVariable routes property ids to the setters, and onFieldChange marks changes
 * reported by the header.
 */
package com.ci123.bcmng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.util.CustomBindingAdapter;
import com.ci123.bcmng.view.custom.CustomListView;
import com.ci123.bcmng.view.custom.ToggleButton;

import me.drakeet.library.UIBaseButton;

/**
 * The public final fields give callers direct access to views. The private final views are changed
 * only through the bound values that executeBindings applies to them.
 */
public class ActivityCallRecordBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, the header, so that mapBindings can place its binding in
     * the right slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no bound value to the array slots 31 to 37.
     * mapBindings finds these views by id, not by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bodyLayout;
    public final RelativeLayout clientNameLayout;
    public final TextView contactOneInfoTxt;
    public final RelativeLayout contactOneLayout;
    public final View contactOneView;
    public final TextView contactTitle2Txt;
    public final TextView contactTitle3Txt;
    public final TextView contactTitle4Txt;
    public final TextView contactTitleTxt;
    public final TextView contactTwoInfoTxt;
    public final RelativeLayout contactTwoLayout;
    public final View contactTwoView;
    /**
     * Binding of the included header. Its title, left image, right text and both click listeners
     * are fed from this binding's values in executeBindings. It is also observed as local field 0,
     * so its changes reach onFieldChange.
     */
    public final ViewUniversalHeadBinding headLayout;
    /**
     * Callback that the text watcher on notifyContentEdit runs after each edit. It copies the
     * typed text back into mNotifyContent, which makes the EditText two-way.
     */
    private InverseBindingListener mNotifyContentWatcher;
    public final CustomListView levelListView;
    /**
     * Holds one bit per pending change: bit 0 for the header, bits 1 to 45 for the setters below
     * in the order they appear, and bit 46 for a full rebind. It starts as all ones, and the
     * constructor's invalidateAll narrows it to bit 46. It is read and written only inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;
    /**
     * These views are assigned once in the constructor and then changed only by executeBindings.
     * No accessor exposes them.
     */
    private final ImageView star3View;
    private final RelativeLayout callContactLayout;
    private final RelativeLayout notifyTimeLayout;
    private final RelativeLayout nextTimeLayout;
    private final TextView notifyDateTxt;
    private final TextView contactRecordTxt;
    private final LinearLayout notifyContentLayout;
    private final EditText notifyContentEdit;
    private final UIBaseButton goExpButton;
    private final TextView smsNotifyTxt;
    private final RelativeLayout changeStateLayout;
    private final TextView clientTypeTxt;
    private final ImageView stateArrowImage;
    private final ImageView star1Image;
    private final ImageView star2Image;
    private final RelativeLayout rootLayout;
    public final TextView nameTxt;
    public final ToggleButton notifyBtn;
    public final TextView phoneTxt;
    public final CustomListView stateListView;
    public final TextView timeOneTxt;
    public final TextView timeTwoTxt;
    public final TextView weekOneTxt;
    public final TextView weekTwoTxt;
    /**
     * Holds the bound values, one per setter. Each is copied into a local at the start of
     * executeBindings. Boolean flags become VISIBLE or GONE, and color and drawable values are
     * boxed Integers, so they may be null until they are set.
     */
    private boolean mCallContactVisibili;
    private String mClientType;
    private boolean mContactOneVisibilit;
    private String mContactRecord;
    private String mContactTitle1;
    private String mContactTitle2;
    private boolean mContactTwoVisibilit;
    private View.OnClickListener mDoChangeStateListVi;
    private View.OnClickListener mDoChooseNotifyDate;
    private View.OnClickListener mDoGoExp;
    private View.OnClickListener mDoLeft;
    private View.OnClickListener mDoRight;
    private View.OnClickListener mDoShowAllContact;
    private View.OnClickListener mDoSmsNotify;
    private View.OnClickListener mDoStar1;
    private View.OnClickListener mDoStar2;
    private View.OnClickListener mDoStar3;
    private String mInfoOne;
    private Integer mInfoOneColor;
    private String mInfoTwo;
    private Integer mInfoTwoColor;
    private Integer mLeftImage;
    private boolean mLevelListVisibility;
    private String mName;
    private boolean mNextTimeVisibility;
    private String mNotifyContent;
    private boolean mNotifyContentVisibi;
    private String mNotifyDate;
    private boolean mNotifyTimeVisibilit;
    private String mPhone;
    private String mRightText;
    private Integer mStar1Src;
    private Integer mStar2Src;
    private Integer mStar3Src;
    private Integer mStateArrowSrc;
    private boolean mStateListVisibility;
    private String mTimeOne;
    private Integer mTimeOneColor;
    private String mTimeTwo;
    private Integer mTimeTwoColor;
    private String mTitle;
    private String mWeekOne;
    private Integer mWeekOneColor;
    private String mWeekTwo;
    private Integer mWeekTwoColor;

    static {
        // Reserves 38 slots in total: 0 to 29 hold tagged views that carry bound values, 30 holds
        // the header binding, and 31 to 37 hold views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Root slot 0 includes a single layout, view_universal_head, whose binding lands in slot
        // 30.
        sIncludes.setIncludes(0, new String[] {"view_universal_head"}, new int[] {30}, new int[] {R.layout.view_universal_head});
        sViewsWithIds = new SparseIntArray();
        // The views registered here get no setTag(null) in the constructor and no update in
        // executeBindings; callers reach the public ones directly.
        sViewsWithIds.put(R.id.body_layout, 31);
        sViewsWithIds.put(R.id.client_name_layout, 32);
        sViewsWithIds.put(R.id.contact_title_txt, 33);
        sViewsWithIds.put(R.id.contact_title4_txt, 34);
        sViewsWithIds.put(R.id.contact_one_view, 35);
        sViewsWithIds.put(R.id.contact_two_view, 36);
        sViewsWithIds.put(R.id.notify_btn, 37);
    }

    /**
     * Stores the drawable for stateArrowImage and marks bit 1 (value 2). The value is stored
     * outside the lock and the bit is set inside it. Observers of property 216 are then notified
     * and a rebind is queued. Every setter below follows the same four steps with its own bit and
     * property id.
     */
    public void setStateArrowSrc(Integer stateArrowSrc) {
        mStateArrowSrc = stateArrowSrc;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    public Integer getStateArrowSrc() {
        return mStateArrowSrc;
    }

    /**
     * Text for weekOneTxt; bit 2 (value 4).
     */
    public void setWeekOne(String weekOne) {
        mWeekOne = weekOne;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    public String getWeekOne() {
        return mWeekOne;
    }

    /**
     * Shows or hides contactTwoLayout using bit 3 (value 8). true binds VISIBLE (0) and false
     * binds GONE (8), so a hidden layout takes no space.
     */
    public void setContactTwoVisibility(boolean contactTwoVisibility) {
        mContactTwoVisibilit = contactTwoVisibility;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public boolean getContactTwoVisibility() {
        return mContactTwoVisibilit;
    }

    /**
     * Text color for contactOneInfoTxt; bit 4 (value 16). The value must be non-null by the time
     * bit 4 is bound, because setTextColor takes an int and unboxing null throws
     * NullPointerException.
     */
    public void setInfoOneColor(Integer infoOneColor) {
        mInfoOneColor = infoOneColor;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public Integer getInfoOneColor() {
        return mInfoOneColor;
    }

    /**
     * Click listener for star3View; bit 5 (value 32). A null listener is passed through as is.
     */
    public void setDoStar3(View.OnClickListener doStar3) {
        mDoStar3 = doStar3;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public View.OnClickListener getDoStar3() {
        return mDoStar3;
    }

    /**
     * Text for contactTwoInfoTxt; bit 6 (value 64).
     */
    public void setInfoTwo(String infoTwo) {
        mInfoTwo = infoTwo;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public String getInfoTwo() {
        return mInfoTwo;
    }

    /**
     * Visibility of callContactLayout; bit 7 (value 128).
     */
    public void setCallContactVisibility(boolean callContactVisibility) {
        mCallContactVisibili = callContactVisibility;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public boolean getCallContactVisibility() {
        return mCallContactVisibili;
    }

    /**
     * Text for weekTwoTxt; bit 8 (value 256).
     */
    public void setWeekTwo(String weekTwo) {
        mWeekTwo = weekTwo;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    public String getWeekTwo() {
        return mWeekTwo;
    }

    /**
     * Drawable for star2Image, applied through CustomBindingAdapter.loadBackground; bit 9 (value
     * 512).
     */
    public void setStar2Src(Integer star2Src) {
        mStar2Src = star2Src;
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    public Integer getStar2Src() {
        return mStar2Src;
    }

    /**
     * Click listener for notifyTimeLayout; bit 10 (value 1024).
     */
    public void setDoChooseNotifyDate(View.OnClickListener doChooseNotifyDate) {
        mDoChooseNotifyDate = doChooseNotifyDate;
        synchronized (this) {
            mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public View.OnClickListener getDoChooseNotifyDate() {
        return mDoChooseNotifyDate;
    }

    /**
     * Text for timeTwoTxt; bit 11 (value 2048).
     */
    public void setTimeTwo(String timeTwo) {
        mTimeTwo = timeTwo;
        synchronized (this) {
            mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    public String getTimeTwo() {
        return mTimeTwo;
    }

    /**
     * Click listener for star2Image; bit 12 (value 4096).
     */
    public void setDoStar2(View.OnClickListener doStar2) {
        mDoStar2 = doStar2;
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    public View.OnClickListener getDoStar2() {
        return mDoStar2;
    }

    /**
     * Not used on a view here; it is forwarded to the header binding's setDoLeft. Uses bit 13
     * (value 8192).
     */
    public void setDoLeft(View.OnClickListener doLeft) {
        mDoLeft = doLeft;
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getDoLeft() {
        return mDoLeft;
    }

    /**
     * Text for contactOneInfoTxt; bit 14 (value 16384). Its color comes separately from
     * setInfoOneColor.
     */
    public void setInfoOne(String infoOne) {
        mInfoOne = infoOne;
        synchronized (this) {
            mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    public String getInfoOne() {
        return mInfoOne;
    }

    /**
     * Visibility of levelListView; bit 15 (value 32768).
     */
    public void setLevelListVisibility(boolean levelListVisibility) {
        mLevelListVisibility = levelListVisibility;
        synchronized (this) {
            mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    public boolean getLevelListVisibility() {
        return mLevelListVisibility;
    }

    /**
     * Click listener for star1Image; bit 16 (value 65536).
     */
    public void setDoStar1(View.OnClickListener doStar1) {
        mDoStar1 = doStar1;
        synchronized (this) {
            mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    public View.OnClickListener getDoStar1() {
        return mDoStar1;
    }

    /**
     * Drawable for star3View, applied through loadBackground; bit 17 (value 131072).
     */
    public void setStar3Src(Integer star3Src) {
        mStar3Src = star3Src;
        synchronized (this) {
            mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    public Integer getStar3Src() {
        return mStar3Src;
    }

    /**
     * Click listener for goExpButton; bit 18 (value 262144).
     */
    public void setDoGoExp(View.OnClickListener doGoExp) {
        mDoGoExp = doGoExp;
        synchronized (this) {
            mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public View.OnClickListener getDoGoExp() {
        return mDoGoExp;
    }

    /**
     * Text for notifyDateTxt; bit 19 (value 524288).
     */
    public void setNotifyDate(String notifyDate) {
        mNotifyDate = notifyDate;
        synchronized (this) {
            mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    public String getNotifyDate() {
        return mNotifyDate;
    }

    /**
     * Text for nameTxt; bit 20 (value 1048576). Calling it alone leaves a snapshot of 0x100000 for
     * the next pass.
     */
    public void setName(String name) {
        mName = name;
        synchronized (this) {
            mDirtyFlags |= 1048576;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public String getName() {
        return mName;
    }

    /**
     * Click listener for smsNotifyTxt; bit 21 (value 2097152).
     */
    public void setDoSmsNotify(View.OnClickListener doSmsNotify) {
        mDoSmsNotify = doSmsNotify;
        synchronized (this) {
            mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public View.OnClickListener getDoSmsNotify() {
        return mDoSmsNotify;
    }

    /**
     * Text for timeOneTxt; bit 22 (value 4194304).
     */
    public void setTimeOne(String timeOne) {
        mTimeOne = timeOne;
        synchronized (this) {
            mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public String getTimeOne() {
        return mTimeOne;
    }

    /**
     * Text for clientTypeTxt; bit 23 (value 8388608).
     */
    public void setClientType(String clientType) {
        mClientType = clientType;
        synchronized (this) {
            mDirtyFlags |= 8388608;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public String getClientType() {
        return mClientType;
    }

    /**
     * Text color for contactTwoInfoTxt; bit 24 (value 16777216). It is unboxed when bound, so it
     * must not be null at that point.
     */
    public void setInfoTwoColor(Integer infoTwoColor) {
        mInfoTwoColor = infoTwoColor;
        synchronized (this) {
            mDirtyFlags |= 16777216;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public Integer getInfoTwoColor() {
        return mInfoTwoColor;
    }

    /**
     * Text of notifyContentEdit; bit 25 (value 33554432). mNotifyContentWatcher also calls this
     * after each user edit, so the field and the EditText stay in step in both directions.
     */
    public void setNotifyContent(String notifyContent) {
        mNotifyContent = notifyContent;
        synchronized (this) {
            mDirtyFlags |= 33554432;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public String getNotifyContent() {
        return mNotifyContent;
    }

    /**
     * Goes to contactTitle3Txt, not contactTitle2Txt; bit 26 (value 67108864).
     */
    public void setContactTitle2(String contactTitle2) {
        mContactTitle2 = contactTitle2;
        synchronized (this) {
            mDirtyFlags |= 67108864;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public String getContactTitle2() {
        return mContactTitle2;
    }

    /**
     * Visibility of contactOneLayout; bit 27 (value 134217728).
     */
    public void setContactOneVisibility(boolean contactOneVisibility) {
        mContactOneVisibilit = contactOneVisibility;
        synchronized (this) {
            mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public boolean getContactOneVisibility() {
        return mContactOneVisibilit;
    }

    /**
     * Text for contactRecordTxt; bit 28 (value 268435456).
     */
    public void setContactRecord(String contactRecord) {
        mContactRecord = contactRecord;
        synchronized (this) {
            mDirtyFlags |= 268435456;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public String getContactRecord() {
        return mContactRecord;
    }

    /**
     * Forwarded to the header binding's setRightText; bit 29 (value 536870912).
     */
    public void setRightText(String rightText) {
        mRightText = rightText;
        synchronized (this) {
            mDirtyFlags |= 536870912;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    /**
     * Goes to contactTitle2Txt; bit 30 (value 1073741824). This is the highest bit whose value
     * still fits in an int literal.
     */
    public void setContactTitle1(String contactTitle1) {
        mContactTitle1 = contactTitle1;
        synchronized (this) {
            mDirtyFlags |= 1073741824;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public String getContactTitle1() {
        return mContactTitle1;
    }

    /**
     * Text color for weekOneTxt; bit 31. From here on the bit values need long literals with an L
     * suffix, because 2147483648 is past Integer.MAX_VALUE.
     */
    public void setWeekOneColor(Integer weekOneColor) {
        mWeekOneColor = weekOneColor;
        synchronized (this) {
            mDirtyFlags |= 2147483648L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    public Integer getWeekOneColor() {
        return mWeekOneColor;
    }

    /**
     * Drawable id forwarded to the header binding's setLeftImage; bit 32 (value 4294967296).
     */
    public void setLeftImage(Integer leftImage) {
        mLeftImage = leftImage;
        synchronized (this) {
            mDirtyFlags |= 4294967296L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return mLeftImage;
    }

    /**
     * Text color for timeTwoTxt; bit 33. It is unboxed when bound, like the other colors.
     */
    public void setTimeTwoColor(Integer timeTwoColor) {
        mTimeTwoColor = timeTwoColor;
        synchronized (this) {
            mDirtyFlags |= 8589934592L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    public Integer getTimeTwoColor() {
        return mTimeTwoColor;
    }

    /**
     * Drawable for star1Image, applied through loadBackground; bit 34.
     */
    public void setStar1Src(Integer star1Src) {
        mStar1Src = star1Src;
        synchronized (this) {
            mDirtyFlags |= 17179869184L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    public Integer getStar1Src() {
        return mStar1Src;
    }

    /**
     * Click listener for changeStateLayout; bit 35.
     */
    public void setDoChangeStateListVisibility(View.OnClickListener doChangeStateListVisibility) {
        mDoChangeStateListVi = doChangeStateListVisibility;
        synchronized (this) {
            mDirtyFlags |= 34359738368L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getDoChangeStateListVisibility() {
        return mDoChangeStateListVi;
    }

    /**
     * Text color for weekTwoTxt; bit 36.
     */
    public void setWeekTwoColor(Integer weekTwoColor) {
        mWeekTwoColor = weekTwoColor;
        synchronized (this) {
            mDirtyFlags |= 68719476736L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    public Integer getWeekTwoColor() {
        return mWeekTwoColor;
    }

    /**
     * Forwarded to the header binding's setTitle; bit 37.
     */
    public void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 137438953472L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Text color for timeOneTxt; bit 38.
     */
    public void setTimeOneColor(Integer timeOneColor) {
        mTimeOneColor = timeOneColor;
        synchronized (this) {
            mDirtyFlags |= 274877906944L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public Integer getTimeOneColor() {
        return mTimeOneColor;
    }

    /**
     * Text for phoneTxt; bit 39.
     */
    public void setPhone(String phone) {
        mPhone = phone;
        synchronized (this) {
            mDirtyFlags |= 549755813888L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public String getPhone() {
        return mPhone;
    }

    /**
     * Visibility of notifyContentLayout, which holds notifyContentEdit; bit 40.
     */
    public void setNotifyContentVisibility(boolean notifyContentVisibility) {
        mNotifyContentVisibi = notifyContentVisibility;
        synchronized (this) {
            mDirtyFlags |= 1099511627776L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    public boolean getNotifyContentVisibility() {
        return mNotifyContentVisibi;
    }

    /**
     * Forwarded to the header binding's setDoRight; bit 41.
     */
    public void setDoRight(View.OnClickListener doRight) {
        mDoRight = doRight;
        synchronized (this) {
            mDirtyFlags |= 2199023255552L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public View.OnClickListener getDoRight() {
        return mDoRight;
    }

    /**
     * Visibility of notifyTimeLayout; bit 42.
     */
    public void setNotifyTimeVisibility(boolean notifyTimeVisibility) {
        mNotifyTimeVisibilit = notifyTimeVisibility;
        synchronized (this) {
            mDirtyFlags |= 4398046511104L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    public boolean getNotifyTimeVisibility() {
        return mNotifyTimeVisibilit;
    }

    /**
     * Visibility of stateListView; bit 43.
     */
    public void setStateListVisibility(boolean stateListVisibility) {
        mStateListVisibility = stateListVisibility;
        synchronized (this) {
            mDirtyFlags |= 8796093022208L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public boolean getStateListVisibility() {
        return mStateListVisibility;
    }

    /**
     * Click listener for callContactLayout; bit 44 (value 17592186044416).
     */
    public void setDoShowAllContact(View.OnClickListener doShowAllContact) {
        mDoShowAllContact = doShowAllContact;
        synchronized (this) {
            mDirtyFlags |= 17592186044416L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public View.OnClickListener getDoShowAllContact() {
        return mDoShowAllContact;
    }

    /**
     * Visibility of nextTimeLayout; bit 45 (value 35184372088832). This is the highest setter bit,
     * one below the full-rebind bit 46.
     */
    public void setNextTimeVisibility(boolean nextTimeVisibility) {
        mNextTimeVisibility = nextTimeVisibility;
        synchronized (this) {
            mDirtyFlags |= 35184372088832L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    public boolean getNextTimeVisibility() {
        return mNextTimeVisibility;
    }

    /**
     * Builds the binding over an already inflated root. The 1 passed to super reserves one
     * observed local field, which is the header binding.
     */
    public ActivityCallRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Created before the views are mapped, but it only runs once executeBindings has attached
        // it. By then notifyContentEdit has been assigned.
        mNotifyContentWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the EditText's current text as a String and stores it through
                // setNotifyContent. That marks bit 25 and queues a rebind, which writes the same
                // text back into the EditText.
                String notifyContent = TextViewBindingAdapter.getTextString(ActivityCallRecordBinding.this.notifyContentEdit);
                String getterValue = mNotifyContent;
                if (ActivityCallRecordBinding.this != null) {
                    ActivityCallRecordBinding.this.setNotifyContent(notifyContent);
                }
            }
        };
        // Walks the view tree once and puts each tagged view, the included header binding and each
        // id-listed view into its slot of a 38-element array. The casts below depend on the slot
        // numbers matching the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        // Views reached only by id (slots 31 to 37) keep their tags and are never touched in
        // executeBindings.
        this.bodyLayout = ((LinearLayout) bindings[31]);
        this.clientNameLayout = ((RelativeLayout) bindings[32]);
        this.contactOneInfoTxt = ((TextView) bindings[18]);
        // The tag served only to locate the view for its slot. Clearing it leaves the view's tag
        // free once the view is mapped.
        this.contactOneInfoTxt.setTag(null);
        this.contactOneLayout = ((RelativeLayout) bindings[15]);
        this.contactOneLayout.setTag(null);
        this.contactOneView = ((View) bindings[35]);
        this.contactTitle2Txt = ((TextView) bindings[13]);
        this.contactTitle2Txt.setTag(null);
        this.contactTitle3Txt = ((TextView) bindings[14]);
        this.contactTitle3Txt.setTag(null);
        this.contactTitle4Txt = ((TextView) bindings[34]);
        this.contactTitleTxt = ((TextView) bindings[33]);
        this.contactTwoInfoTxt = ((TextView) bindings[22]);
        this.contactTwoInfoTxt.setTag(null);
        this.contactTwoLayout = ((RelativeLayout) bindings[19]);
        this.contactTwoLayout.setTag(null);
        this.contactTwoView = ((View) bindings[36]);
        // Slot 30 holds a binding object rather than a View, because the header comes from an
        // included layout.
        this.headLayout = ((ViewUniversalHeadBinding) bindings[30]);
        this.levelListView = ((CustomListView) bindings[11]);
        this.levelListView.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.star3View = ((ImageView) bindings[10]);
        this.star3View.setTag(null);
        this.callContactLayout = ((RelativeLayout) bindings[12]);
        this.callContactLayout.setTag(null);
        this.notifyTimeLayout = ((RelativeLayout) bindings[23]);
        this.notifyTimeLayout.setTag(null);
        this.nextTimeLayout = ((RelativeLayout) bindings[24]);
        this.nextTimeLayout.setTag(null);
        this.notifyDateTxt = ((TextView) bindings[25]);
        this.notifyDateTxt.setTag(null);
        this.contactRecordTxt = ((TextView) bindings[26]);
        this.contactRecordTxt.setTag(null);
        this.notifyContentLayout = ((LinearLayout) bindings[27]);
        this.notifyContentLayout.setTag(null);
        this.notifyContentEdit = ((EditText) bindings[28]);
        this.notifyContentEdit.setTag(null);
        this.goExpButton = ((UIBaseButton) bindings[29]);
        this.goExpButton.setTag(null);
        this.smsNotifyTxt = ((TextView) bindings[3]);
        this.smsNotifyTxt.setTag(null);
        this.changeStateLayout = ((RelativeLayout) bindings[4]);
        this.changeStateLayout.setTag(null);
        this.clientTypeTxt = ((TextView) bindings[5]);
        this.clientTypeTxt.setTag(null);
        this.stateArrowImage = ((ImageView) bindings[6]);
        this.stateArrowImage.setTag(null);
        this.star1Image = ((ImageView) bindings[8]);
        this.star1Image.setTag(null);
        this.star2Image = ((ImageView) bindings[9]);
        this.star2Image.setTag(null);
        this.nameTxt = ((TextView) bindings[1]);
        this.nameTxt.setTag(null);
        this.notifyBtn = ((ToggleButton) bindings[37]);
        this.phoneTxt = ((TextView) bindings[2]);
        this.phoneTxt.setTag(null);
        this.stateListView = ((CustomListView) bindings[7]);
        this.stateListView.setTag(null);
        this.timeOneTxt = ((TextView) bindings[17]);
        this.timeOneTxt.setTag(null);
        this.timeTwoTxt = ((TextView) bindings[21]);
        this.timeTwoTxt.setTag(null);
        this.weekOneTxt = ((TextView) bindings[16]);
        this.weekOneTxt.setTag(null);
        this.weekTwoTxt = ((TextView) bindings[20]);
        this.weekTwoTxt.setTag(null);
        // Tags the root with this binding, so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets bit 46 so the first pass writes every view and attaches the text watcher. Until
        // that pass runs, the color values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 70368744177664L;
        }
        this.headLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headLayout.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 241 :
                setWeekTwo((String) variable);
                break;
            case 138 :
                setInfoTwoColor((Integer) variable);
                break;
            case 14 :
                setCallContactVisibility((Boolean) variable);
                break;
            case 169 :
                setNotifyTimeVisibility((Boolean) variable);
                break;
            case 150 :
                setLevelListVisibility((Boolean) variable);
                break;
            case 157 :
                setNextTimeVisibility((Boolean) variable);
                break;
            case 225 :
                setTimeTwoColor((Integer) variable);
                break;
            case 79 :
                setDoRight((View.OnClickListener) variable);
                break;
            case 214 :
                setStar3Src((Integer) variable);
                break;
            case 39 :
                setContactOneVisibility((Boolean) variable);
                break;
            case 42 :
                setContactTitle2((String) variable);
                break;
            case 137 :
                setInfoTwo((String) variable);
                break;
            case 239 :
                setWeekOne((String) variable);
                break;
            case 135 :
                setInfoOne((String) variable);
                break;
            case 136 :
                setInfoOneColor((Integer) variable);
                break;
            case 203 :
                setRightText((String) variable);
                break;
            case 240 :
                setWeekOneColor((Integer) variable);
                break;
            case 43 :
                setContactTwoVisibility((Boolean) variable);
                break;
            case 162 :
                setNotifyDate((String) variable);
                break;
            case 217 :
                setStateListVisibility((Boolean) variable);
                break;
            case 40 :
                setContactRecord((String) variable);
                break;
            case 161 :
                setNotifyContentVisibility((Boolean) variable);
                break;
            case 213 :
                setStar2Src((Integer) variable);
                break;
            case 145 :
                setLeftImage((Integer) variable);
                break;
            case 160 :
                setNotifyContent((String) variable);
                break;
            case 212 :
                setStar1Src((Integer) variable);
                break;
            case 66 :
                setDoGoExp((View.OnClickListener) variable);
                break;
            case 68 :
                setDoLeft((View.OnClickListener) variable);
                break;
            case 216 :
                setStateArrowSrc((Integer) variable);
                break;
            case 31 :
                setClientType((String) variable);
                break;
            case 56 :
                setDoChangeStateListVisibility((View.OnClickListener) variable);
                break;
            case 222 :
                setTimeOne((String) variable);
                break;
            case 226 :
                setTitle((String) variable);
                break;
            case 154 :
                setName((String) variable);
                break;
            case 91 :
                setDoSmsNotify((View.OnClickListener) variable);
                break;
            case 242 :
                setWeekTwoColor((Integer) variable);
                break;
            case 223 :
                setTimeOneColor((Integer) variable);
                break;
            case 84 :
                setDoShowAllContact((View.OnClickListener) variable);
                break;
            case 92 :
                setDoStar1((View.OnClickListener) variable);
                break;
            case 224 :
                setTimeTwo((String) variable);
                break;
            case 41 :
                setContactTitle1((String) variable);
                break;
            case 93 :
                setDoStar2((View.OnClickListener) variable);
                break;
            case 94 :
                setDoStar3((View.OnClickListener) variable);
                break;
            case 61 :
                setDoChooseNotifyDate((View.OnClickListener) variable);
                break;
            case 182 :
                setPhone((String) variable);
                break;
            // An unknown id leaves every value and every bit as it was; the false result lets the
            // caller know.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 and returns true, which asks the base class to rebind. Any other
     * field id marks nothing and returns false.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit in mDirtyFlags afresh. That change then gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals after the lock is released. A setter running at the same
        // moment may give a newer value than the snapshot bits show, but its own bit still
        // schedules another pass.
        java.lang.Integer stateArrowSrc = mStateArrowSrc;
        java.lang.String weekOne = mWeekOne;
        boolean contactTwoVisibility = mContactTwoVisibilit;
        java.lang.Integer infoOneColor = mInfoOneColor;
        android.view.View.OnClickListener doStar3 = mDoStar3;
        java.lang.String infoTwo = mInfoTwo;
        boolean callContactVisibility = mCallContactVisibili;
        java.lang.String weekTwo = mWeekTwo;
        java.lang.Integer star2Src = mStar2Src;
        android.view.View.OnClickListener doChooseNotifyDate = mDoChooseNotifyDate;
        java.lang.String timeTwo = mTimeTwo;
        android.view.View.OnClickListener doStar2 = mDoStar2;
        android.view.View.OnClickListener doLeft = mDoLeft;
        java.lang.String infoOne = mInfoOne;
        boolean levelListVisibility = mLevelListVisibility;
        android.view.View.OnClickListener doStar1 = mDoStar1;
        java.lang.Integer star3Src = mStar3Src;
        android.view.View.OnClickListener doGoExp = mDoGoExp;
        java.lang.String notifyDate = mNotifyDate;
        java.lang.String name = mName;
        android.view.View.OnClickListener doSmsNotify = mDoSmsNotify;
        java.lang.String timeOne = mTimeOne;
        java.lang.String clientType = mClientType;
        java.lang.Integer infoTwoColor = mInfoTwoColor;
        java.lang.String notifyContent = mNotifyContent;
        java.lang.String contactTitle2 = mContactTitle2;
        boolean contactOneVisibility = mContactOneVisibilit;
        java.lang.String contactRecord = mContactRecord;
        java.lang.String rightText = mRightText;
        java.lang.String contactTitle1 = mContactTitle1;
        java.lang.Integer weekOneColor = mWeekOneColor;
        java.lang.Integer leftImage = mLeftImage;
        java.lang.Integer timeTwoColor = mTimeTwoColor;
        java.lang.Integer star1Src = mStar1Src;
        android.view.View.OnClickListener doChangeStateListVi = mDoChangeStateListVi;
        java.lang.Integer weekTwoColor = mWeekTwoColor;
        java.lang.String title = mTitle;
        java.lang.Integer timeOneColor = mTimeOneColor;
        java.lang.String phone = mPhone;
        boolean notifyContentVisibility = mNotifyContentVisibi;
        android.view.View.OnClickListener doRight = mDoRight;
        boolean notifyTimeVisibility = mNotifyTimeVisibilit;
        boolean stateListVisibility = mStateListVisibility;
        android.view.View.OnClickListener doShowAllContact = mDoShowAllContact;
        boolean nextTimeVisibility = mNextTimeVisibility;
        // 0 is View.VISIBLE. Each flag below turns into 0, or into 8 (View.GONE) when false.
        int contactTwoVisibilityViewVisibility = 0;
        int callContactVisibilityViewVisibility = 0;
        int levelListVisibilityViewVisibility = 0;
        int contactOneVisibilityViewVisibility = 0;
        int notifyContentVisibilityViewVisibility = 0;
        int notifyTimeVisibilityViewVisibility = 0;
        int stateListVisibilityViewVisibility = 0;
        int nextTimeVisibilityViewVisibility = 0;

        // Runs on bit 3 or a full rebind and picks contactTwoLayout's visibility. For example,
        // false gives 8, so the layout is GONE and takes no space.
        if ((dirtyFlags & 0x400000000008L) != 0) {
            if((dirtyFlags & 0x400000000008L) != 0) {
                // Records the chosen branch in bits 47 to 62 of the local copy only; mDirtyFlags
                // itself is not changed here.
                if(contactTwoVisibility) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if(contactTwoVisibility) {
                    contactTwoVisibilityViewVisibility = 0;
            } else {
                    contactTwoVisibilityViewVisibility = 8;
            }
        }
        // Same mapping on bit 7 for callContactLayout.
        if ((dirtyFlags & 0x400000000080L) != 0) {
            if((dirtyFlags & 0x400000000080L) != 0) {
                if(callContactVisibility) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if(callContactVisibility) {
                    callContactVisibilityViewVisibility = 0;
            } else {
                    callContactVisibilityViewVisibility = 8;
            }
        }
        // Same mapping on bit 15 for levelListView.
        if ((dirtyFlags & 0x400000008000L) != 0) {
            if((dirtyFlags & 0x400000008000L) != 0) {
                if(levelListVisibility) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if(levelListVisibility) {
                    levelListVisibilityViewVisibility = 0;
            } else {
                    levelListVisibilityViewVisibility = 8;
            }
        }
        // Same mapping on bit 27 for contactOneLayout.
        if ((dirtyFlags & 0x400008000000L) != 0) {
            if((dirtyFlags & 0x400008000000L) != 0) {
                if(contactOneVisibility) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if(contactOneVisibility) {
                    contactOneVisibilityViewVisibility = 0;
            } else {
                    contactOneVisibilityViewVisibility = 8;
            }
        }
        // Same mapping on bit 40 for notifyContentLayout. The mask 0x410000000000 is bits 40 and
        // 46 together.
        if ((dirtyFlags & 0x410000000000L) != 0) {
            if((dirtyFlags & 0x410000000000L) != 0) {
                if(notifyContentVisibility) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if(notifyContentVisibility) {
                    notifyContentVisibilityViewVisibility = 0;
            } else {
                    notifyContentVisibilityViewVisibility = 8;
            }
        }
        // Same mapping on bit 42 for notifyTimeLayout.
        if ((dirtyFlags & 0x440000000000L) != 0) {
            if((dirtyFlags & 0x440000000000L) != 0) {
                if(notifyTimeVisibility) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            if(notifyTimeVisibility) {
                    notifyTimeVisibilityViewVisibility = 0;
            } else {
                    notifyTimeVisibilityViewVisibility = 8;
            }
        }
        // Same mapping on bit 43 for stateListView.
        if ((dirtyFlags & 0x480000000000L) != 0) {
            if((dirtyFlags & 0x480000000000L) != 0) {
                if(stateListVisibility) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if(stateListVisibility) {
                    stateListVisibilityViewVisibility = 0;
            } else {
                    stateListVisibilityViewVisibility = 8;
            }
        }
        // Same mapping on bit 45 for nextTimeLayout. The mask 0x600000000000 is bits 45 and 46
        // together.
        if ((dirtyFlags & 0x600000000000L) != 0) {
            if((dirtyFlags & 0x600000000000L) != 0) {
                if(nextTimeVisibility) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if(nextTimeVisibility) {
                    nextTimeVisibilityViewVisibility = 0;
            } else {
                    nextTimeVisibilityViewVisibility = 8;
            }
        }
        // From here on, each view update tests its setter's bit together with bit 46
        // (0x400000000000). A pass after a single setter therefore touches one view, while a full
        // rebind touches all of them.
        if ((dirtyFlags & 0x400000004000L) != 0) {
            TextViewBindingAdapter.setText(this.contactOneInfoTxt, infoOne);
        }
        if ((dirtyFlags & 0x400000000010L) != 0) {
            // Unboxes infoOneColor into an int, so a null value throws NullPointerException at
            // this point.
            this.contactOneInfoTxt.setTextColor(infoOneColor);
        }
        if ((dirtyFlags & 0x400008000000L) != 0) {
            this.contactOneLayout.setVisibility(contactOneVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x400040000000L) != 0) {
            // contactTitle1 feeds contactTitle2Txt and contactTitle2 feeds contactTitle3Txt, so
            // each value lands one index above its own number.
            TextViewBindingAdapter.setText(this.contactTitle2Txt, contactTitle1);
        }
        if ((dirtyFlags & 0x400004000000L) != 0) {
            TextViewBindingAdapter.setText(this.contactTitle3Txt, contactTitle2);
        }
        if ((dirtyFlags & 0x400000000040L) != 0) {
            TextViewBindingAdapter.setText(this.contactTwoInfoTxt, infoTwo);
        }
        if ((dirtyFlags & 0x400001000000L) != 0) {
            // Unboxes infoTwoColor, with the same non-null rule as the other colors.
            this.contactTwoInfoTxt.setTextColor(infoTwoColor);
        }
        if ((dirtyFlags & 0x400000000008L) != 0) {
            this.contactTwoLayout.setVisibility(contactTwoVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x400000002000L) != 0) {
            // Header values go through the header binding's setters, which mark its own flags. The
            // executePendingBindings call at the end of this method then applies them.
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x420000000000L) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x400100000000L) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x400020000000L) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x402000000000L) != 0) {
            this.headLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x400000008000L) != 0) {
            this.levelListView.setVisibility(levelListVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x400000000020L) != 0) {
            this.star3View.setOnClickListener(doStar3);
        }
        if ((dirtyFlags & 0x400000020000L) != 0) {
            // Drawable ids are applied through CustomBindingAdapter.loadBackground rather than set
            // on the ImageView directly.
            CustomBindingAdapter.loadBackground(this.star3View, star3Src);
        }
        if ((dirtyFlags & 0x500000000000L) != 0) {
            // The mask 0x500000000000 is bits 44 and 46, so the listener is set on its own change
            // or on a full rebind.
            this.callContactLayout.setOnClickListener(doShowAllContact);
        }
        if ((dirtyFlags & 0x400000000080L) != 0) {
            this.callContactLayout.setVisibility(callContactVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x400000000400L) != 0) {
            this.notifyTimeLayout.setOnClickListener(doChooseNotifyDate);
        }
        if ((dirtyFlags & 0x440000000000L) != 0) {
            this.notifyTimeLayout.setVisibility(notifyTimeVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x600000000000L) != 0) {
            this.nextTimeLayout.setVisibility(nextTimeVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x400000080000L) != 0) {
            TextViewBindingAdapter.setText(this.notifyDateTxt, notifyDate);
        }
        if ((dirtyFlags & 0x400010000000L) != 0) {
            TextViewBindingAdapter.setText(this.contactRecordTxt, contactRecord);
        }
        if ((dirtyFlags & 0x410000000000L) != 0) {
            this.notifyContentLayout.setVisibility(notifyContentVisibilityViewVisibility);
        }
        // Writes mNotifyContent into the EditText. After a user edit, this is the same text the
        // watcher has just read.
        if ((dirtyFlags & 0x400002000000L) != 0) {
            TextViewBindingAdapter.setText(this.notifyContentEdit, notifyContent);
        }
        // Tests bit 46 alone, so the watcher is attached on a full rebind and not on every content
        // change. The three other callbacks are passed as null, leaving only the after-change
        // listener.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.notifyContentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNotifyContentWatcher);
        }
        if ((dirtyFlags & 0x400000040000L) != 0) {
            this.goExpButton.setOnClickListener(doGoExp);
        }
        if ((dirtyFlags & 0x400000200000L) != 0) {
            this.smsNotifyTxt.setOnClickListener(doSmsNotify);
        }
        if ((dirtyFlags & 0x400800000000L) != 0) {
            this.changeStateLayout.setOnClickListener(doChangeStateListVi);
        }
        if ((dirtyFlags & 0x400000800000L) != 0) {
            TextViewBindingAdapter.setText(this.clientTypeTxt, clientType);
        }
        if ((dirtyFlags & 0x400000000002L) != 0) {
            CustomBindingAdapter.loadBackground(this.stateArrowImage, stateArrowSrc);
        }
        if ((dirtyFlags & 0x400000010000L) != 0) {
            this.star1Image.setOnClickListener(doStar1);
        }
        if ((dirtyFlags & 0x400400000000L) != 0) {
            CustomBindingAdapter.loadBackground(this.star1Image, star1Src);
        }
        if ((dirtyFlags & 0x400000001000L) != 0) {
            this.star2Image.setOnClickListener(doStar2);
        }
        if ((dirtyFlags & 0x400000000200L) != 0) {
            CustomBindingAdapter.loadBackground(this.star2Image, star2Src);
        }
        if ((dirtyFlags & 0x400000100000L) != 0) {
            TextViewBindingAdapter.setText(this.nameTxt, name);
        }
        if ((dirtyFlags & 0x408000000000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTxt, phone);
        }
        if ((dirtyFlags & 0x480000000000L) != 0) {
            this.stateListView.setVisibility(stateListVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x400000400000L) != 0) {
            TextViewBindingAdapter.setText(this.timeOneTxt, timeOne);
        }
        if ((dirtyFlags & 0x404000000000L) != 0) {
            // Unboxes timeOneColor; like the other colors, it must be set before a pass that
            // includes bit 38 or bit 46.
            this.timeOneTxt.setTextColor(timeOneColor);
        }
        if ((dirtyFlags & 0x400000000800L) != 0) {
            TextViewBindingAdapter.setText(this.timeTwoTxt, timeTwo);
        }
        if ((dirtyFlags & 0x400200000000L) != 0) {
            this.timeTwoTxt.setTextColor(timeTwoColor);
        }
        if ((dirtyFlags & 0x400000000004L) != 0) {
            TextViewBindingAdapter.setText(this.weekOneTxt, weekOne);
        }
        if ((dirtyFlags & 0x400080000000L) != 0) {
            this.weekOneTxt.setTextColor(weekOneColor);
        }
        if ((dirtyFlags & 0x400000000100L) != 0) {
            TextViewBindingAdapter.setText(this.weekTwoTxt, weekTwo);
        }
        if ((dirtyFlags & 0x401000000000L) != 0) {
            this.weekTwoTxt.setTextColor(weekTwoColor);
        }
        // Runs the header's pending work at the end of this pass, so header values forwarded above
        // appear together with this screen's changes.
        this.headLayout.executePendingBindings();
    }
  /**
   * Uses the default binding component.
   */
  public static ActivityCallRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Delegates to DataBindingUtil to inflate activity_call_record and create this binding.
   * attachToRoot decides whether the new view is added to root.
   */
  public static ActivityCallRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCallRecordBinding>inflate(inflater, R.layout.activity_call_record, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so no parent layout params are applied to the root.
   */
  public static ActivityCallRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached, then passes the view to bind, which checks its tag before building the
   * binding.
   */
  public static ActivityCallRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_call_record, null, false), bindingComponent);
  }
  /**
   * Wraps an existing view using the default binding component.
   */
  public static ActivityCallRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Accepts only a root tagged layout/activity_call_record_0. Any other tag, or a missing tag,
   * throws RuntimeException before any binding is built.
   */
  public static ActivityCallRecordBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/activity_call_record_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCallRecordBinding(bindingComponent, view);
  }
}

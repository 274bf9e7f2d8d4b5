/*
 * Binds a client-information form to plain fields: text values, click listeners, image Integers
 * and visibility booleans. Each setter stores its value, sets one bit in mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the changed values into the views. Seven EditTexts send user edits back through
 * InverseBindingListeners that call the same setters, so typed text and the fields stay in step.
 * Header values are forwarded to an included ViewUniversalHeadBinding, which is flushed at the end
 * of each pass, and instances are made through the static inflate and bind methods.
 */
package com.ci123.bcmng.databinding;

import android.view.View;

public class ActivityClientInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout: under view index 0, the root, the layout
     * view_universal_head is placed, and its binding object fills slot 23 of the 26-slot bindings
     * array built in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array, so the
     * constructor can still fetch state_list_view from slot 24 and level_list_view from slot 25.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 must match the count given to mapBindings in the constructor: slots 0 to 22 are
        // tagged views, 23 is the include, and 24 and 25 are the id-only list views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_universal_head"},
            new int[] {23},
            new int[] {com.ci123.bcmng.R.layout.view_universal_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ci123.bcmng.R.id.state_list_view, 24);
        sViewsWithIds.put(com.ci123.bcmng.R.id.level_list_view, 25);
    }
    // views
    public final com.ci123.bcmng.view.custom.CustomListView fromListView;
    /**
     * Binding of the included header; the title, left image, right text and left and right click
     * listeners held here are forwarded to it in executeBindings, not shown by this layout's own
     * views.
     */
    public final com.ci123.bcmng.databinding.ViewUniversalHeadBinding headLayout;
    /**
     * levelListView and stateListView are exposed for callers to fill; no variable of this class
     * is bound to either of them.
     */
    public final com.ci123.bcmng.view.custom.CustomListView levelListView;
    public final com.ci123.bcmng.view.custom.CustomListView stateListView;
    /**
     * The private views below are reached only from executeBindings, which writes text, click
     * listeners, backgrounds or visibility into them.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.EditText babyNameView;
    private final android.widget.Button birthButton;
    private final android.widget.EditText qqView;
    private final android.widget.EditText parentsNameView;
    private final android.widget.EditText parentsTelView;
    private final android.widget.EditText addressView;
    private final android.widget.RelativeLayout clientTypeLayout;
    private final android.widget.TextView clientTypeText;
    private final android.widget.ImageView clientTypeImageView;
    private final android.widget.RelativeLayout clientTypeListLayout;
    private final android.widget.RelativeLayout clientLevelLayout;
    private final android.widget.EditText telView;
    private final android.widget.TextView clientLevelText;
    private final android.widget.ImageView clientLevelImageView;
    private final android.widget.RelativeLayout clientLevelListLayout;
    private final android.widget.RelativeLayout fromTypeLayout;
    private final android.widget.TextView fromTypeText;
    private final android.widget.ImageView fromTypeImage;
    private final android.widget.RelativeLayout introduceLayout;
    private final android.widget.TextView introducerText;
    private final android.widget.EditText nickNameView;
    // variables
    private java.lang.String mBabyName;
    /**
     * Click listeners are stored as given and attached to their views only when executeBindings
     * next runs with their dirty bit set.
     */
    private android.view.View.OnClickListener mChooseIntroduce;
    private android.view.View.OnClickListener mDoChooseBirth;
    private android.view.View.OnClickListener mDoLeft;
    private android.view.View.OnClickListener mClientLevelClickLis;
    private java.lang.String mClientType;
    private android.view.View.OnClickListener mDoRight;
    private java.lang.String mIntroducer;
    private java.lang.String mQq;
    private java.lang.String mNickName;
    private java.lang.String mBirth;
    private java.lang.String mClientLevel;
    private java.lang.String mTel;
    private java.lang.String mParentsTel;
    private android.view.View.OnClickListener mFromTypeClickListen;
    /**
     * Visibility booleans start false, so the first pass hides each view they control with
     * View.GONE until a setter passes true.
     */
    private boolean mFromTypeVisibility;
    /**
     * Image Integers are handed unchanged to CustomBindingAdapter.loadBackground; they start null
     * and are passed as null until set.
     */
    private java.lang.Integer mClientLevelImage;
    private boolean mIntroduceViewVisibi;
    private java.lang.Integer mLeftImage;
    private java.lang.String mAddress;
    private android.view.View.OnClickListener mClientTypeClickList;
    private boolean mClientLevelListVisi;
    private java.lang.String mFromType;
    private java.lang.String mRightText;
    private boolean mFromTypeImageVisibi;
    private boolean mFromTypeListVisibil;
    private java.lang.String mTitle;
    private java.lang.String mParentsName;
    private boolean mClientTypeListVisib;
    private java.lang.Integer mClientTypeImage;
    private java.lang.Integer mFromTypeImage;
        // two-way binding: pushes the edited text back into the variable
        private android.databinding.InverseBindingListener babyNameWatcher = new android.databinding.InverseBindingListener() {

            // Runs when babyNameView's text changes: reads its current string and stores it
            // through setBabyName, which sets bit 0x20000 and schedules a pass that writes that
            // string back into the same view.
            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(babyNameView);
                java.lang.String babyName = mBabyName;
                if ((ActivityClientInfoBinding.this) != (null)) {
                    setBabyName(callbackArg_0);
                }
            }
        };
        /**
         * Same pattern for the QQ field: setQq sets bit 0x2000, so the next pass re-applies the
         * text to qqView.
         */
        private android.databinding.InverseBindingListener qqWatcher = new android.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(qqView);
                java.lang.String qq = mQq;
                if ((ActivityClientInfoBinding.this) != (null)) {
                    setQq(callbackArg_0);
                }
            }
        };
        /**
         * Same pattern for the parents' name: setParentsName sets bit 0x10, tested by mask
         * 0x200000010 in executeBindings.
         */
        private android.databinding.InverseBindingListener parentsNameWatcher = new android.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(parentsNameView);
                java.lang.String parentsName = mParentsName;
                if ((ActivityClientInfoBinding.this) != (null)) {
                    setParentsName(callbackArg_0);
                }
            }
        };
        /**
         * Same pattern for the parents' phone: setParentsTel sets bit 0x8000000, tested by mask
         * 0x208000000.
         */
        private android.databinding.InverseBindingListener parentsTelWatcher = new android.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(parentsTelView);
                java.lang.String parentsTel = mParentsTel;
                if ((ActivityClientInfoBinding.this) != (null)) {
                    setParentsTel(callbackArg_0);
                }
            }
        };
        /**
         * Same pattern for the address: setAddress sets bit 0x800, tested by mask 0x200000800.
         */
        private android.databinding.InverseBindingListener addressWatcher = new android.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressView);
                java.lang.String address = mAddress;
                if ((ActivityClientInfoBinding.this) != (null)) {
                    setAddress(callbackArg_0);
                }
            }
        };
        /**
         * Same pattern for the phone field: setTel sets bit 0x40000000, tested by mask
         * 0x240000000.
         */
        private android.databinding.InverseBindingListener telWatcher = new android.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(telView);
                java.lang.String tel = mTel;
                if ((ActivityClientInfoBinding.this) != (null)) {
                    setTel(callbackArg_0);
                }
            }
        };
        /**
         * Same pattern for the nickname: setNickName sets bit 0x4000, tested by mask 0x200004000.
         */
        private android.databinding.InverseBindingListener nickNameWatcher = new android.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameView);
                java.lang.String nickName = mNickName;
                if ((ActivityClientInfoBinding.this) != (null)) {
                    setNickName(callbackArg_0);
                }
            }
        };

    /**
     * Wires the views of an already inflated layout; the root must carry the tag that bind checks,
     * and the static factories are the expected way in.
     */
    public ActivityClientInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of local observable field slots the base class reserves;
        // onFieldChange treats slot 0 as the included header.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills a 26-slot array: tagged views by their
        // tag index, the include at 23 and the two id-only list views at 24 and 25, using the two
        // static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.fromListView = (com.ci123.bcmng.view.custom.CustomListView) bindings[6];
        // Each tagged view's binding tag is cleared once the view has been fetched, because only
        // mapBindings needs it.
        this.fromListView.setTag(null);
        // Slot 23 holds the included header's binding object rather than a View, so it is cast to
        // the binding class.
        this.headLayout = (com.ci123.bcmng.databinding.ViewUniversalHeadBinding) bindings[23];
        // Id-only views were found by id, not by a binding tag, so they keep their tags untouched.
        this.levelListView = (com.ci123.bcmng.view.custom.CustomListView) bindings[25];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.babyNameView = (android.widget.EditText) bindings[1];
        this.babyNameView.setTag(null);
        this.birthButton = (android.widget.Button) bindings[10];
        this.birthButton.setTag(null);
        this.qqView = (android.widget.EditText) bindings[11];
        this.qqView.setTag(null);
        this.parentsNameView = (android.widget.EditText) bindings[12];
        this.parentsNameView.setTag(null);
        this.parentsTelView = (android.widget.EditText) bindings[13];
        this.parentsTelView.setTag(null);
        this.addressView = (android.widget.EditText) bindings[14];
        this.addressView.setTag(null);
        this.clientTypeLayout = (android.widget.RelativeLayout) bindings[15];
        this.clientTypeLayout.setTag(null);
        this.clientTypeText = (android.widget.TextView) bindings[16];
        this.clientTypeText.setTag(null);
        this.clientTypeImageView = (android.widget.ImageView) bindings[17];
        this.clientTypeImageView.setTag(null);
        this.clientTypeListLayout = (android.widget.RelativeLayout) bindings[18];
        this.clientTypeListLayout.setTag(null);
        this.clientLevelLayout = (android.widget.RelativeLayout) bindings[19];
        this.clientLevelLayout.setTag(null);
        this.telView = (android.widget.EditText) bindings[2];
        this.telView.setTag(null);
        this.clientLevelText = (android.widget.TextView) bindings[20];
        this.clientLevelText.setTag(null);
        this.clientLevelImageView = (android.widget.ImageView) bindings[21];
        this.clientLevelImageView.setTag(null);
        this.clientLevelListLayout = (android.widget.RelativeLayout) bindings[22];
        this.clientLevelListLayout.setTag(null);
        this.fromTypeLayout = (android.widget.RelativeLayout) bindings[3];
        this.fromTypeLayout.setTag(null);
        this.fromTypeText = (android.widget.TextView) bindings[4];
        this.fromTypeText.setTag(null);
        this.fromTypeImage = (android.widget.ImageView) bindings[5];
        this.fromTypeImage.setTag(null);
        this.introduceLayout = (android.widget.RelativeLayout) bindings[7];
        this.introduceLayout.setTag(null);
        this.introducerText = (android.widget.TextView) bindings[8];
        this.introducerText.setTag(null);
        this.nickNameView = (android.widget.EditText) bindings[9];
        this.nickNameView.setTag(null);
        this.stateListView = (com.ci123.bcmng.view.custom.CustomListView) bindings[24];
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value and attaches the seven text
        // watchers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 33 alone; every mask in executeBindings includes
     * 0x200000000, so the next pass refreshes every view, and the header binding is invalidated as
     * well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // The monitor on this guards mDirtyFlags, which the setters, onChangeHeadLayout and
        // executeBindings all update under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x200000000l;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding still has unprocessed dirty bits or if the included
     * header has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not use.
     * Values are cast without checks, so a wrong type raises ClassCastException, and a null passed
     * for one of the boolean variables fails when the Boolean is unboxed. Example: setVariable(6,
     * value) calls setAddress, which sets bit 0x800.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setBabyName((java.lang.String) variable);
                break;
            case 19 :
                setChooseIntroduce((android.view.View.OnClickListener) variable);
                break;
            case 57 :
                setDoChooseBirth((android.view.View.OnClickListener) variable);
                break;
            case 68 :
                setDoLeft((android.view.View.OnClickListener) variable);
                break;
            case 26 :
                setClientLevelClickListener((android.view.View.OnClickListener) variable);
                break;
            case 31 :
                setClientType((java.lang.String) variable);
                break;
            case 79 :
                setDoRight((android.view.View.OnClickListener) variable);
                break;
            case 140 :
                setIntroducer((java.lang.String) variable);
                break;
            case 186 :
                setQq((java.lang.String) variable);
                break;
            case 158 :
                setNickName((java.lang.String) variable);
                break;
            case 13 :
                setBirth((java.lang.String) variable);
                break;
            case 25 :
                setClientLevel((java.lang.String) variable);
                break;
            case 221 :
                setTel((java.lang.String) variable);
                break;
            case 180 :
                setParentsTel((java.lang.String) variable);
                break;
            case 105 :
                setFromTypeClickListener((android.view.View.OnClickListener) variable);
                break;
            case 109 :
                setFromTypeVisibility((java.lang.Boolean) variable);
                break;
            case 27 :
                setClientLevelImage((java.lang.Integer) variable);
                break;
            case 29 :
                break;
            case 139 :
                setIntroduceViewVisibility((java.lang.Boolean) variable);
                break;
            case 145 :
                setLeftImage((java.lang.Integer) variable);
                break;
            case 6 :
                setAddress((java.lang.String) variable);
                break;
            case 32 :
                setClientTypeClickListener((android.view.View.OnClickListener) variable);
                break;
            case 28 :
                setClientLevelListVisibility((java.lang.Boolean) variable);
                break;
            case 104 :
                setFromType((java.lang.String) variable);
                break;
            case 203 :
                setRightText((java.lang.String) variable);
                break;
            case 107 :
                setFromTypeImageVisibility((java.lang.Boolean) variable);
                break;
            case 108 :
                setFromTypeListVisibility((java.lang.Boolean) variable);
                break;
            case 226 :
                setTitle((java.lang.String) variable);
                break;
            case 179 :
                setParentsName((java.lang.String) variable);
                break;
            case 34 :
                setClientTypeListVisibility((java.lang.Boolean) variable);
                break;
            case 33 :
                setClientTypeImage((java.lang.Integer) variable);
                break;
            case 106 :
                setFromTypeImage((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * observers with the same id that setVariable uses, then request a rebind, so the pass it
     * schedules already sees the bit.
     */
    public void setBabyName(java.lang.String BabyName) {
        // The field is written outside the lock; executeBindings copies it into a local after
        // taking its snapshot of the bits.
        this.mBabyName = BabyName;
        synchronized(this) {
            // 0x20000 is bit 17; executeBindings tests it with mask 0x200020000 before rewriting
            // babyNameView's text.
            mDirtyFlags |= 0x20000l;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public java.lang.String getBabyName() {
        return mBabyName;
    }
    public void setChooseIntroduce(android.view.View.OnClickListener ChooseIntroduce) {
        this.mChooseIntroduce = ChooseIntroduce;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getChooseIntroduce() {
        return mChooseIntroduce;
    }
    public void setDoChooseBirth(android.view.View.OnClickListener DoChooseBirth) {
        this.mDoChooseBirth = DoChooseBirth;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoChooseBirth() {
        return mDoChooseBirth;
    }
    public void setDoLeft(android.view.View.OnClickListener DoLeft) {
        this.mDoLeft = DoLeft;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoLeft() {
        return mDoLeft;
    }
    public void setClientLevelClickListener(android.view.View.OnClickListener ClientLevelClickListener) {
        this.mClientLevelClickLis = ClientLevelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClientLevelClickListener() {
        return mClientLevelClickLis;
    }
    public void setClientType(java.lang.String ClientType) {
        this.mClientType = ClientType;
        synchronized(this) {
            mDirtyFlags |= 0x8000l;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public java.lang.String getClientType() {
        return mClientType;
    }
    /**
     * Bit 28 (0x10000000) is not applied to a view of this layout; executeBindings forwards it to
     * headLayout.setDoRight.
     */
    public void setDoRight(android.view.View.OnClickListener DoRight) {
        this.mDoRight = DoRight;
        synchronized(this) {
            mDirtyFlags |= 0x10000000l;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getDoRight() {
        return mDoRight;
    }
    public void setIntroducer(java.lang.String Introducer) {
        this.mIntroducer = Introducer;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public java.lang.String getIntroducer() {
        return mIntroducer;
    }
    public void setQq(java.lang.String Qq) {
        this.mQq = Qq;
        synchronized(this) {
            mDirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public java.lang.String getQq() {
        return mQq;
    }
    public void setNickName(java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public java.lang.String getNickName() {
        return mNickName;
    }
    public void setBirth(java.lang.String Birth) {
        this.mBirth = Birth;
        synchronized(this) {
            mDirtyFlags |= 0x80000l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public java.lang.String getBirth() {
        return mBirth;
    }
    /**
     * The client level uses bit 32, past the int range, which is why every flag and mask is a long
     * literal; its mask in executeBindings is 0x300000000, that is bit 32 plus the invalidate-all
     * bit 33.
     */
    public void setClientLevel(java.lang.String ClientLevel) {
        this.mClientLevel = ClientLevel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000l;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public java.lang.String getClientLevel() {
        return mClientLevel;
    }
    public void setTel(java.lang.String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000l;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public java.lang.String getTel() {
        return mTel;
    }
    public void setParentsTel(java.lang.String ParentsTel) {
        this.mParentsTel = ParentsTel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000l;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public java.lang.String getParentsTel() {
        return mParentsTel;
    }
    public void setFromTypeClickListener(android.view.View.OnClickListener FromTypeClickListener) {
        this.mFromTypeClickListen = FromTypeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getFromTypeClickListener() {
        return mFromTypeClickListen;
    }
    /**
     * Controls the visibility of fromTypeLayout; the separate fromTypeListVisibility controls
     * fromListView and fromTypeImageVisibility controls fromTypeImage.
     */
    public void setFromTypeVisibility(boolean FromTypeVisibility) {
        this.mFromTypeVisibility = FromTypeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public boolean getFromTypeVisibility() {
        return mFromTypeVisibility;
    }
    /**
     * Bit 31 (0x80000000) routes this value to loadBackground on clientLevelImageView under mask
     * 0x280000000.
     */
    public void setClientLevelImage(java.lang.Integer ClientLevelImage) {
        this.mClientLevelImage = ClientLevelImage;
        synchronized(this) {
            mDirtyFlags |= 0x80000000l;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public java.lang.Integer getClientLevelImage() {
        return mClientLevelImage;
    }
    public void setClientLevelVisibility(boolean ClientLevelVisibility) {
    }
    public boolean getClientLevelVisibility() {
        return false;
    }
    public void setIntroduceViewVisibility(boolean IntroduceViewVisibility) {
        this.mIntroduceViewVisibi = IntroduceViewVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public boolean getIntroduceViewVisibility() {
        return mIntroduceViewVisibi;
    }
    public void setLeftImage(java.lang.Integer LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            mDirtyFlags |= 0x200000l;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public java.lang.Integer getLeftImage() {
        return mLeftImage;
    }
    public void setAddress(java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public java.lang.String getAddress() {
        return mAddress;
    }
    public void setClientTypeClickListener(android.view.View.OnClickListener ClientTypeClickListener) {
        this.mClientTypeClickList = ClientTypeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000l;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClientTypeClickListener() {
        return mClientTypeClickList;
    }
    public void setClientLevelListVisibility(boolean ClientLevelListVisibility) {
        this.mClientLevelListVisi = ClientLevelListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public boolean getClientLevelListVisibility() {
        return mClientLevelListVisi;
    }
    public void setFromType(java.lang.String FromType) {
        this.mFromType = FromType;
        synchronized(this) {
            mDirtyFlags |= 0x800000l;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public java.lang.String getFromType() {
        return mFromType;
    }
    public void setRightText(java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x40000l;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return mRightText;
    }
    /**
     * Sets only the visibility of the fromTypeImage view; its background is set separately through
     * setFromTypeImage and bit 0x4.
     */
    public void setFromTypeImageVisibility(boolean FromTypeImageVisibility) {
        this.mFromTypeImageVisibi = FromTypeImageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2000000l;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public boolean getFromTypeImageVisibility() {
        return mFromTypeImageVisibi;
    }
    public void setFromTypeListVisibility(boolean FromTypeListVisibility) {
        this.mFromTypeListVisibil = FromTypeListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x400000l;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public boolean getFromTypeListVisibility() {
        return mFromTypeListVisibil;
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4000000l;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setParentsName(java.lang.String ParentsName) {
        this.mParentsName = ParentsName;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public java.lang.String getParentsName() {
        return mParentsName;
    }
    public void setClientTypeListVisibility(boolean ClientTypeListVisibility) {
        this.mClientTypeListVisib = ClientTypeListVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20000000l;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean getClientTypeListVisibility() {
        return mClientTypeListVisib;
    }
    public void setClientTypeImage(java.lang.Integer ClientTypeImage) {
        this.mClientTypeImage = ClientTypeImage;
        synchronized(this) {
            mDirtyFlags |= 0x100000l;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public java.lang.Integer getClientTypeImage() {
        return mClientTypeImage;
    }
    public void setFromTypeImage(java.lang.Integer FromTypeImage) {
        this.mFromTypeImage = FromTypeImage;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public java.lang.Integer getFromTypeImage() {
        return mFromTypeImage;
    }

    /**
     * Called by the base class when an observed local field changes; only slot 0, the header
     * binding, is handled, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ci123.bcmng.databinding.ViewUniversalHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on: it sets bit 0 and returns true; any other id leaves the flags
     * alone and returns false.
     */
    private boolean onChangeHeadLayout(com.ci123.bcmng.databinding.ViewUniversalHeadBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass: takes and clears the pending bits under the lock, copies every field
     * to a local, derives the visibility ints, then applies each view update whose mask overlaps
     * the snapshot. Bits set by setters during the pass land in the cleared mDirtyFlags and are
     * handled by the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 inside the lock means a concurrent setter's bit either lands in
        // this snapshot or stays for the next pass, and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read into a local once here, so each value is read a single time per
        // pass.
        android.view.View.OnClickListener fromTypeClickListener = mFromTypeClickListen;
        java.lang.Integer fromTypeImage = mFromTypeImage;
        java.lang.String introducer = mIntroducer;
        java.lang.String parentsName = mParentsName;
        boolean introduceViewVisibi = mIntroduceViewVisibi;
        boolean clientLevelListVisi = mClientLevelListVisi;
        android.view.View.OnClickListener chooseIntroduce = mChooseIntroduce;
        // Derived visibility ints start at 0, which equals View.VISIBLE, but each is applied to
        // its view only under the same mask that computes it.
        int introduceLayoutVisibilityAndroidViewViewGONEIntroduceViewVisibi = 0;
        android.view.View.OnClickListener doChooseBirth = mDoChooseBirth;
        android.view.View.OnClickListener doLeft = mDoLeft;
        int fromTypeImageVISIBLEFromTypeImageVisibi0 = 0;
        boolean fromTypeVisibility = mFromTypeVisibility;
        java.lang.String address = mAddress;
        android.view.View.OnClickListener clientLevelClickListener = mClientLevelClickLis;
        int clientLevelListLayoutVisibilityAndroidViewViewGONEClientLevelListVisi0 = 0;
        java.lang.String qq = mQq;
        java.lang.String nickName = mNickName;
        java.lang.String clientType = mClientType;
        android.view.View.OnClickListener clientTypeClickListener = mClientTypeClickList;
        java.lang.String babyName = mBabyName;
        java.lang.String rightText = mRightText;
        java.lang.String birth = mBirth;
        java.lang.Integer clientTypeImage = mClientTypeImage;
        java.lang.Integer leftImage = mLeftImage;
        boolean fromTypeListVisibil = mFromTypeListVisibil;
        int fromTypeListViewVISIBLEFromTypeVisibility0 = 0;
        java.lang.String fromType = mFromType;
        int fromTypeListVisibilityAndroidViewViewGONEFromTypeListVisibil0 = 0;
        int clientTypeListLayoutVisibilityAndroidViewViewGONEClientTypeListVisib0 = 0;
        boolean fromTypeImageVisibi = mFromTypeImageVisibi;
        java.lang.String title = mTitle;
        java.lang.String parentsTel = mParentsTel;
        android.view.View.OnClickListener doRight = mDoRight;
        boolean clientTypeListVisib = mClientTypeListVisib;
        java.lang.String tel = mTel;
        java.lang.Integer clientLevelImage = mClientLevelImage;
        java.lang.String clientLevel = mClientLevel;

        // Mask 0x200000020 is bit 33 (invalidate all) plus bit 5 (introduceViewVisibility).
        // Example: setIntroduceViewVisibility(true) sets 0x20, the test passes, and
        // introduceLayout later gets View.VISIBLE; with false it gets View.GONE.
        if ((dirtyFlags & 0x200000020l) != 0) {
                if (introduceViewVisibi) {
                    // The branch bits 34 to 45 are set only in the local copy and are not read
                    // again in this method.
                    dirtyFlags |= 0x800000000l;
                } else {
                    dirtyFlags |= 0x400000000l;
                }
                introduceLayoutVisibilityAndroidViewViewGONEIntroduceViewVisibi = ((introduceViewVisibi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same conversion for the client level list: bit 6 decides whether clientLevelListLayout
        // is VISIBLE or GONE.
        if ((dirtyFlags & 0x200000040l) != 0) {
                if (clientLevelListVisi) {
                    dirtyFlags |= 0x8000000000l;
                } else {
                    dirtyFlags |= 0x4000000000l;
                }
                clientLevelListLayoutVisibilityAndroidViewViewGONEClientLevelListVisi0 = ((clientLevelListVisi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 10, fromTypeVisibility, is converted for fromTypeLayout.
        if ((dirtyFlags & 0x200000400l) != 0) {
                if (fromTypeVisibility) {
                    dirtyFlags |= 0x20000000000l;
                } else {
                    dirtyFlags |= 0x10000000000l;
                }
                fromTypeListViewVISIBLEFromTypeVisibility0 = ((fromTypeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 22, fromTypeListVisibility, is converted for fromListView.
        if ((dirtyFlags & 0x200400000l) != 0) {
                if (fromTypeListVisibil) {
                    dirtyFlags |= 0x80000000000l;
                } else {
                    dirtyFlags |= 0x40000000000l;
                }
                fromTypeListVisibilityAndroidViewViewGONEFromTypeListVisibil0 = ((fromTypeListVisibil) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 25, fromTypeImageVisibility, is converted for the fromTypeImage view.
        if ((dirtyFlags & 0x202000000l) != 0) {
                if (fromTypeImageVisibi) {
                    dirtyFlags |= 0x2000000000l;
                } else {
                    dirtyFlags |= 0x1000000000l;
                }
                fromTypeImageVISIBLEFromTypeImageVisibi0 = ((fromTypeImageVisibi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 29, clientTypeListVisibility, is converted for clientTypeListLayout.
        if ((dirtyFlags & 0x220000000l) != 0) {
                if (clientTypeListVisib) {
                    dirtyFlags |= 0x200000000000l;
                } else {
                    dirtyFlags |= 0x100000000000l;
                }
                clientTypeListLayoutVisibilityAndroidViewViewGONEClientTypeListVisib0 = ((clientTypeListVisib) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here each block applies one value: the low part of each mask names the variable's
        // bit, and 0x200000000 makes every block run after invalidateAll.
        if ((dirtyFlags & 0x200400000l) != 0) {
            this.fromListView.setVisibility(fromTypeListVisibilityAndroidViewViewGONEFromTypeListVisibil0);
        }
        // The five header values are passed to the included binding's setters; the
        // headLayout.executePendingBindings call at the end makes that binding run its own pass
        // before this method returns.
        if ((dirtyFlags & 0x200000200l) != 0) {
            this.headLayout.setDoLeft(doLeft);
        }
        if ((dirtyFlags & 0x210000000l) != 0) {
            this.headLayout.setDoRight(doRight);
        }
        if ((dirtyFlags & 0x200200000l) != 0) {
            this.headLayout.setLeftImage(leftImage);
        }
        if ((dirtyFlags & 0x200040000l) != 0) {
            this.headLayout.setRightText(rightText);
        }
        if ((dirtyFlags & 0x204000000l) != 0) {
            this.headLayout.setTitle(title);
        }
        // Writes the field into the EditText; together with babyNameWatcher this forms the two-way
        // link for the baby name.
        if ((dirtyFlags & 0x200020000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.babyNameView, babyName);
        }
        // Watchers are attached only under the bare invalidate-all mask, so this happens on the
        // first pass and after any invalidateAll, not on ordinary setter changes.
        if ((dirtyFlags & 0x200000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.babyNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, babyNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qqView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, qqWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentsNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parentsNameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentsTelView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parentsTelWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameWatcher);
        }
        if ((dirtyFlags & 0x200000100l) != 0) {
            // The birth value sits on a Button rather than an EditText, so it is one-way: its text
            // comes only from setBirth and its click listener from setDoChooseBirth.
            this.birthButton.setOnClickListener(doChooseBirth);
        }
        if ((dirtyFlags & 0x200080000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthButton, birth);
        }
        if ((dirtyFlags & 0x200002000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qqView, qq);
        }
        if ((dirtyFlags & 0x200000010l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parentsNameView, parentsName);
        }
        if ((dirtyFlags & 0x208000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.parentsTelView, parentsTel);
        }
        if ((dirtyFlags & 0x200000800l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, address);
        }
        if ((dirtyFlags & 0x200010000l) != 0) {
            this.clientTypeLayout.setOnClickListener(clientTypeClickListener);
        }
        if ((dirtyFlags & 0x200008000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientTypeText, clientType);
        }
        if ((dirtyFlags & 0x200100000l) != 0) {
            // The Integer is handed to CustomBindingAdapter.loadBackground together with the image
            // view; a null Integer is passed as it is.
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.clientTypeImageView, clientTypeImage);
        }
        if ((dirtyFlags & 0x220000000l) != 0) {
            this.clientTypeListLayout.setVisibility(clientTypeListLayoutVisibilityAndroidViewViewGONEClientTypeListVisib0);
        }
        if ((dirtyFlags & 0x200001000l) != 0) {
            this.clientLevelLayout.setOnClickListener(clientLevelClickListener);
        }
        if ((dirtyFlags & 0x240000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telView, tel);
        }
        // The client level text has no watcher, so it only changes through setClientLevel; the
        // mask 0x300000000 covers its bit 32 and bit 33.
        if ((dirtyFlags & 0x300000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientLevelText, clientLevel);
        }
        if ((dirtyFlags & 0x280000000l) != 0) {
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.clientLevelImageView, clientLevelImage);
        }
        if ((dirtyFlags & 0x200000040l) != 0) {
            this.clientLevelListLayout.setVisibility(clientLevelListLayoutVisibilityAndroidViewViewGONEClientLevelListVisi0);
        }
        if ((dirtyFlags & 0x200000002l) != 0) {
            this.fromTypeLayout.setOnClickListener(fromTypeClickListener);
        }
        if ((dirtyFlags & 0x200000400l) != 0) {
            // fromTypeVisibility governs the whole fromTypeLayout, while fromTypeImageVisibility
            // below governs only the fromTypeImage view.
            this.fromTypeLayout.setVisibility(fromTypeListViewVISIBLEFromTypeVisibility0);
        }
        if ((dirtyFlags & 0x200800000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fromTypeText, fromType);
        }
        if ((dirtyFlags & 0x202000000l) != 0) {
            this.fromTypeImage.setVisibility(fromTypeImageVISIBLEFromTypeImageVisibi0);
        }
        if ((dirtyFlags & 0x200000004l) != 0) {
            // fromTypeImage gets two updates, visibility from bit 25 and background from bit 2,
            // under separate masks so one can change without the other.
            com.ci123.bcmng.util.CustomBindingAdapter.loadBackground(this.fromTypeImage, fromTypeImage);
        }
        if ((dirtyFlags & 0x200000020l) != 0) {
            this.introduceLayout.setVisibility(introduceLayoutVisibilityAndroidViewViewGONEIntroduceViewVisibi);
        }
        if ((dirtyFlags & 0x200000008l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introducerText, introducer);
        }
        if ((dirtyFlags & 0x200000080l) != 0) {
            // The introducer text is not editable here; tapping it runs the chooseIntroduce
            // listener, and its text only changes through setIntroducer.
            this.introducerText.setOnClickListener(chooseIntroduce);
        }
        if ((dirtyFlags & 0x200004000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickName);
        }
        // Flushes the included header in the same pass, so the values forwarded above appear
        // together with this layout's own updates.
        headLayout.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): headLayout
        flag 1 (0x2l): fromTypeClickListener
        flag 2 (0x4l): fromTypeImage
        flag 3 (0x8l): introducer
        flag 4 (0x10l): parentsName
        flag 5 (0x20l): introduceViewVisibility
        flag 6 (0x40l): clientLevelListVisibility
        flag 7 (0x80l): chooseIntroduce
        flag 8 (0x100l): doChooseBirth
        flag 9 (0x200l): doLeft
        flag 10 (0x400l): fromTypeVisibility
        flag 11 (0x800l): address
        flag 12 (0x1000l): clientLevelClickListener
        flag 13 (0x2000l): qq
        flag 14 (0x4000l): nickName
        flag 15 (0x8000l): clientType
        flag 16 (0x10000l): clientTypeClickListener
        flag 17 (0x20000l): babyName
        flag 18 (0x40000l): rightText
        flag 19 (0x80000l): birth
        flag 20 (0x100000l): clientTypeImage
        flag 21 (0x200000l): leftImage
        flag 22 (0x400000l): fromTypeListVisibility
        flag 23 (0x800000l): fromType
        flag 24 (0x1000000l): null
        flag 25 (0x2000000l): fromTypeImageVisibility
        flag 26 (0x4000000l): title
        flag 27 (0x8000000l): parentsTel
        flag 28 (0x10000000l): doRight
        flag 29 (0x20000000l): clientTypeListVisibility
        flag 30 (0x40000000l): tel
        flag 31 (0x80000000l): clientLevelImage
        flag 32 (0x100000000l): clientLevel
        flag 33 (0x200000000l): invalidate all
        flags 34-45: true/false branches of the visibility expressions
    flag mapping end*/

    public static ActivityClientInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClientInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_client_info under the given parent and returns
        // the binding for its root.
        return android.databinding.DataBindingUtil.<ActivityClientInfoBinding>inflate(inflater, com.ci123.bcmng.R.layout.activity_client_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityClientInfoBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the overload below, with the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClientInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, then checked and wrapped by bind.
        return bind(inflater.inflate(com.ci123.bcmng.R.layout.activity_client_info, null, false), bindingComponent);
    }
    public static ActivityClientInfoBinding bind(View view) {
        // Uses the default binding component from DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClientInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals layout/activity_client_info_0 is accepted; any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_client_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClientInfoBinding(bindingComponent, view);
    }
}

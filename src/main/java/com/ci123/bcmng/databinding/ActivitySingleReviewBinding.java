/*
 * Binds the single-review screen layout to thirteen settable values: label text, a comment edit
 * box, a review-history click handler, and header values passed on to an included header binding.
 * Each setter stores its value, sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose bit, or the
 * full-refresh bit 16384, is set. Text typed into commentEdt flows back through an inverse
 * listener into setLessonComment, keeping the edit box and lessonComment linked both ways.
 * Instances come from the static inflate or bind methods, which check the root view's tag first.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.bcmng.R;
import com.ci123.bcmng.view.custom.CustomGridView;

public class ActivitySingleReviewBinding extends ViewDataBinding {
    /**
     * Thirteen slots match the array size passed to mapBindings. Slot 9 receives the header
     * binding, which is included inside the root view at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * These views have ids but no bound expressions. Mapping them to slots 10 to 12 lets
     * mapBindings still return them as public fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        String[] includedLayoutNames = new String[]{"view_universal_head"};
        int[] includedIndexes = new int[]{9};
        int[] includedLayoutIds = new int[]{R.layout.view_universal_head};
        sIncludes.setIncludes(0, includedLayoutNames, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_grid_view, 10);
        sViewsWithIds.put(R.id.photo_select_num_txt, 11);
        sViewsWithIds.put(R.id.photo_grid_view, 12);
    }

    private Integer mLeftImage;
    private String mPhotoCount;
    private String mLastComment;
    private String mLessonTime;
    private String mBabyName;
    private String mRightText;
    private String mCommentCount;
    private String mLessonComment;
    private String mLessonTitle;
    private String mTitle;
    private OnClickListener mDoRight;
    private OnClickListener mDoReviewHistory;
    private OnClickListener mDoLeft;
    /**
     * One bit per settable value: 2 photoCount, 4 doLeft, 8 lastComment, 16 lessonTime, 32
     * babyName, 64 rightText, 128 commentCount, 256 doReviewHistory, 512 lessonComment, 1024
     * leftImage, 2048 lessonTitle, 4096 title, 8192 doRight. Bit 1 marks a change reported by
     * headLayout, and 16384 forces every binding. Guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public final TextView commentCountTxt;
    public final EditText commentEdt;
    public final ViewUniversalHeadBinding headLayout;
    public final CustomGridView photoGridView;
    public final TextView photoSelectNumTxt;
    public final CustomGridView selectedGridView;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;


    // Two-way binding: pushes text typed into commentEdt back into lessonComment.
    private InverseBindingListener commentEdtandroidTex = new InverseBindingListener() {
        // Reads the edit box's current text as a String and stores it through setLessonComment,
        // which sets bit 512 and schedules a rebind. That pass hands the same string back to
        // commentEdt through setText.
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(ActivitySingleReviewBinding.this.commentEdt);
            String lessonComment = ActivitySingleReviewBinding.this.mLessonComment;
            if (ActivitySingleReviewBinding.this != null) {
                ActivitySingleReviewBinding.this.setLessonComment(callbackArg);
            }

        }
    };

    public ActivitySingleReviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that this binding observes one field: the included header, at
        // local field id 0, whose changes arrive in onFieldChange.
        super( bindingComponent, root, 1);
        // Sets all bits first; invalidateAll at the end of the constructor then replaces this with
        // the single full-refresh bit.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree and fills a 13-slot array. Each tagged bound view, the include
        // and each id in sViewsWithIds gets its own index.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.commentCountTxt = (TextView)bindings[2];
        // Tags on bound views are cleared once they are found. The root alone gets a tag again,
        // through setRootTag below.
        this.commentCountTxt.setTag((Object)null);
        this.commentEdt = (EditText)bindings[8];
        this.commentEdt.setTag((Object)null);
        this.headLayout = (ViewUniversalHeadBinding)bindings[9];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (TextView)bindings[7];
        this.mboundView7.setTag((Object)null);
        this.photoGridView = (CustomGridView)bindings[12];
        this.photoSelectNumTxt = (TextView)bindings[11];
        this.selectedGridView = (CustomGridView)bindings[10];
        this.setRootTag(root);
        // Schedules the first executeBindings. With bit 16384 set, that pass writes every value,
        // nulls included, to its view and attaches the comment text watcher.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 16384 alone already satisfies every mask tested
            // in executeBindings, so earlier bits add nothing.
            this.mDirtyFlags = 16384L;
        }

        // The header keeps its own dirty state, so it is invalidated separately before this
        // binding's rebind is requested.
        this.headLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work may exist only in the included header even when this binding's own bits are
        // clear.
        return this.headLayout.hasPendingBindings();
    }

    /**
     * Each id here is the same one its setter passes to notifyPropertyChanged. An unknown id
     * returns false, and a value of the wrong type throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            case 12:
                this.setBabyName((String)variable);
                break;
            case 36:
                this.setCommentCount((String)variable);
                break;
            case 68:
                this.setDoLeft((OnClickListener)variable);
                break;
            case 78:
                this.setDoReviewHistory((OnClickListener)variable);
                break;
            case 79:
                this.setDoRight((OnClickListener)variable);
                break;
            case 142:
                this.setLastComment((String)variable);
                break;
            case 145:
                this.setLeftImage((Integer)variable);
                break;
            case 146:
                this.setLessonComment((String)variable);
                break;
            case 148:
                this.setLessonTime((String)variable);
                break;
            case 149:
                this.setLessonTitle((String)variable);
                break;
            case 183:
                this.setPhotoCount((String)variable);
                break;
            case 203:
                this.setRightText((String)variable);
                break;
            case 226:
                this.setTitle((String)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setPhotoCount(String photoCount) {
        this.mPhotoCount = photoCount;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // notifyPropertyChanged informs observers of this binding, then requestRebind schedules
        // executeBindings. Every setter below follows this order with its own bit and id.
        this.notifyPropertyChanged(183);
        super.requestRebind();
    }

    public String getPhotoCount() {
        return this.mPhotoCount;
    }

    public void setDoLeft(OnClickListener doLeft) {
        this.mDoLeft = doLeft;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    public OnClickListener getDoLeft() {
        return this.mDoLeft;
    }

    public void setLastComment(String lastComment) {
        this.mLastComment = lastComment;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(142);
        super.requestRebind();
    }

    public String getLastComment() {
        return this.mLastComment;
    }

    public void setLessonTime(String lessonTime) {
        this.mLessonTime = lessonTime;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    public String getLessonTime() {
        return this.mLessonTime;
    }

    public void setBabyName(String babyName) {
        this.mBabyName = babyName;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public String getBabyName() {
        return this.mBabyName;
    }

    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    public void setCommentCount(String commentCount) {
        this.mCommentCount = commentCount;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    public String getCommentCount() {
        return this.mCommentCount;
    }

    public void setDoReviewHistory(OnClickListener doReviewHistory) {
        this.mDoReviewHistory = doReviewHistory;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    public OnClickListener getDoReviewHistory() {
        return this.mDoReviewHistory;
    }

    public void setLessonComment(String lessonComment) {
        this.mLessonComment = lessonComment;
        synchronized(this) {
            // This bit is set both by code calling the setter and by the user typing, through the
            // inverse listener.
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    public String getLessonComment() {
        return this.mLessonComment;
    }

    public void setLeftImage(Integer leftImage) {
        this.mLeftImage = leftImage;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    public Integer getLeftImage() {
        return this.mLeftImage;
    }

    public void setLessonTitle(String lessonTitle) {
        this.mLessonTitle = lessonTitle;

        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    public String getLessonTitle() {
        return this.mLessonTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(226);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setDoRight(OnClickListener doRight) {
        this.mDoRight = doRight;
        synchronized(this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    public OnClickListener getDoRight() {
        return this.mDoRight;
    }

    /**
     * Local field 0 is the included header. Case 0 falls through to the default return, so the
     * header's result is passed back; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeHeadLayout((ViewUniversalHeadBinding)object, fieldId);
            default:
                return changed;
        }
    }

    /**
     * Only field id 0 from the header counts as a change. It sets bit 1, which no mask in
     * executeBindings tests, so it marks this binding pending without updating any view here.
     */
    private boolean onChangeHeadLayout(ViewUniversalHeadBinding headLayout, int fieldId) {
        boolean changed = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {

        long dirtyFlags;
        // Taking and clearing the bits under one lock means a setter running during the pass sets
        // fresh bits that wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Fields are read once into locals, so every view in this pass sees the same snapshot.
        String photoCount = this.mPhotoCount;
        OnClickListener doLeft = this.mDoLeft;
        String lastComment = this.mLastComment;
        String lessonTime = this.mLessonTime;
        String babyName = this.mBabyName;
        String rightText = this.mRightText;
        String commentCount = this.mCommentCount;
        OnClickListener doReviewHistory = this.mDoReviewHistory;
        String lessonComment = this.mLessonComment;
        Integer leftImage = this.mLeftImage;
        String lessonTitle = this.mLessonTitle;
        String title = this.mTitle;
        OnClickListener doRight = this.mDoRight;
        // Each mask is 16384 plus one value's bit. For example, 16512 is 16384 + 128, so
        // commentCountTxt updates on a full refresh or after setCommentCount.
        if ((16512L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.commentCountTxt, commentCount);
        }

        if ((16896L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.commentEdt, lessonComment);
        }

        // Tested against the full-refresh bit alone, so the watcher feeding commentEdtandroidTex
        // is attached on the first pass and after invalidateAll, not on every lessonComment
        // change.
        if ((16384L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.commentEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.commentEdtandroidTex);
        }

        // Header values go into the header binding's own setters, which mark its bits. They take
        // effect when its executePendingBindings runs at the end of this method.
        if ((16388L & dirtyFlags) != 0L) {
            this.headLayout.setDoLeft(doLeft);
        }

        if ((24576L & dirtyFlags) != 0L) {
            this.headLayout.setDoRight(doRight);
        }

        if ((17408L & dirtyFlags) != 0L) {
            this.headLayout.setLeftImage(leftImage);
        }

        if ((16448L & dirtyFlags) != 0L) {
            this.headLayout.setRightText(rightText);
        }

        if ((20480L & dirtyFlags) != 0L) {
            this.headLayout.setTitle(title);
        }

        if ((16386L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, photoCount);
        }

        if ((16416L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, babyName);
        }

        if ((16400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, lessonTime);
        }

        if ((18432L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, lessonTitle);
        }

        // Mask 16384 + 256. This is the only click handler set directly on a view of this layout;
        // a null doReviewHistory clears the listener.
        if ((16640L & dirtyFlags) != 0L) {
            this.mboundView6.setOnClickListener(doReviewHistory);
        }

        if ((16392L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, lastComment);
        }

        // Runs last, so the header applies the values pushed above in this same pass, along with
        // any of its own pending changes.
        this.headLayout.executePendingBindings();
    }

    /**
     * Overloads with a parent inflate through DataBindingUtil with attachToRoot. The parentless
     * overloads below inflate detached and bind the result.
     */
    public static ActivitySingleReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySingleReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySingleReviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_single_review, root, attachToRoot, bindingComponent);
    }

    public static ActivitySingleReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySingleReviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_single_review, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivitySingleReviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySingleReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from another layout, or one with a null
        // tag, fails the equals check and throws with the tag in the message.
        if (!"layout/activity_single_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySingleReviewBinding(bindingComponent, view);
        }
    }
}

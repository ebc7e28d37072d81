/*
 * Keeps the content_fragment views in step with six variables through a bit mask of pending
 * changes. Each setter stores its value, sets its own bit, fires a property change and requests a
 * rebind; executeBindings later takes and clears the mask, then updates only the views whose
 * inputs changed. The loader shows only while loading, and loading hides the pager, tab title,
 * info text and both arrows. Otherwise a non-empty info text replaces the pager, title and arrows,
 * while an empty one shows the pager with arrows enabled by position. Arrow clicks call swipeLeft
 * or swipeRight on the current viewPager.
 */
package com.zallario.fapi.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.fapi.BR;
import com.zallario.fapi.binding.BindingAdapters;
import com.zallario.fapi.ui.views.NewViewPager;

public class ContentFragmentBindingImpl extends ContentFragmentBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private RunnableImpl mViewPagerSwipeLeftJavaLangRunnable;
    /**
     * Listener objects kept across passes; a rebind only points them at the current viewPager.
     */
    private RunnableImpl1 mViewPagerSwipeRightJavaLangRunnable;

    /**
     * Bits 0x1 to 0x20 mark roundName, isLoading, maxRounds, infoText, currentPosition and
     * viewPager as changed, and 0x40 marks everything. Higher bits live only inside one
     * executeBindings pass, where they record which branch each derived value needs. The field
     * starts at all ones, and invalidateAll in the constructor sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ContentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, and 1 to 6 are the tabName,
        // rightArrow, container, info, loader and leftArrow views that the private constructor
        // casts them to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NewViewPager) bindings[3]
                , (TextView) bindings[4]
                , (ImageButton) bindings[6]
                , (ProgressBar) bindings[5]
                , (ImageButton) bindings[2]
                , (TextView) bindings[1]);
        // Clears the tags that mapBindings used to locate each view.
        this.container.setTag(null);
        this.info.setTag(null);
        this.leftArrow.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow.setTag(null);
        this.tabName.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so that every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask that executeBindings tests
                // before updating a view, so this one bit forces every view to update.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. Values are cast to the variable's
        // type, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.roundName == variableId) {
            setRoundName((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.maxRounds == variableId) {
            setMaxRounds((Integer) variable);
        }
        else if (BR.infoText == variableId) {
            setInfoText((String) variable);
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition((Integer) variable);
        }
        else if (BR.viewPager == variableId) {
            setViewPager((NewViewPager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRoundName(@Nullable String RoundName) {
        this.mRoundName = RoundName;
        // The bit is set under the same lock that executeBindings takes, so a change made during a
        // pass is kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roundName);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setMaxRounds(int MaxRounds) {
        this.mMaxRounds = MaxRounds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxRounds);
        super.requestRebind();
    }
    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.infoText);
        super.requestRebind();
    }
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }
    public void setViewPager(@Nullable NewViewPager ViewPager) {
        this.mViewPager = ViewPager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewPager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (_localFieldCount is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the mask in one locked step; setters that run after this
            // mark the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roundName = mRoundName;
        boolean isLoading = mIsLoading;
        int rightArrowVisibility = 0;
        int maxRounds = mMaxRounds;
        java.lang.String infoText = mInfoText;
        int leftArrowVisibility = 0;
        int currentPosition = mCurrentPosition;
        int leftArrowVisibilityAndroidViewViewGONE = 0;
        int rightArrowVisibilityAndroidViewViewGONE = 0;
        NewViewPager viewPager = mViewPager;
        int pointerContainerVisibility = 0;
        int uiWidgetContainerVisibility = 0;
        int loaderVisibility = 0;
        boolean infoEAndroidStringEmpty = false;
        boolean infoTextNotEmpty = false;
        RunnableImpl viewPagerSwipeLeftJavaLangRunnable = null;
        RunnableImpl1 viewPagerSwipeRightJavaLangRunnable = null;

        // A change to isLoading, maxRounds, infoText or currentPosition, or a full refresh, means
        // visibilities must be recomputed. The blocks below turn isLoading into branch bits that
        // say which further inputs still matter.
        if ((dirtyFlags & 0x5eL) != 0) {

                if ((dirtyFlags & 0x4aL) != 0) {
                        if(isLoading) {
                                // While loading, 0x4000000 and 0x400 are set and the pager and
                                // info view skip the info-text check. Otherwise 0x2000000 (pager
                                // and title) and 0x200 (info view) request that check.
                                dirtyFlags |= 0x4000400L;
                        }
                        else {
                                dirtyFlags |= 0x2000200L;
                        }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                        if(isLoading) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                if ((dirtyFlags & 0x5aL) != 0) {
                        if(isLoading) {
                                // Left arrow: loading sets 0x40000 and ends there; not loading
                                // sets 0x20000, so its visibility also depends on the info text.
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if ((dirtyFlags & 0x5eL) != 0) {
                        if(isLoading) {
                                // Right arrow, same pattern: 0x100000 when loading, 0x80000 when
                                // it must also look at the info text.
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                        if(isLoading) {
                                loaderVisibility = View.VISIBLE;
                        }
                        else {
                                loaderVisibility = View.GONE;
                        }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewPager != null) {
                        // read viewPager::swipeLeft
                        if (mViewPagerSwipeLeftJavaLangRunnable == null) {
                            mViewPagerSwipeLeftJavaLangRunnable = new RunnableImpl();
                        }
                        // setValue points the cached listener at the current pager and returns it.
                        viewPagerSwipeLeftJavaLangRunnable = mViewPagerSwipeLeftJavaLangRunnable.setValue(viewPager);
                        // read viewPager::swipeRight
                        if (mViewPagerSwipeRightJavaLangRunnable == null) {
                            mViewPagerSwipeRightJavaLangRunnable = new RunnableImpl1();
                        }
                        viewPagerSwipeRightJavaLangRunnable = mViewPagerSwipeRightJavaLangRunnable.setValue(viewPager);
                }
        }
        // Checks the info text once, and only when a branch chosen above still needs it.
        if ((dirtyFlags & 0x20a0200L) != 0) {

                // read TextUtils.isEmpty(infoText)
                infoEAndroidStringEmpty = TextUtils.isEmpty(infoText);
            if((dirtyFlags & 0x200L) != 0) {
                if(infoEAndroidStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if ((dirtyFlags & 0x2000000L) != 0) {
                        if(infoEAndroidStringEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                        if (infoEAndroidStringEmpty) {
                            pointerContainerVisibility = View.GONE;
                        } else {
                            pointerContainerVisibility = View.VISIBLE;
                        }
                }
                if ((dirtyFlags & 0xa0000L) != 0) {
                        infoTextNotEmpty = !infoEAndroidStringEmpty;
                        // Turns the not-empty result into the arrows' next branch. For the right
                        // arrow, 0x400000 hides it and 0x200000 leaves it to position; for the
                        // left arrow, 0x10000000 hides it and 0x8000000 asks for the position
                        // check.
                        if ((dirtyFlags & 0x80000L) != 0) {
                            if (infoTextNotEmpty) {
                                dirtyFlags |= 0x400000L;
                            }
                            else {
                                dirtyFlags |= 0x200000L;
                            }
                        }
                        if ((dirtyFlags & 0x20000L) != 0) {
                            if (infoTextNotEmpty) {
                                dirtyFlags |= 0x10000000L;
                            }
                            else {
                                dirtyFlags |= 0x8000000L;
                            }
                        }
                }
                // The pager and title are the reverse of the info view: they show only when there
                // is no info text.
                if ((dirtyFlags & 0x2000000L) != 0) {
                        if (infoEAndroidStringEmpty) {
                            uiWidgetContainerVisibility = View.VISIBLE;
                        } else {
                            uiWidgetContainerVisibility = View.GONE;
                        }
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                // Loading overrides the info-text results for the pager, title and info view.
                if(isLoading) {
                    uiWidgetContainerVisibility = View.GONE;
                }
                if(isLoading) {
                    pointerContainerVisibility = View.GONE;
                }
        }
        else {
                // These values are used only under the 0x4a mask, so zeroing them here does not
                // reach any view.
                uiWidgetContainerVisibility = 0;
                pointerContainerVisibility = 0;
        }
        // The right arrow compares against the last page index. With maxRounds 5 the pages are 0
        // to 4, and at position 4 the arrow becomes INVISIBLE.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read maxRounds - 1
                maxRounds = maxRounds - 1;
        }
        else {

                maxRounds = 0;
        }
        // The left arrow is VISIBLE when there is an earlier page, otherwise INVISIBLE, which
        // keeps its space in the layout; position 0 hides it.
        if ((dirtyFlags & 0x8200000L) != 0) {
                // read currentPosition > 0
                boolean currentPositionGt0 = currentPosition > 0;
                if((dirtyFlags & 0x8000000L) != 0) {
                        if(currentPositionGt0) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                // read currentPosition < maxRounds
                boolean currentPositionMaxRounds = currentPosition < maxRounds;
                if((dirtyFlags & 0x200000L) != 0) {
                        if(currentPositionMaxRounds) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                        if (currentPositionGt0) {
                            leftArrowVisibility = View.VISIBLE;
                        } else {
                            leftArrowVisibility = View.INVISIBLE;
                        }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                        if (currentPositionMaxRounds) {
                            rightArrowVisibility = View.VISIBLE;
                        } else {
                            rightArrowVisibility = View.INVISIBLE;
                        }
                }
        }
        // arrows are hidden while an info text is shown
        if ((dirtyFlags & 0x80000L) != 0) {
                if (infoTextNotEmpty) {
                    rightArrowVisibility = View.GONE;
                }
        }
        else {
                // Reached only when the right arrow's value is unused this pass; 0 equals
                // View.VISIBLE.
                rightArrowVisibility = 0;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                if (infoTextNotEmpty) {
                    leftArrowVisibility = View.GONE;
                }
        }
        else {
                leftArrowVisibility = 0;
        }
        // Final arrow state: GONE while loading, otherwise the info-text or position result from
        // above.
        if ((dirtyFlags & 0x5aL) != 0) {
                if(isLoading) {
                        leftArrowVisibilityAndroidViewViewGONE = View.GONE;
                }
                else {
                        leftArrowVisibilityAndroidViewViewGONE = leftArrowVisibility;
                }
        }
        if ((dirtyFlags & 0x5eL) != 0) {
                if(isLoading) {
                        rightArrowVisibilityAndroidViewViewGONE = View.GONE;
                }
                else {
                        rightArrowVisibilityAndroidViewViewGONE = rightArrowVisibility;
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The pager and title share one visibility, so they always appear and disappear
            // together.
            this.container.setVisibility(uiWidgetContainerVisibility);
            this.info.setVisibility(pointerContainerVisibility);
            this.tabName.setVisibility(uiWidgetContainerVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.info, infoText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Click listeners are bound again only when the viewPager changes or on a full
            // refresh.
            BindingAdapters.bindOnClick(this.leftArrow, viewPagerSwipeLeftJavaLangRunnable);
            BindingAdapters.bindOnClick(this.rightArrow, viewPagerSwipeRightJavaLangRunnable);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            this.leftArrow.setVisibility(leftArrowVisibilityAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.loader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x5eL) != 0) {
            this.rightArrow.setVisibility(rightArrowVisibilityAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tabName, roundName);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable{
        private NewViewPager value;
        /**
         * Returns null for a null pager, so the caller gets no runnable; otherwise returns this
         * instance with the new target.
         */
        public RunnableImpl setValue(NewViewPager value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            value.swipeLeft();
        }
    }
    public static class RunnableImpl1 implements Runnable{
        private NewViewPager value;
        /**
         * Same as RunnableImpl, but the click calls swipeRight.
         */
        public RunnableImpl1 setValue(NewViewPager value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            value.swipeRight();
        }
    }
}

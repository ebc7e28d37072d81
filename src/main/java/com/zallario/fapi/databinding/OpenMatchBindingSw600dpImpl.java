/*
 * Binds the open_match layout variant whose tree maps to an eight-slot array. Slot 0 is the root
 * ConstraintLayout, slots 1 and 2 are the included item_day and layout_bets bindings, and slots 3
 * to 7 are matchLayout, match, match2, info_tabs and info_pager. Unlike the single-container
 * variant, this class fills every field of the parent, so match2 and matchLayout are non-null
 * here. Change notices from the two children set bits in mDirtyFlags, and invalidateAll sets 0x4
 * and schedules a rebind. executeBindings resets the mask and runs the day binding before the bets
 * binding.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;

public class OpenMatchBindingSw600dpImpl extends OpenMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 8 matches the slot count handed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_day", "layout_bets"},
            new int[] {1, 2},
            new int[] {R.layout.item_day,
                R.layout.layout_bets});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which bindings index each constructor cast reads, so changing
        // one means changing the matching cast.
        sViewsWithIds.put(R.id.matchLayout, 3);
        sViewsWithIds.put(R.id.match, 4);
        sViewsWithIds.put(R.id.match2, 5);
        sViewsWithIds.put(R.id.info_tabs, 6);
        sViewsWithIds.put(R.id.info_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OpenMatchBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OpenMatchBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (bets, day, pager, tabs, match,
        // match2, matchLayout), so slot 4 feeds match and slot 3 feeds matchLayout.
        super(bindingComponent, root, 2
            , (com.zallario.fapi.databinding.LayoutBetsBinding) bindings[2]
            , (com.zallario.fapi.databinding.ItemDayBinding) bindings[1]
            , (com.zallario.fapi.ui.views.NewViewPager) bindings[7]
            , (com.zallario.fapi.ui.views.CustomTabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        setContainedBinding(this.bets);
        setContainedBinding(this.day);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because a full refresh covers any
                // per-child bits already set.
                mDirtyFlags = 0x4L;
        }
        day.invalidateAll();
        bets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (day.hasPendingBindings()) {
            return true;
        }
        if (bets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The super call comes first; each included binding then gets the same owner, so all three
        // observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        day.setLifecycleOwner(lifecycleOwner);
        bets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is day and 1 is bets; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDay((com.zallario.fapi.databinding.ItemDayBinding) object, fieldId);
            case 1 :
                return onChangeBets((com.zallario.fapi.databinding.LayoutBetsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay(com.zallario.fapi.databinding.ItemDayBinding Day, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBets(com.zallario.fapi.databinding.LayoutBetsBinding Bets, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x2 marks bets; it is OR-ed in so that a pending 0x1 from day survives.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away: day first, then bets.
        executeBindingsOn(day);
        executeBindingsOn(bets);
    }
}

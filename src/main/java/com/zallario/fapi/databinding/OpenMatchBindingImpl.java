/*
 * Binds the open_match layout variant that has a single match container. The static tables
 * describe a six-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2 are the included
 * item_day and layout_bets bindings, and slots 3 to 5 are the views with ids. mapBindings fills
 * this array, and the private constructor casts each slot into the parent's fields, passing null
 * for match2 and matchLayout. mDirtyFlags records pending work (0x1 for day, 0x2 for bets, 0x4 for
 * a full refresh), and executeBindings clears it before running the day binding and then the bets
 * binding.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;

public class OpenMatchBindingImpl extends OpenMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 6 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit directly under slot 0; the tag names item_day and layout_bets map to
        // slots 1 and 2, in that order.
        sIncludes.setIncludes(0, 
            new String[] {"item_day", "layout_bets"},
            new int[] {1, 2},
            new int[] {R.layout.item_day,
                R.layout.layout_bets});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match, 3);
        sViewsWithIds.put(R.id.info_tabs, 4);
        sViewsWithIds.put(R.id.info_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll sets it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public OpenMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OpenMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives local field 0 to day and field 1 to bets; these are the ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.zallario.fapi.databinding.LayoutBetsBinding) bindings[2]
            , (com.zallario.fapi.databinding.ItemDayBinding) bindings[1]
            , (com.zallario.fapi.ui.views.NewViewPager) bindings[5]
            , (com.zallario.fapi.ui.views.CustomTabLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , null
            , null
            );
        // Registers both included bindings as children of this binding, so their rebinding runs
        // through it.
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
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; otherwise executeBindingsOn would find nothing pending
        // in them.
        day.invalidateAll();
        bets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any of its own bits is set or if either child still has work. For
        // example, after executeBindings sets mDirtyFlags to 0, a change in day alone still makes
        // this return true.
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
        super.setLifecycleOwner(lifecycleOwner);
        day.setLifecycleOwner(lifecycleOwner);
        bets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDay((com.zallario.fapi.databinding.ItemDayBinding) object, fieldId);
            case 1 :
                return onChangeBets((com.zallario.fapi.databinding.LayoutBetsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay(com.zallario.fapi.databinding.ItemDayBinding Day, int fieldId) {
        // Only fieldId 0 marks day dirty (bit 0x1) and returns true to request a rebind; any other
        // id is ignored.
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
            // The flags are cleared before the children run, so a change that arrives during their
            // bind sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(day);
        executeBindingsOn(bets);
    }
}

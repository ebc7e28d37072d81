/*
 * Fills a lineup row from a LineupItem. setItem stores the item and sets a dirty bit, and
 * executeBindings, run later by the base class, reads the item's two team names and two flag URLs
 * and writes them into two text views and two image views. Dirty bits live in mDirtyFlags and are
 * guarded by synchronizing on the binding, so setters can mark work while a binding pass takes a
 * snapshot. Flag images go through FragmentBindingAdapters.bindImage from the binding component,
 * so the constructor requires that component to be present.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.BR;
import com.zallario.fapi.R;

public class ItemLineupBindingImpl extends ItemLineupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is located by id and placed in slot 5,
        // after the root and four bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.center, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLineupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 6 view slots from the layout's binding tags and the id map before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLineupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the away flag, slot 1 the home flag and slot 5 the guideline; slots 2 and 3
        // are the home and away name text views kept below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // executeBindings calls mBindingComponent.getFragmentBindingAdapters(), so a missing
        // component fails here at construction rather than on the first bind.
        this.ensureBindingComponentIsNotNull(com.zallario.fapi.binding.FragmentBindingAdapters.class);
        this.awayFlag.setTag(null);
        this.homeFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes all four views even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing replaces the all-ones starting value with just
                // the rebind-all bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.item == variableId) {
            // A value that is not a LineupItem fails this cast; null passes and clears the row on
            // the next pass.
            setItem((com.zallario.fapi.vo.model.ui.lineups.LineupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zallario.fapi.vo.model.ui.lineups.LineupItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed; executeBindings treats it the same as the
            // rebind-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can trigger a rebind, so changes inside
        // a LineupItem show only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a setItem arriving during this pass leaves
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallario.fapi.vo.model.ui.lineups.LineupItem item = mItem;
        java.lang.String itemHomeNatFlagURL = null;
        java.lang.String itemAwayNatFlagURL = null;
        java.lang.String itemHomeName = null;
        java.lang.String itemAwayName = null;

        // Mask 0x3 covers both bit 0 and bit 1. With a null item all four values stay null, so
        // both names are set to null text and bindImage receives null URLs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.homeNatFlagURL
                    itemHomeNatFlagURL = item.getHomeNatFlagURL();
                    // read item.awayNatFlagURL
                    itemAwayNatFlagURL = item.getAwayNatFlagURL();
                    // read item.homeName
                    itemHomeName = item.getHomeName();
                    // read item.awayName
                    itemAwayName = item.getAwayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.awayFlag, itemAwayNatFlagURL);
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.homeFlag, itemHomeNatFlagURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAwayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

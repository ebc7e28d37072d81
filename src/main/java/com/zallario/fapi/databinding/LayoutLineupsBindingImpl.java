/*
 * Wires a NestedScrollView layout to one included item_field binding and a RecyclerView, holding
 * no values of its own. The static IncludedLayouts table makes mapBindings create the child
 * binding in slot 2, inside the LinearLayout at slot 1. The RecyclerView is found by ID into slot
 * 3. Each framework call that matters is passed on to the child as well: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings. A property change reported by the
 * child marks this binding dirty so both are rebound together.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.fapi.R;

public class LayoutLineupsBindingImpl extends LayoutLineupsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the four slots. Slot 1, the LinearLayout, contains the item_field
        // include whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_field"},
            new int[] {2},
            new int[] {R.layout.item_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView carries no expression, so it is found by ID into slot 3.
        sViewsWithIds.put(R.id.lineups_data, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutLineupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLineupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because the included binding is the one observed field and
        // has local id 0.
        super(bindingComponent, root, 1
            , (com.zallario.fapi.databinding.ItemFieldBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the child so that its changes are reported back to this binding through
        // onFieldChange.
        setContainedBinding(this.lineupLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it redraws on the same pass.
        lineupLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts as pending for this binding.
        if (lineupLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child so that any lifecycle-aware data it observes follows the
        // same owner.
        lineupLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLineupLayout((com.zallario.fapi.databinding.ItemFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineupLayout(com.zallario.fapi.databinding.ItemFieldBinding LineupLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records that the child changed. Returning true tells
                        // ViewDataBinding to request a rebind of this binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being checked, because this binding itself updates no
            // views.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in the same pass as this binding.
        executeBindingsOn(lineupLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineupLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

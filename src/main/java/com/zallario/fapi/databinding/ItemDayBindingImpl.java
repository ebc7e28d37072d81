/*
 * Shows the name of the bound DayNameUI in the dayName text view. setDay stores the object, marks
 * bit 0x1 dirty under the lock and requests a rebind. executeBindings then takes and clears the
 * flags, calls getDayName only when the day is non-null, and hands the result to
 * TextViewBindingAdapter.setText. The constructor's invalidateAll sets bit 0x2, so the first pass
 * writes the text even when no day was set.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.BR;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;

public class ItemDayBindingImpl extends ItemDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root text view, so mapBindings returns a one-slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, which is why dayName and the root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.dayName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask of executeBindings, which forces a full text write.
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
        if (BR.day == variableId) {
            // The id must match notifyPropertyChanged(BR.day); null is accepted, any other type
            // throws ClassCastException.
            setDay((DayNameUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable DayNameUI Day) {
        // The reference is stored before the dirty bit is set, so the next executeBindings reads
        // the new object. Later changes inside the DayNameUI are not observed, because no local
        // fields are watched and onFieldChange returns false; only a new setDay or invalidateAll
        // triggers a rebind.
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setDay from being
            // lost; it only marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallario.fapi.vo.model.ui.match.DayNameUI day = mDay;
        java.lang.String dayDayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null day, dayDayName stays null and null is passed to setText, so a
                // previous day's name is cleared rather than kept.
                if (day != null) {
                    // read day.dayName
                    dayDayName = day.getDayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayName, dayDayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
    flag mapping end*/
}

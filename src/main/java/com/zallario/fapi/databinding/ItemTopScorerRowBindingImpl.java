/*
 * Spreads one TopScorerRowUI across a row of views: two images bound by URL and three text fields.
 * Dirty bits drive the updates: setTableRow sets 0x1 and invalidateAll sets 0x2, and each requests
 * a rebind. executeBindings then clears the bits and recomputes every value from mTableRow. The
 * image URLs come from the row object, with the logo URL resolved against the root view's Context.
 * The numbers and name come from its nested TopScorer. Images are loaded through the
 * FragmentBindingAdapters supplied by the binding component, so construction fails without one.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.BR;
import com.zallario.fapi.binding.FragmentBindingAdapters;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

public class ItemTopScorerRowBindingImpl extends ItemTopScorerRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout. It has no expression but is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTopScorerRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. Slot 0 is the root, 1 is position, 2 is flag, 3 is name, 4 is commandLogo and
        // 5 is goals, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopScorerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Fails at construction when no binding component was given, because executeBindings calls
        // getFragmentBindingAdapters on it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.commandLogo.setTag(null);
        this.flag.setTag(null);
        this.goals.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.position.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which is enough because any set bit in 0x3 triggers a full
                // recompute.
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
        // A non-TopScorerRowUI value throws ClassCastException. Any other id returns false and
        // leaves the state alone.
        if (BR.tableRow == variableId) {
            setTableRow((com.zallario.fapi.vo.model.ui.TopScorerRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableRow(@Nullable TopScorerRowUI TableRow) {
        // The row is stored before the flag, so the next pass reads this row.
        this.mTableRow = TableRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tableRow);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the row or its nested TopScorer is null.
        java.lang.String tableRowFlagURL = null;
        java.lang.String tableRowCommandLogoURL = null;
        int tablePosition = 0;
        int tableGoals = 0;
        java.lang.String positionString = null;
        com.zallario.fapi.vo.model.ui.TopScorerRowUI tableRow = mTableRow;
        java.lang.String goalsString = null;
        java.lang.String tableName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row both URLs stay null, and bindImage is still called with null for
                // each image.
                if (tableRow != null) {
                    // read tableRow.flagURL
                    tableRowFlagURL = tableRow.getFlagURL();
                    // read tableRow.getCommandLogoURL(context)
                    tableRowCommandLogoURL = tableRow.getCommandLogoURL(getRoot().getContext());
                }
                // read tableRow.row
                com.zallario.fapi.vo.model.TopScorer tableRowRow = null;
                // The nested row is read separately, so a non-null wrapper with a null row still
                // yields the defaults below.
                if ((tableRow) != null) {
                    // read tableRow.row
                    tableRowRow = tableRow.row;
                }


                // With no TopScorer, position and goals stay 0 and name stays null. Position and
                // goals then show "0" through String.valueOf, and name shows empty text.
                if (tableRowRow != null) {
                    // read tableRow.row.position
                    tablePosition = tableRowRow.position;
                    // read tableRow.row.name
                    tableName = tableRowRow.name;
                    // read tableRow.row.goals
                    tableGoals = tableRowRow.goals;
                }


                // read String.valueOf(tableRow.row.position)
                positionString = java.lang.String.valueOf(tablePosition);
                // read String.valueOf(tableRow.row.goals)
                goalsString = java.lang.String.valueOf(tableGoals);
        }
        // Every view is rewritten on any change, because one row object feeds all five and there
        // is only one data bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter comes from the binding component on each call, not from a cached field.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.commandLogo, tableRowCommandLogoURL);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.flag, tableRowFlagURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goals, goalsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, tableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, positionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableRow
        flag 1 (0x2L): null
    flag mapping end*/
}

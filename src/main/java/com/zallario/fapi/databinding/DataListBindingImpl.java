/*
 * Turns the two flags of DataListBinding into visibility for the list, the info text and the
 * progress bar. Each setter stores its value, sets its bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits in one locked step and
 * touches only the views whose inputs changed. Bit 0x4 stands for a full invalidation and is set
 * by the constructor, so the first pass applies every view's state even if no setter was called.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.BR;

public class DataListBindingImpl extends DataListBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root for 4 bound views and returns them in an array indexed by slot,
     * which the private constructor unpacks.
     */
    public DataListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the info text, 2 the progress bar and 3 the list;
        // the casts depend on that order matching the layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate the views.
        this.dataList.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, so the first rebind can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them: the single 0x4 bit already makes
            // both the 0x7 and the 0x6 checks in executeBindings true.
            mDirtyFlags = 0x4L;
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
        // The ids must match those passed to notifyPropertyChanged; unboxing a null variable
        // throws NullPointerException.
        if (BR.infoVisible == variableId) {
            setInfoVisible((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoVisible(boolean InfoVisible) {
        this.mInfoVisible = InfoVisible;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass recomputes list and info visibility but leaves
            // the progress bar alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoVisible);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x7 and 0x6, so a change to loading updates all three
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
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
            // Copying and zeroing happen together under the lock, so a setter that runs during the
            // pass sets a fresh bit and is handled by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoVisible = mInfoVisible;
        boolean isLoading = mIsLoading;
        int dataListVisibility = 0;
        int infoVisibility = 0;
        int progressBarVisibility = 0;

        // Example: after setInfoVisible(true) with isLoading false, the flags are 0x1, so the list
        // becomes GONE and the info text VISIBLE. Since 0x1 & 0x6 is 0, the progress bar keeps its
        // current state.
        if ((dirtyFlags & 0x7L) != 0) {
            // while loading only the progress bar shows, otherwise either the list or the info text
            if (isLoading) {
                dataListVisibility = View.GONE;
                infoVisibility = View.GONE;
            } else {
                dataListVisibility = infoVisible ? View.GONE : View.VISIBLE;
                infoVisibility = infoVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.dataList.setVisibility(dataListVisibility);
            this.info.setVisibility(infoVisibility);
        }
        // Guarded by the same mask as the assignment of progressBarVisibility, so its default of 0
        // is never applied by itself.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoVisible
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}

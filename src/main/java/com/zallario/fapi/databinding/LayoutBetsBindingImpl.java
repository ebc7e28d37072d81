/*
 * Shows the three values of a BetUI and hides the whole block when the bet is not visible. A
 * static SparseIntArray maps four view IDs to slots 4 to 7, so mapBindings can find views that
 * carry no expression. Dirty bits drive the updates: setBet sets 0x1 and invalidateAll sets 0x2,
 * and each requests a rebind. executeBindings then recomputes the three texts and the visibility
 * from mBet in one pass.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.BR;
import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.match.BetUI;

public class LayoutBetsBindingImpl extends LayoutBetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are located by resource ID into the given slots. Views with
        // expressions are found through their tags into slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bet_layout1, 4);
        sViewsWithIds.put(R.id.bet_layout2, 5);
        sViewsWithIds.put(R.id.bet_layout3, 6);
        sViewsWithIds.put(R.id.gamble_text, 7);
    }

    public LayoutBetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots. Slot 0 is betsLayout, 1 to 3 are bet1 to bet3, and 4 to 7 are filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Only views that hold expressions had binding tags, so only those have their tags
        // cleared.
        this.bet1.setTag(null);
        this.bet2.setTag(null);
        this.bet3.setTag(null);
        this.betsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the next pass through the 0x3 mask whatever the data bit
                // says.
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
        // A value that is not a BetUI throws ClassCastException. Other ids return false.
        if (BR.bet == variableId) {
            setBet((com.zallario.fapi.vo.model.ui.match.BetUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBet(@Nullable BetUI Bet) {
        // The bet is stored before the flag, so the scheduled pass reads it.
        this.mBet = Bet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bet);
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
        java.lang.String betValue2 = null;
        // With a null bet, betIsVisible stays false, so the layout becomes GONE and all three
        // texts become empty.
        int betsLayoutVisibility = 0;
        boolean betIsVisible = false;
        java.lang.String betValue1 = null;
        com.zallario.fapi.vo.model.ui.match.BetUI bet = mBet;
        java.lang.String betValue3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getBetValue takes indexes 1 to 3, one for each text view.
                if (bet != null) {
                    // read bet.getBetValue(2)
                    betValue2 = bet.getBetValue(2);
                    // read bet.isVisible()
                    betIsVisible = bet.isVisible();
                    // read bet.getBetValue(1)
                    betValue1 = bet.getBetValue(1);
                    // read bet.getBetValue(3)
                    betValue3 = bet.getBetValue(3);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(betIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bet.isVisible() ? View.VISIBLE : View.GONE
                betsLayoutVisibility = ((betIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four view updates run together on any set bit, since one bet feeds them all.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bet1, betValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bet2, betValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bet3, betValue3);
            // For example, isVisible() true gives View.VISIBLE; false or a null bet gives
            // View.GONE, which hides the block and frees its space.
            this.betsLayout.setVisibility(betsLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bet
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Holds bet values for one partner id, keyed by bet type, plus a visibility flag that getBetValue
 * switches off when a requested type has no value.
 */
package com.zallario.fapi.vo.model.ui.match;

import android.util.SparseArray;

import com.zallario.fapi.util.Functions;

public class BetUI {
    private SparseArray<Float> values;
    private boolean visible;
    private int betPartner;

    public BetUI() {
        this.visible = false;
        this.betPartner = 0;
        this.values = new SparseArray<>();
    }

    public void setValue(int bet_type, float value) {
        this.values.put(bet_type, value);
    }

    public void setBetPartner(int bet_partner) {
        betPartner = bet_partner;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getBetPartner() {
        return betPartner;
    }

    /**
     * Returns the value passed through Functions.round with 3, or "" when the type has no entry.
     * The empty case also hides this BetUI as a side effect.
     */
    public String getBetValue(int bet_type) {
        try {
            Float value = values.get(bet_type);
            if (value != null)
                return String.valueOf(Functions.round(value, 3));
            this.setVisible(false);
        } catch (IndexOutOfBoundsException e) {
            this.setVisible(false);
        }
        return "";
    }

    /**
     * A BetUI with no values reports hidden even after setVisible(true).
     */
    public boolean isVisible() {
        return this.visible && values.size() > 0;
    }
}

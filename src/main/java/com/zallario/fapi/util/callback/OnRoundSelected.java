package com.zallario.fapi.util.callback;

/**
 * A single-method callback that hands one int index to its implementer.
 */
public interface OnRoundSelected {
    void onRoundSelected(int index);
}

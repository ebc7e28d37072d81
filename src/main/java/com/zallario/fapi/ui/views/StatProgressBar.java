/*
 * Keeps a statistic's value and its maximum apart from ProgressBar's own progress. Setting them
 * redraws nothing until a caller reads getPercentage and sets the progress.
 */
package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal bar for one side of a statistic. It holds the value and the maximum it is measured
 * against; FragmentBindingAdapters.bindProgress animates the progress (0 to 100) to getPercentage().
 */
public class StatProgressBar extends ProgressBar {
    private int maxValue;
    private int value;

    public StatProgressBar(Context context) {
        super(context);
    }

    public StatProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /** value as a percentage of the maximum; 0 when the maximum is 0 (no data on either side). */
    public float getPercentage() {
        // Float division: a value of 3 against a maximum of 8 gives 37.5. A value above the
        // maximum gives more than 100.
        return maxValue == 0 ? 0f : value * 100f / maxValue;
    }
}

/*
 * Adds no behavior to ConstraintLayout. Each constructor passes straight to the matching super
 * constructor, giving a separate class usable from code and XML.
 */
package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class HalfFieldConstraintLayout extends ConstraintLayout {
    public HalfFieldConstraintLayout(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one layout inflation calls for a view declared in XML.
     */
    public HalfFieldConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfFieldConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

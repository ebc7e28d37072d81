/*
 * Replaces Scroller's duration so that every scroll it starts lasts the same fixed time.
 */
package com.zallario.fapi.ui.views.helpers;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls all take the same time, however far they go. NewViewPager puts it in
 * place of ViewPager's own scroller, so every page change animates at one speed.
 */
public class FixedSpeedScroller extends Scroller {
    private static final int DURATION = 500;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is ignored, while dx and dy still set the distance. A longer page
        // jump therefore moves faster over the same 500 ms.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}

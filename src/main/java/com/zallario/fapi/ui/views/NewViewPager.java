/*
 * Makes every page change animate, using a scroller that replaces ViewPager's own. Both
 * constructors call postInitViewPager, which uses reflection to swap the private mScroller field
 * for a FixedSpeedScroller built with ViewPager's static sInterpolator. If the reflection throws,
 * the exception is swallowed and the stock scroller stays. Both setCurrentItem overrides force
 * smooth scrolling. swipeLeft and swipeRight step one page with bounds checks.
 */
package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.zallario.fapi.ui.views.helpers.FixedSpeedScroller;

import java.lang.reflect.Field;

public class NewViewPager extends ViewPager {
    public NewViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public NewViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        postInitViewPager();
    }

    public void postInitViewPager() {
        try {
            // Looks up the field on ViewPager.class itself, since getDeclaredField does not search
            // subclasses or superclasses.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            // sInterpolator is static, so get(null) reads it without an instance.
            Scroller myScroller = new FixedSpeedScroller(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, myScroller);
        } catch (Exception e) {
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The caller's smoothScroll flag is ignored, so a jump always animates.
        super.setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, true);
    }

    public void swipeRight() {
        // The upper bound is count - 1, so on the last page, or with no adapter, nothing happens.
        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1) {
            setCurrentItem(getCurrentItem() + 1);
        }
    }

    public void swipeLeft() {
        // Stops at page 0. A null adapter also leaves the pager as it is.
        if (getAdapter() != null && getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1);
        }
    }
}

/*
 * Measures and caches the usable screen size of an activity: calculate reads the display metrics,
 * subtracts the status bar unless the window is fullscreen, and marks the result done only when
 * both sides are positive. Later calls reuse the cached values unless forced, and getDensity,
 * dpToPx and the size getters read them, so calculate has to run first.
 */
package com.zallario.fapi.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Screen {

    private int WIDTH = 0;
    private int HEIGHT = 0;

    private DisplayMetrics metrics;
    private boolean calculated = false;

    @Inject
    public Screen() {
    }

    public void calculate(Activity activity) {
        calculate(activity, false);
    }

    public void calculate(Activity activity, boolean force) {
        if((!calculated || force) && activity != null) {
            metrics = activity.getResources().getDisplayMetrics();
            WIDTH = metrics.widthPixels;
            HEIGHT = metrics.heightPixels;
            // Example: a metrics height of 1920 px with a 72 px status bar and no FLAG_FULLSCREEN
            // gives HEIGHT 1848.
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {
                HEIGHT -= getStatusBarHeight(activity);
            }
            // A zero size leaves calculated false, so the next call measures again.
            if(WIDTH > 0 && HEIGHT > 0) {
                calculated = true;
            }
        }
    }

    public void forceCalculate(Activity activity) {
        calculate(activity, true);
    }

    public float getDensity() {
        if(calculated) {
            return metrics.density;
        }else{
            return 0f;
        }
    }

    public float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    private int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier yields 0 when the platform has no status_bar_height dimen, and the height
        // is then taken as 0.
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }
}

/*
 * Sets a click listener on a view that runs the given Runnable.
 */
package com.zallario.fapi.binding;

import android.view.View;

public class BindingAdapters {
    public static void bindOnClick(View v, final Runnable runnable) {
        v.setOnClickListener(v1 -> runnable.run());
    }
}

/*
 * Compares team entries with a Collator for the default locale, created once with the comparator.
 */
package com.zallario.fapi.util.comparators;

import android.content.Context;

import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;

import java.text.Collator;
import java.util.Comparator;

/**
 * Teams by their shown names, in the order of the current language.
 */
public class PushCommandsComparator implements Comparator<PushCommandSelect> {
    private final Context context;
    private final Collator collator = Collator.getInstance();

    public PushCommandsComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(PushCommandSelect o1, PushCommandSelect o2) {
        // Names are resolved through the context on every comparison, so a sort asks for each name
        // many times.
        return collator.compare(o1.getName(context), o2.getName(context));
    }
}

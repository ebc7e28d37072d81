/*
 * Parses a shirt text colour once, at construction, into an Android colour int.
 */
package com.zallario.fapi.vo.utils;

import android.graphics.Color;

/**
 * The colour of the number and name printed on a shirt (MatchInfo.*_shirt_text_color_*), written
 * as "#RRGGBB" or "RRGGBB".
 */
public class ShirtColor {
    public final int textColor;

    public ShirtColor(String color) {
        // A missing "#" is added, so "FF0000" and "#FF0000" give the same colour. Color.parseColor
        // throws on text it cannot read, and a null color throws before that.
        textColor = Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}

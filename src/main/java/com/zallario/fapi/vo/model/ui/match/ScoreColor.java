/*
 * Pairs a background colour with a text colour for a score, status or separator. Both ints are set
 * by the constructor, and either can be replaced later through its setter.
 */
package com.zallario.fapi.vo.model.ui.match;

/** Background and text colours, as theme attribute ids. */
public class ScoreColor {
    private int bgColor, txtColor;

    public ScoreColor(int bgColor, int txtColor) {
        this.bgColor = bgColor;
        this.txtColor = txtColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTxtColor() {
        return txtColor;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }
}

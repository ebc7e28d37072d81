/*
 * Shows one team's score in a TextSwitcher and remembers the last score to decide, on each call,
 * whether the switch animates. The two slide animations are loaded once. They are set or cleared
 * before each setText, because the switcher plays whatever animations are set at that moment.
 */
package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.zallario.fapi.R;

/**
 * One side of a match score. Each score is shown by switching to the next of two TextViews (style
 * ScoreText), the one FragmentBindingAdapters.bindScoreColor colours before the score is set. A
 * changed score slides down into place.
 */
public class ScoreText extends TextSwitcher {
    /** No score set yet, so that the first score shows without animation. */
    private static final int NONE = Integer.MIN_VALUE;
    private final Animation slideIn;
    private final Animation slideOut;
    private int score = NONE;

    public ScoreText(Context context) {
        this(context, null);
    }

    public ScoreText(Context context, AttributeSet attrs) {
        super(context, attrs);
        slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_down1);
        slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_down2);
        // The switcher uses this factory to build its two child views, so both get the ScoreText
        // style.
        setFactory(() -> new TextView(context, null, 0, R.style.ScoreText));
    }

    /**
     * Shows the score, or nothing for -1 (no score yet). Only a change from one shown score to
     * another animates: a goal or a correction.
     */
    public void setScoreText(int score) {
        // Example: from NONE or -1 to 0 switches at once, 1 to 2 slides, 2 to 2 switches without
        // animation, and 2 to -1 clears at once.
        boolean animate = this.score >= 0 && score >= 0 && score != this.score;
        setInAnimation(animate ? slideIn : null);
        setOutAnimation(animate ? slideOut : null);
        this.score = score;
        setText(score == -1 ? "" : String.valueOf(score));
    }
}

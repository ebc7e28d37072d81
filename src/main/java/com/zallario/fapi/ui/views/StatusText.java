/*
 * Shows a match status, skips updates that repeat the shown text, and fades in only when it
 * replaces non-empty text.
 */
package com.zallario.fapi.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.zallario.fapi.R;

/**
 * The status of a match (minute, half time, ...). A new status replacing a shown one fades in.
 */
public class StatusText extends AppCompatTextView {
    public StatusText(Context context) {
        super(context);
    }

    public StatusText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMatchStatusText(String status) {
        if (TextUtils.equals(getText(), status)) return;
        // Read before setText, so the first status put into an empty view appears without the
        // fade. The early return above keeps a repeated status from fading again.
        boolean shown = getText().length() > 0;
        setText(status);
        if (shown) startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }
}

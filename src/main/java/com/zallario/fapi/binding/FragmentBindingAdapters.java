/*
 * Applies values to views for one injected Fragment: images from URLs or drawable names,
 * theme-resolved score colors, match status text, animated stat bars, scores and event icons. Each
 * method takes a target view plus the value to show and writes it straight into the view. The
 * fragment supplies the Context and the lifecycle Glide loads against. Several methods do nothing
 * while the fragment has no Context or Activity, so they take effect only while it is attached.
 */
package com.zallario.fapi.binding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.ScoreText;
import com.zallario.fapi.ui.views.StatProgressBar;
import com.zallario.fapi.ui.views.StatusText;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Team;
import com.zallario.fapi.vo.model.ui.match.MatchRow;
import com.zallario.fapi.vo.model.ui.match.ScoreColor;

import java.util.Objects;

import javax.inject.Inject;

public class FragmentBindingAdapters {
    private final Fragment fragment;
    /**
     * Cached after the first successful load and reused after that; stays null until the fragment
     * has a Context.
     */
    private Animation matchStatusAnimation;

    @Inject
    FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns null while the fragment is detached, and tries again on the next call.
     */
    private Animation getMatchStatusAnimation() {
        if (matchStatusAnimation == null && fragment != null && fragment.getContext() != null) {
            matchStatusAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.match_status);
        }
        return matchStatusAnimation;
    }

    public void bindImage(ImageView imageView, String imageURL) {
        // When Config.noLogos is set, every image becomes the empty drawable, whatever the URL.
        if (Config.noLogos) {
            imageView.setImageResource(R.drawable.empty);
            return;
        }

        if (imageURL != null && fragment != null && fragment.getActivity() != null) {
            // Anything starting with "http" (so https as well) is fetched by Glide, tied to the
            // fragment's lifecycle and cached on disk in every form; any other string is taken as
            // a drawable name.
            if (imageURL.startsWith("http")) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.empty)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(fragment)
                        .load(imageURL)
                        .placeholder(R.drawable.empty)
                        .apply(requestOptions)
                        .into(imageView);
            } else {
                int resourceId = Functions.getImageFromDrawable(imageView.getContext(), imageURL);
                // A name with no matching drawable resolves to 0, and the view then keeps whatever
                // image it already showed.
                if (resourceId != 0) {
                    imageView.setImageResource(resourceId);
                }
            }
        } else {
            // A null URL, or a fragment without an Activity, clears the image, since resource 0
            // sets no drawable.
            imageView.setImageResource(0);
        }
    }


    /////////////////////////////////////
    //   COLOR


    public void setColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /**
     * The two colors in scoreColor are theme attribute ids, resolved against the view's theme. An
     * attribute the theme lacks leaves data at 0, which is transparent.
     */
    public void bindScoreColor(View view, ScoreColor scoreColor) {
        // The fragment's Context serves only as an attached check; both colors are resolved from
        // the view's own theme.
        if (scoreColor != null && fragment.getContext() != null) {
            Resources.Theme theme = view.getContext().getTheme();
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(scoreColor.getBgColor(), typedValue, true);
            view.setBackgroundColor(typedValue.data);

            typedValue = new TypedValue();
            theme.resolveAttribute(scoreColor.getTxtColor(), typedValue, true);
            int textColor = typedValue.data;

            // The text color goes to the view itself when it is a TextView, otherwise to the view
            // that ScoreText.getNextView returns; the background always goes to the outer view.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextColor(textColor);
            } else if (view instanceof ScoreText) {
                TextView textView = (TextView) ((ScoreText) view).getNextView();
                if (textView != null) {
                    textView.setTextColor(textColor);
                }
            }
        }
    }


    /////////////////////////////////////
    //   STATUS

    public void bindStatusText(StatusText view, MatchRow match) {
        if (match != null && fragment.getContext() != null) {
            Context context = fragment.getContext();
            // The row builds its own status wording from the fragment's Context.
            view.setMatchStatusText(match.getStatusText(context));
        }
    }

    /////////////////////////////////////
    //   STAT


    public void bindProgress(StatProgressBar view, int value, int maxValue) {
        if (fragment.getContext() == null) return;

        // The old percentage is read before setValue, so the bar animates from the previous value
        // to the new one. Both ends are cut to ints: for example, 25.7 to 60.0 runs from 25 to 60
        // over 1000 ms at constant speed.
        view.setMaxValue(maxValue);
        float oldPercentage = view.getPercentage();
        view.setValue(value);
        float newPercentage = view.getPercentage();
        ValueAnimator animator = ValueAnimator.ofInt(
                (int) oldPercentage,
                (int) newPercentage);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(0);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> view.setProgress((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /////////////////////////////////////
    //   SCORE

    public void bindScoreText(ScoreText view, int score) {
        view.setScoreText(score);
    }

    /////////////////////////////////////
    //   ICON

    public void bindEventImage(ImageView imageView, Event event, Team team) {
        if (event == null) {
            imageView.setImageResource(0);
            return;
        }

        // Mirror the icon for the home team, except for VAR
        if (team == Team.LOCAL && !Objects.equals(event.type, "var")) {
            imageView.setScaleX(-1f);
        } else {
            // The scale is reset explicitly, so a reused view that was mirrored for a home event
            // shows later icons the right way round.
            imageView.setScaleX(1f);
        }

        int imageResource = 0;

        switch (event.type) {
            case "substin":
                imageResource = R.drawable.event_subst_in;
                break;
            case "substout":
                imageResource = R.drawable.event_subst_out;
                break;
            case "goal":
                // The goal icon has a separate dark variant, chosen from the night bits of the
                // current uiMode.
                int nightMode = imageView.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                imageResource = nightMode == Configuration.UI_MODE_NIGHT_YES ?
                        R.drawable.event_goal_dm : R.drawable.event_goal;
                break;
            case "yellowcard":
                imageResource = R.drawable.event_card_yellow;
                break;
            case "redcard":
                imageResource = R.drawable.event_card_red;
                break;
            case "yellowred":
                imageResource = R.drawable.event_card_both;
                break;
            case "missedpenalty":
                imageResource = R.drawable.event_missedpenalty;
                break;
            case "var":
                imageResource = R.drawable.var;
                break;
            default:
                break;
        }
        // Unknown types leave imageResource at 0, which clears the view.
        imageView.setImageResource(imageResource);
    }


}

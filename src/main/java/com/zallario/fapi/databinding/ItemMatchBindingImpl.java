/*
 * Fills a match row from a MatchRow. setMatch stores the row and sets a dirty bit, and
 * executeBindings reads every displayed value from the row in one pass and writes them into the
 * eleven views. Team names and logo URLs are read using the root view's Context. Scores, colors
 * and status go through FragmentBindingAdapters, and the alarm state decides both which alarm icon
 * appears and whether it is shown. mDirtyFlags is guarded by synchronizing on the binding and
 * records whether the row changed or a full rebind was requested; executeBindings takes and clears
 * it before reading the row.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.BR;
import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.match.ScoreColor;

public class ItemMatchBindingImpl extends ItemMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every kept view carries a binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMatchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root in slot 0 and the eleven views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 1 local logo, 2 local name, 3 local score, 4 separator, 5
        // visitor score, 6 visitor logo, 7 visitor name, 8 status, 9 venue, 10 time and 11 alarm
        // icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.zallario.fapi.ui.views.ScoreText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.zallario.fapi.ui.views.StatusText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.zallario.fapi.ui.views.ScoreText) bindings[5]
            );
        // bindImage, bindScoreColor, bindScoreText and bindStatusText all come from the
        // component's FragmentBindingAdapters, so a missing component fails here rather than in
        // the first bind.
        this.ensureBindingComponentIsNotNull(com.zallario.fapi.binding.FragmentBindingAdapters.class);
        this.localCommand.setTag(null);
        this.localLogo.setTag(null);
        this.localScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushAlarm.setTag(null);
        this.scoreSeparator.setTag(null);
        this.statusText.setTag(null);
        this.time.setTag(null);
        this.venue.setTag(null);
        this.visitorCommand.setTag(null);
        this.visitorLogo.setTag(null);
        this.visitorScore.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, using null and zero values until setMatch is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit is stored. Bits 0x4 to 0x20 are set only on the local
                // copy inside executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the match variable is known and other ids return false. A value that is not a
        // MatchRow fails the cast, while null passes.
        if (BR.match == variableId) {
            setMatch((com.zallario.fapi.vo.model.ui.match.MatchRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatch(@Nullable com.zallario.fapi.vo.model.ui.match.MatchRow Match) {
        this.mMatch = Match;
        synchronized(this) {
            // Bit 0 marks the row as changed, and executeBindings treats it like the rebind-all
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a MatchRow show only after setMatch or
        // invalidateAll marks the binding dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together means a setMatch arriving during this pass sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallario.fapi.vo.model.ui.match.MatchRow match = mMatch;
        ScoreColor matchScoreColor = null;
        ScoreColor matchStatusColor = null;
        java.lang.String matchVisitorCommandLogoURL = null;
        java.lang.String matchVenue = null;
        java.lang.String matchMatchStartTime = null;
        // These defaults remain when match is null: alarm state 0, both scores 0, and null colors,
        // texts and URLs.
        int pushAlarmViewVISIBLEViewINVISIBLE = 0;
        ScoreColor matchScoreSeparatorColor = null;
        int matchLocalScore = 0;
        int matchAlarmState = 0;
        java.lang.String matchVisitorCommandName = null;
        java.lang.String matchLocalCommandName = null;
        android.graphics.drawable.Drawable pushAlarmMatchAlarmState3DrawableIcAlarmOnDrawableIcAlarmOff = null;
        int matchVisitorScore = 0;
        boolean matchAlarmStateGreaterThan1 = false;
        java.lang.String matchLocalCommandLogoURL = null;
        boolean matchAlarmState3 = false;

        // Either bit 0 or bit 1 causes the whole row to be read again, because changes are not
        // tracked per field.
        if ((dirtyFlags & 0x3L) != 0) {



                // The row needs a Context to produce team names and logo URLs, and the root view's
                // Context is used for that.
                if (match != null) {
                    // read match.getScoreColor()
                    matchScoreColor = match.getScoreColor();
                    // read match.getStatusColor()
                    matchStatusColor = match.getStatusColor();
                    // read match.getVisitorCommandLogoURL(androidx.constraintlayout.widget.ConstraintLayout.getContext())
                    matchVisitorCommandLogoURL = match.getVisitorCommandLogoURL(getRoot().getContext());
                    // read match.getVenue()
                    matchVenue = match.getVenue();
                    // read match.getMatchStartTime()
                    matchMatchStartTime = match.getMatchStartTime();
                    // read match.getScoreSeparatorColor()
                    matchScoreSeparatorColor = match.getScoreSeparatorColor();
                    // read match.getLocalScore()
                    matchLocalScore = match.getLocalScore();
                    // read match.getAlarmState()
                    matchAlarmState = match.getAlarmState();
                    // read match.getVisitorCommandName(androidx.constraintlayout.widget.ConstraintLayout.getContext())
                    matchVisitorCommandName = match.getVisitorCommandName(getRoot().getContext());
                    // read match.getLocalCommandName(androidx.constraintlayout.widget.ConstraintLayout.getContext())
                    matchLocalCommandName = match.getLocalCommandName(getRoot().getContext());
                    // read match.getVisitorScore()
                    matchVisitorScore = match.getVisitorScore();
                    // read match.getLocalCommandLogoURL(androidx.constraintlayout.widget.ConstraintLayout.getContext())
                    matchLocalCommandLogoURL = match.getLocalCommandLogoURL(getRoot().getContext());
                }


                // read (match.alarmState) > (1)
                matchAlarmStateGreaterThan1 = (matchAlarmState) > (1);
                // read (match.alarmState) == (3)
                matchAlarmState3 = (matchAlarmState) == (3);
            // The alarm state sets the icon as follows: 0 or 1 makes it INVISIBLE, which keeps its
            // space; 2 shows ic_alarm_off; 3 shows ic_alarm_on; and any value above 3 also shows
            // ic_alarm_off.
            if((dirtyFlags & 0x3L) != 0) {
                // These bits record on the local copy which branch each condition took, and they
                // are never written back to mDirtyFlags.
                if(matchAlarmStateGreaterThan1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchAlarmState3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (match.alarmState) > (1) ? View.VISIBLE : View.INVISIBLE
                pushAlarmViewVISIBLEViewINVISIBLE = ((matchAlarmStateGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read match.alarmState == 3 ? @drawable/ic_alarm_on : @drawable/ic_alarm_off
                pushAlarmMatchAlarmState3DrawableIcAlarmOnDrawableIcAlarmOff = ((matchAlarmState3) ? (AppCompatResources.getDrawable(pushAlarm.getContext(), R.drawable.ic_alarm_on)) : (AppCompatResources.getDrawable(pushAlarm.getContext(), R.drawable.ic_alarm_off)));
        }
        // On each score view the color is bound before the number, and the status view likewise
        // gets its color before its text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localCommand, matchLocalCommandName);
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.localLogo, matchLocalCommandLogoURL);
            mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.localScore, matchScoreColor);
            mBindingComponent.getFragmentBindingAdapters().bindScoreText(this.localScore, matchLocalScore);
            // The drawable was loaded through AppCompatResources with pushAlarm's own Context, and
            // visibility is set right after it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pushAlarm, pushAlarmMatchAlarmState3DrawableIcAlarmOnDrawableIcAlarmOff);
            this.pushAlarm.setVisibility(pushAlarmViewVISIBLEViewINVISIBLE);
            mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.scoreSeparator, matchScoreSeparatorColor);
            mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.statusText, matchStatusColor);
            // bindStatusText receives the whole row, which may be null.
            mBindingComponent.getFragmentBindingAdapters().bindStatusText(this.statusText, match);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, matchMatchStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, matchVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorCommand, matchVisitorCommandName);
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.visitorLogo, matchVisitorCommandLogoURL);
            // Both scores share the same score color, while the separator and status text each get
            // their own color.
            mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.visitorScore, matchScoreColor);
            mBindingComponent.getFragmentBindingAdapters().bindScoreText(this.visitorScore, matchVisitorScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
        flag 2 (0x4L): match.alarmState > 1 ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): match.alarmState > 1 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): match.alarmState == 3 ? @drawable/ic_alarm_on : @drawable/ic_alarm_off
        flag 5 (0x20L): match.alarmState == 3 ? @drawable/ic_alarm_on : @drawable/ic_alarm_off
    flag mapping end*/
}

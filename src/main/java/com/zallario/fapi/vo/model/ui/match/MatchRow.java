/*
 * Declares everything a match row reads from the object behind it: teams, score, status, colours,
 * venue, start time, the fixture and its push group. The methods that take a Context need it to
 * produce team names, logo URLs or status text.
 */
package com.zallario.fapi.vo.model.ui.match;

import android.content.Context;

import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.push.PushGroup;

/** What a match row (item_match) shows. */
public interface MatchRow {
    PushGroup getPushGroup();

    String getVenue();

    String getMatchStartTime();

    Fixture getFixtureObject();

    String getLocalCommandLogoURL(Context context);

    String getVisitorCommandLogoURL(Context context);

    String getLocalCommandName(Context context);

    String getVisitorCommandName(Context context);

    String getStatusText(Context context);

    ScoreColor getScoreColor();

    ScoreColor getStatusColor();

    ScoreColor getScoreSeparatorColor();

    /** -1 when there is no score to show. */
    int getLocalScore();

    int getVisitorScore();

    int getAlarmState();

    /**
     * This is the only setter here, so the alarm state is the one value a caller can change
     * through this interface.
     */
    void setAlarmState(int alarmState);
}

/*
 * Room-loaded view of a single fixture row: the Fixture is embedded, and Room fills the team and
 * match-info lists by matching the fixture's local_command, visitor_command and id columns. The
 * getters turn these into display strings, colour attribute pairs and scores, returning "" or -1
 * when data is absent. The push group and alarm state are set in memory after loading and are not
 * persisted.
 */
package com.zallario.fapi.vo.model.ui.match;

import android.content.Context;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.CommandSelect;

import java.util.List;

public class MatchRowSimpleUI extends BaseModel implements IsMatchRow, MatchRow {

    @Embedded
    public Fixture match;
    /**
     * Room fills this with Command rows whose id equals the fixture's local_command;
     * getLocalCommand still picks the matching entry by ID.
     */
    @Relation(parentColumn = "local_command", entityColumn = "id", entity = Command.class)
    public List<CommandSelect> lc_command;
    @Relation(parentColumn = "visitor_command", entityColumn = "id", entity = Command.class)
    public List<CommandSelect> vc_command;
    @Relation(parentColumn = "id", entityColumn = "match_id")
    public List<MatchInfo> matchInfo;
    @Ignore
    public PushGroup pushGroup;

    @Ignore
    public int alarmState;

    public MatchRowSimpleUI() {

    }

    @Override
    public int getType() {
        return TYPE_MATCH;
    }

    /**
     * Only the first related MatchInfo is used; an empty list gives null, which getVenue turns
     * into "".
     */
    public MatchInfo getMatchInfo() {
        if (matchInfo.size() > 0 && matchInfo.get(0) != null)
            return matchInfo.get(0);
        return null;
    }

    @Override
    public String getVenue() {
        MatchInfo mi = this.getMatchInfo();
        if (mi != null)
            return mi.venue;
        return "";
    }

    @Override
    public String getMatchStartTime() {
        // Passes the pattern "HH:mm" to the start date's getDayString; a null start date gives "".
        if (match.start_date != null) {
            return match.start_date.getDayString("HH:mm");
        }
        return "";
    }

    @Override
    public String getLocalCommandLogoURL(Context context) {
        CommandSelect local = getLocalCommand();
        if (local != null)
            return local.getLogoURL(context);
        return "";
    }

    @Override
    public String getVisitorCommandLogoURL(Context context) {
        CommandSelect visitor = getVisitorCommand();
        if (visitor != null)
            return visitor.getLogoURL(context);
        return "";
    }

    /**
     * Linear search of the relation list for the entry whose ID equals local_command; returns null
     * when none does, which the name and logo getters map to "".
     */
    public CommandSelect getLocalCommand() {
        for (CommandSelect c : lc_command)
            if (c.getID() == match.local_command)
                return c;
        return null;
    }

    @Override
    public String getLocalCommandName(Context context) {
        CommandSelect cs = getLocalCommand();
        if (cs != null)
            return cs.getName(context);
        return "";
    }

    public CommandSelect getVisitorCommand() {
        for (CommandSelect c : vc_command)
            if (c.getID() == match.visitor_command)
                return c;

        return null;
    }

    @Override
    public String getVisitorCommandName(Context context) {
        CommandSelect cs = getVisitorCommand();
        if (cs != null) {
            return cs.getName(context);
        }
        return "";
    }

    /**
     * Chooses text in priority order. A non-empty statusText wins; otherwise a positive status is
     * shown with an apostrophe, so 67 gives "67'". Otherwise the listed negative codes map to
     * localized strings, and everything else, including 0, gives "".
     */
    @Override
    public String getStatusText(Context ctx) {
        if (!match.statusText.equals(""))
            return match.statusText;

        if (match.status > 0) {
            return match.status + "'";
        }

        switch (match.status) {
            case -2: // Half time
                return ctx.getResources().getString(R.string.half_time);
            case -4: //Interrupted
                return ctx.getResources().getString(R.string.interrupted);
            case -6: //Postponed
                return ctx.getResources().getString(R.string.postponed);
            case -5: //Abandoned
                return ctx.getResources().getString(R.string.abandoned);
            case -11: //Cancelled
                return ctx.getResources().getString(R.string.cancelled);
            default:
                return "";
        }
    }

    @Override
    public ScoreColor getScoreColor() {
        // The defaults apply to any statusCode not listed. Codes 2, 7 and 8 share one highlighted
        // pair, and codes 3 and 4 share another.
        ScoreColor sc = new ScoreColor(R.attr.transparentColor, R.attr.textSecondColor);

        switch (match.statusCode) {
            case 2:
            case 7:
            case 8:
                sc.setBgColor(R.attr.backgroundViewColor);
                sc.setTxtColor(R.attr.whiteColor);
                break;
            case 3:
            case 4:
                sc.setBgColor(R.attr.scoreBackgroundLiveColor);
                sc.setTxtColor(R.attr.whiteColor);
                break;
            default:
                break;
        }
        return sc;
    }

    @Override
    public ScoreColor getStatusColor() {
        // Text starts as redColor. Codes 4, 6 and 8 switch it to green and code 2 to the secondary
        // text colour, while the background stays transparent.
        ScoreColor sc = new ScoreColor(R.attr.transparentColor, R.attr.redColor);

        switch (match.statusCode) {
            case 4:
            case 6:
            case 8:
                sc.setTxtColor(R.attr.greenColor);
                break;
            case 2:
                sc.setTxtColor(R.attr.textSecondColor);
                break;
        }
        return sc;
    }

    @Override
    public ScoreColor getScoreSeparatorColor() {
        // Only the text colour changes, and only for codes 3 and 4.
        ScoreColor sc = new ScoreColor(R.attr.backgroundColor, R.attr.textSecondColor);

        switch (match.statusCode) {
            case 3:
            case 4:
                sc.setTxtColor(R.attr.scoreBackgroundLiveColor);
                break;

        }
        return sc;
    }

    @Override
    public int getLocalScore() {
        // For statusCode 0, 1, 5 or 6 the stored score is withheld and -1 is returned; the visitor
        // score uses the same rule.
        if (match.statusCode != 0
                && match.statusCode != 1
                && match.statusCode != 5
                && match.statusCode != 6)
            return match.local_score;
        return -1;
    }

    @Override
    public int getVisitorScore() {
        if (match.statusCode != 0
                && match.statusCode != 1
                && match.statusCode != 5
                && match.statusCode != 6)
            return match.visitor_score;
        return -1;
    }

    /**
     * Equality depends only on the embedded Fixture, so two rows with different team lists, push
     * group or alarm state still compare equal.
     */
    @Override
    public boolean equals(Object otherMatch) {
        if (otherMatch == this) {
            return true;
        }

        if (!(otherMatch instanceof MatchRowSimpleUI)) {
            return false;
        }

        MatchRowSimpleUI rs = (MatchRowSimpleUI) otherMatch;
        return this.match.equals(rs.match);
    }

    @Override
    public boolean isEqualTo(BaseModel otherMatch){
        if (otherMatch == this) {
            return true;
        }

        if (!(otherMatch instanceof MatchRowSimpleUI)) {
            return false;
        }

        // Uses the same type check as equals, but the comparison is delegated to Fixture.isEqualTo
        // rather than Fixture.equals.
        MatchRowSimpleUI rs = (MatchRowSimpleUI) otherMatch;
        return this.match.isEqualTo(rs.match);
    }

    @Override
    public Fixture getFixtureObject() {
        return this.match;
    }

    @Override
    public PushGroup getPushGroup() {
        return this.pushGroup;
    }

    @Override
    public int getAlarmState() {
        return alarmState;
    }

    @Override
    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }
}

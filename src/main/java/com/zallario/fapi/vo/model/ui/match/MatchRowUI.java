/*
 * Room-loaded view of a fixture with its related teams, bets, match info, stats, events and
 * lineups, each list filled by Room by matching the fixture's id or team columns. It has the same
 * display getters as the simpler row: status text, colours, and scores withheld as -1 for some
 * status codes. It also builds derived lists: event rows pairing local and visitor events, a BetUI
 * per partner, a lineup list with section titles, and shirt positions laid out from the
 * formations. The event and lineup builders sort the shared events and lineups lists in place, so
 * those lists stay reordered after the first call. getMatchInfo is the common source for the
 * venue, link, lineup titles and shirts.
 */
package com.zallario.fapi.vo.model.ui.match;

import android.content.Context;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.zallario.fapi.R;
import com.zallario.fapi.util.comparators.EventsComparator;
import com.zallario.fapi.util.comparators.LineupsComparator;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Bet;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Lineup;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.IsRow;
import com.zallario.fapi.vo.model.ui.TitleUI;
import com.zallario.fapi.vo.model.ui.event.EventUI;
import com.zallario.fapi.vo.model.ui.lineups.LineupItem;
import com.zallario.fapi.vo.model.ui.lineups.LineupItemBuilder;
import com.zallario.fapi.vo.model.ui.lineups.ShirtUI;
import com.zallario.fapi.vo.utils.ShirtColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class MatchRowUI extends BaseModel implements IsMatchRow, MatchRow {

    @Embedded
    public Fixture match;
    @Relation(parentColumn = "local_command", entityColumn = "id", entity = Command.class)
    public List<CommandSelect> lc_command;
    @Relation(parentColumn = "visitor_command", entityColumn = "id", entity = Command.class)
    public List<CommandSelect> vc_command;
    /**
     * Every bet for this match; getBetByPartner filters them by partner when building a BetUI.
     */
    @Relation(parentColumn = "id", entityColumn = "match_id")
    public List<Bet> bets;
    @Relation(parentColumn = "id", entityColumn = "match_id")
    public List<MatchInfo> matchInfo;
    @Relation(parentColumn = "id", entityColumn = "match_id")
    public List<Stat> stats;
    @Relation(parentColumn = "id", entityColumn = "match_id")
    public List<Event> events;
    @Relation(parentColumn = "id", entityColumn = "match_id")
    public List<Lineup> lineups;
    /**
     * Not stored by Room; filled in after loading, along with alarmState.
     */
    @Ignore
    public PushGroup pushGroup;
    @Ignore
    public int alarmState;

    public MatchRowUI() {
    }

    @Override
    public int getType() {
        return TYPE_MATCH;
    }

    @Override
    public PushGroup getPushGroup() {
        return this.pushGroup;
    }

    /**
     * Pairs events into rows that each have a local and a visitor slot. Events are sorted in place
     * first. Each event then goes into the first existing row whose slot for its team is still
     * empty, or else into a new row. For sorted events L1, V1, L2: L1 opens row 0, V1 fills row
     * 0's visitor slot, and L2 finds row 0's local slot taken and opens row 1.
     */
    public List<EventUI> getEventUI() {
        List<EventUI> eventsUI = new ArrayList<>();
        if (events.size() > 0) {
            Collections.sort(events, new EventsComparator());
            for (Event event : events) {
                boolean matched = false;
                for (EventUI eventUI : eventsUI) {
                    if (event.team == match.local_command) {
                        if (eventUI.localEvent == null) {
                            eventUI.localEvent = event;
                            matched = true;
                            break;
                        }
                    } else if (event.team == match.visitor_command) {
                        if (eventUI.visitorEvent == null) {
                            eventUI.visitorEvent = event;
                            matched = true;
                            break;
                        }
                    }
                }
                // Reached when no row had a free slot. It is also reached for an event whose team
                // matches neither side; that event gets a row with both slots left null.
                if (!matched) {
                    EventUI newEventUI = new EventUI();
                    if (event.team == match.local_command)
                        newEventUI.localEvent = event;
                    else if (event.team == match.visitor_command)
                        newEventUI.visitorEvent = event;
                    eventsUI.add(newEventUI);
                }
            }
        }
        return eventsUI;
    }

    /**
     * Always starts visible with the partner id set, then copies each bet of that partner by type.
     * A later bet with the same type replaces the earlier one in the SparseArray. A partner with
     * no bets still ends up hidden, because BetUI.isVisible needs at least one value.
     */
    public BetUI getBetByPartner(int bet_partner) {
        BetUI betUI = new BetUI();
        betUI.setVisible(true);
        betUI.setBetPartner(bet_partner);

        if (bets.size() > 0) {
            for (Bet b : bets) {
                if (b.bet_partner != bet_partner) continue;
                betUI.setValue(b.bet_type, b.bet_value);
            }
        }
        return betUI;
    }

    public MatchInfo getMatchInfo() {
        if (matchInfo.size() > 0 && matchInfo.get(0) != null) {
            return matchInfo.get(0);
        }
        return null;
    }

    @Override
    public String getVenue() {
        MatchInfo mi = this.getMatchInfo();
        if (mi != null) {
            return mi.venue;
        }
        return "";
    }

    /**
     * Returns the MatchInfo link, or "" when there is no MatchInfo; a MatchInfo with a null link
     * passes null through.
     */
    public String getDynamicLink() {
        MatchInfo mi = this.getMatchInfo();
        if (mi != null) {
            return mi.link;
        }
        return "";
    }

    @Override
    public String getMatchStartTime() {
        if (match.start_date != null) {
            return match.start_date.getDayString("HH:mm");
        }
        return "";
    }

    @Override
    public Fixture getFixtureObject() {
        return this.match;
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

    @Override
    public String getStatusText(Context ctx) {
        // Priority order: a non-empty statusText, then a positive status shown with an apostrophe
        // (90 gives "90'"), then the listed negative codes as localized strings, else "".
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
        // Codes 2, 7 and 8, and codes 3 and 4, each get their own background with white text;
        // other codes keep the defaults.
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
        // Red text by default; codes 4, 6 and 8 turn it green and code 2 turns it to the secondary
        // text colour.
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
            default:
                break;
        }
        return sc;
    }

    @Override
    public ScoreColor getScoreSeparatorColor() {
        ScoreColor sc = new ScoreColor(R.attr.backgroundColor, R.attr.textSecondColor);

        switch (match.statusCode) {
            case 3:
            case 4:
                sc.setTxtColor(R.attr.scoreBackgroundLiveColor);
                break;
            default:
                break;

        }
        return sc;
    }

    @Override
    public int getLocalScore() {
        // Scores are held back as -1 while statusCode is 0, 1, 5 or 6; any other code, including
        // unlisted ones, returns the stored value.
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

    @Override
    public int getAlarmState() {
        return alarmState;
    }

    @Override
    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }

    /**
     * Only the embedded Fixture decides equality; the related lists and in-memory state are not
     * compared.
     */
    @Override
    public boolean equals(Object otherMatch) {
        if (otherMatch == this) {
            return true;
        }

        if (!(otherMatch instanceof MatchRowUI)) {
            return false;
        }

        MatchRowUI rs = (MatchRowUI) otherMatch;
        return this.match.equals(rs.match);
    }

    @Override
    public boolean isEqualTo(BaseModel otherMatch) {
        if (otherMatch == this) {
            return true;
        }

        if (!(otherMatch instanceof MatchRowUI)) {
            return false;
        }

        MatchRowUI rs = (MatchRowUI) otherMatch;
        return this.match.isEqualTo(rs.match);
    }

    /**
     * Builds rows for the lineups screen: a title, then starters and substitutes paired home and
     * away per row, then the coaches and referee sections. Without MatchInfo the list is empty,
     * even when lineups exist.
     */
    public List<IsRow> getLineupList(Context context) {
        List<IsRow> ret = new ArrayList<>();
        MatchInfo matchInfo = getMatchInfo();
        if (matchInfo == null) return ret;

        if (lineups.size() > 0) {
            Collections.sort(lineups, new LineupsComparator());

            // A matchInfo.lineups value of 1 picks the "possibly" starting-lineups title; any
            // other value picks the plain one.
            ret.add(new TitleUI(context.getResources().getString(matchInfo.lineups == 1 ? R.string.start_lineups_possibly : R.string.start_lineups)));
            boolean isSubstitute = false;

            for (Lineup l : lineups) {
                // Entries with a null or empty player name are skipped and take no slot.
                if (l.player == null || l.player.isEmpty()) continue;
                // The substitute heading is added once, when the first substitute is met in sorted
                // order. Rows are not split at it, so the slot search below still starts from the
                // top of ret.
                if (!isSubstitute && l.substitute) {
                    isSubstitute = true;
                    ret.add(new TitleUI(context.getResources().getString(R.string.substitute)));
                }
                boolean matched = false;
                // As in getEventUI, each player fills the first LineupItem whose side is still
                // empty; titles are skipped by the instanceof check.
                for (IsRow row : ret) {
                    if (!(row instanceof LineupItem)) continue;
                    LineupItem li = (LineupItem) row;
                    if (l.team == match.local_command) {
                        String home = li.getHomeName();
                        if (home == null) {
                            // Home text is "number name", plus " (G)" for a starting position-1
                            // player and " (C)" for the captain. For example, shirt 1, player P,
                            // captain gives "1 P (G) (C)".
                            String txt = l.shirt_number + " " + l.player;
                            if (l.position == 1 && !l.substitute) {
                                txt += " (G)";
                            }
                            if (l.captain) {
                                txt += " (C)";
                            }
                            li.setHomeName(txt);
                            li.setHomeIsoCode(l.player_nat);
                            matched = true;
                            break;
                        }
                    } else if (l.team == match.visitor_command) {
                        String away = li.getAwayName();
                        if (away != null) continue;
                        // Away text mirrors the home text with the number last, so the same player
                        // shows as "P (G) (C) 1".
                        String txt = l.player;
                        if (l.position == 1 && !l.substitute) {
                            txt += " (G)";
                        }
                        if (l.captain) {
                            txt += " (C)";
                        }
                        li.setAwayName(txt + " " + l.shirt_number);
                        li.setAwayIsoCode(l.player_nat);
                        matched = true;
                        break;
                    }
                }
                // A player of neither side also lands here and adds a LineupItem with no names
                // set.
                if (!matched) {
                    LineupItem li = new LineupItem();
                    if (l.team == match.local_command) {
                        String txt = l.shirt_number + " " + l.player;
                        if (l.position == 1 && !l.substitute) {
                            txt += " (G)";
                        }
                        if (l.captain) {
                            txt += " (C)";
                        }
                        li.setHomeName(txt);
                        li.setHomeIsoCode(l.player_nat);

                    } else if (l.team == match.visitor_command) {
                        String txt = l.player;
                        if (l.position == 1 && !l.substitute) {
                            txt += " (G)";
                        }
                        if (l.captain) {
                            txt += " (C)";
                        }
                        li.setAwayName(txt + " " + l.shirt_number);
                        li.setAwayIsoCode(l.player_nat);
                    }
                    ret.add(li);
                }
            }
        }

        // The coaches section appears when at least one manager name is non-empty; the builder
        // gets both names even if one is null or empty.
        if ((matchInfo.home_manager != null && !matchInfo.home_manager.isEmpty())
                || (matchInfo.away_manager != null && !matchInfo.away_manager.isEmpty())) {
            ret.add(new TitleUI(context.getResources().getString(R.string.coaches)));
            ret.add(new LineupItemBuilder()
                    .setHomeName(matchInfo.home_manager)
                    .setHomeIsoCode(matchInfo.home_manager_nat)
                    .setAwayName(matchInfo.away_manager)
                    .setAwayIsoCode(matchInfo.away_manager_nat)
                    .createLineupItem());
        }

        if (matchInfo.referee != null && !matchInfo.referee.isEmpty()) {
            ret.add(new TitleUI(context.getResources().getString(R.string.referee)));
            // The referee fills only the home side of its row.
            ret.add(new LineupItemBuilder().setHomeName(matchInfo.referee).setHomeIsoCode(matchInfo.referee_nat).createLineupItem());
        }

        return ret;
    }

    /**
     * Places starting players on formation rows for the pitch view. It runs only when lineups
     * exist, MatchInfo has lineups > 0 and both formations are non-empty; otherwise the list is
     * empty.
     */
    public List<ShirtUI> getLineupShirtsUI() {
        List<ShirtUI> shirts = new ArrayList<>();

        final MatchInfo matchInfo = getMatchInfo();
        try {
            if (lineups.size() > 0 && matchInfo != null && matchInfo.lineups > 0 &&
                    (matchInfo.home_formation != null && !matchInfo.home_formation.isEmpty()) &&
                    (matchInfo.away_formation != null && !matchInfo.away_formation.isEmpty())) {
                // Prepending "1-" adds a one-player first row, so "4-4-2" becomes [1, 4, 4, 2]. A
                // non-numeric part makes parseInt throw, and the catch below then returns an empty
                // list.
                String h_f = "1-" + matchInfo.home_formation;
                String a_f = "1-" + matchInfo.away_formation;
                Timber.d("h_f:%s", h_f);
                Timber.d("a_f:%s", a_f);

                String[] homeAux = h_f.split("-");
                int[] h_f_arr = new int[homeAux.length];
                for (int i = 0; i < h_f_arr.length; i++) {
                    h_f_arr[i] = Integer.parseInt(homeAux[i]);
                }

                String[] awayAux = a_f.split("-");
                int[] a_f_arr = new int[awayAux.length];
                for (int i = 0; i < a_f_arr.length; i++) {
                    a_f_arr[i] = Integer.parseInt(awayAux[i]);
                }

                int home_row = 0;
                int home_player_in_row = 0;
                int away_row = 0;
                int away_player_in_row = 0;

                // The list is sorted in place before the walk, so rows fill in LineupsComparator
                // order.
                Collections.sort(lineups, new LineupsComparator());

                for (Lineup l : lineups) {
                    // Substitutes and players with position 0 or below get no shirt.
                    if (l.position <= 0 || l.substitute) continue;

                    // Any team other than the local side is treated as away (2).
                    byte team = 2;
                    if (l.team == match.local_command) {
                        team = 1;
                    }

                    String textColor = "";

                    if (team == 1) {
                        // Position 1 uses the _g text colour field for its side; every other
                        // position uses the _p field.
                        if (l.position == 1) {
                            textColor = matchInfo.home_shirt_text_color_g;
                        } else {
                            textColor = matchInfo.home_shirt_text_color_p;
                        }
                    } else if (team == 2) {
                        if (l.position == 1) {
                            textColor = matchInfo.away_shirt_text_color_g;
                        } else {
                            textColor = matchInfo.away_shirt_text_color_p;
                        }
                    }

                    // A player without a text colour is skipped before the row counters move, so
                    // that player does not use up a formation slot.
                    if (textColor == null || textColor.isEmpty()) continue;

                    ShirtUI shirt = new ShirtUI(team);
                    shirt.setPosition(l.position);
                    shirt.setName(l.player);
                    shirt.setShirtColor(new ShirtColor(textColor));
                    shirt.setShirtNumber(l.shirt_number);
                    shirt.setShirtUrl(matchInfo.shirt_name);
                    if (team == 1) {
                        // Each shirt takes the current row. Once the count in that row reaches the
                        // formation entry, the side moves to the next row. With [1, 4, 4, 2], the
                        // first shirt sits in row 0, the next four in row 1, and so on.
                        shirt.setRowPosition(home_row);
                        home_player_in_row++;
                        // If there are more players than the formation holds, the row index runs
                        // past the array; the exception is caught and the shirts added so far are
                        // returned.
                        if (home_player_in_row >= h_f_arr[home_row]) {
                            home_row++;
                            home_player_in_row = 0;
                        }
                    } else if (team == 2) {
                        shirt.setRowPosition(away_row);
                        away_player_in_row++;
                        if (away_player_in_row >= a_f_arr[away_row]) {
                            away_row++;
                            away_player_in_row = 0;
                        }
                    }
                    shirts.add(shirt);
                }
            }
        } catch (Exception ignored) {
        }

        Timber.d("Shirts:" + shirts);
        return shirts;
    }
}

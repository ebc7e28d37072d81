/*
 * A league-header row of the matches list. It carries only the tab number, fixed at construction,
 * and always reports TYPE_LEAGUE.
 */
package com.zallario.fapi.vo.model.ui.match;

/** The header of a league's (tab's) matches. */
public class LeagueNameUI implements IsMatchRow {
    public final int tab;

    public LeagueNameUI(int tab) {
        this.tab = tab;
    }

    @Override
    public int getType() {
        return TYPE_LEAGUE;
    }
}

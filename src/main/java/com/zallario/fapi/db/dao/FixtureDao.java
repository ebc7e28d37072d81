/*
 * Queries the fixtures table, joined to seasons, tabs and tabs_weeks, for match rows, week lists
 * and navigation targets. Most reads return LiveData that Room re-runs when a queried table
 * changes, which is why the no-op write in simpleUpdate can force a refresh. Queries marked
 * @Transaction run inside one transaction, so any extra reads the UI types need see the same data.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.List;

@Dao
public abstract class FixtureDao extends BaseDao<Fixture> {
    // Writes nothing new; it only makes the observers of fixtures run again.
    @Query("UPDATE fixtures SET local_command=local_command WHERE id = :match_id")
    public abstract void simpleUpdate(int match_id);

    @Query("SELECT * FROM fixtures WHERE season_id = :season_id")
    public abstract List<Fixture> getFixtures(int season_id);

    @Transaction
    @Query("SELECT * FROM fixtures WHERE id = :match_id")
    public abstract LiveData<MatchRowUI> getFixture(int match_id);

    /**
     * IN (:week) expands to one bind per list element, and an empty list matches no row. Results
     * come in start_date order.
     */
    @Transaction
    @Query("SELECT * FROM fixtures WHERE `season_id` = :season_id AND week IN (:week) ORDER BY start_date")
    public abstract LiveData<List<MatchRowSimpleUI>> getMatches(int season_id, List<Integer> week);

    @Transaction
    @Query("SELECT * FROM fixtures WHERE `season_id` = :season_id ORDER BY start_date")
    public abstract LiveData<List<MatchRowSimpleUI>> getAllMatches(int season_id);

    // start and finish are epoch milliseconds, as start_date is stored.
    @Transaction
    @Query("SELECT * FROM fixtures WHERE `start_date` > :start AND `start_date` < :finish")
    public abstract LiveData<List<MatchRowSimpleUI>> getMatchesByDate(long start, long finish);

    // current_week is the week of the match nearest to time.
    @Transaction
    @Query("SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = :season_id AND week IN (:weeks) ORDER BY abs(:time - start_date), week DESC LIMIT 1) as CW  WHERE season_id = :season_id AND week IN (:weeks) GROUP BY week")
    public abstract LiveData<List<WeekUI>> getWeeks(int season_id, List<Integer> weeks, long time);

    /**
     * Same as getWeeks over every week of the season. If week 1's nearest fixture is 10 hours from
     * time and week 2's is 3 hours, every row gets current_week 2; at equal distance the higher
     * week wins.
     */
    @Transaction
    @Query("SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = :season_id ORDER BY abs(:time - start_date), week DESC LIMIT 1) as CW  WHERE season_id = :season_id GROUP BY week")
    public abstract LiveData<List<WeekUI>> getAllWeeks(int season_id, long time);

    /**
     * Resolves the tab whose tabs_weeks entry holds the match's week and season, and returns null
     * when no such entry exists.
     */
    @Query("SELECT `fixtures`.`id` as `match`, `fixtures`.`week`, `tabs_weeks`.`tab`, `fixtures`.`season_id`, `seasons`.league_id FROM `tabs_weeks`, `fixtures`, `seasons` WHERE `fixtures`.`id`= :match_id AND `fixtures`.`week` = `tabs_weeks`.`week` AND `fixtures`.`season_id` = `tabs_weeks`.`season_id` AND `seasons`.id = `fixtures`.season_id LIMIT 1")
    public abstract Navigation getNavigation(int match_id);

    /**
     * Unlike getNavigation, this matches tabs by league only and ignores the week. With several
     * tabs, LIMIT 1 takes whichever SQLite yields first.
     */
    @Query("SELECT F.`id` as `match`, F.`week`, T.`id` as `tab`, F.`season_id`, T.`league_id` FROM `tabs` as T, `fixtures` as F, `seasons` as S WHERE `F`.`id`= :match_id AND `F`.`season_id` = `S`.`id` AND `S`.`league_id` = `T`.`league_id` LIMIT 1")
    public abstract Navigation getNavigationByLeague(int match_id);
}

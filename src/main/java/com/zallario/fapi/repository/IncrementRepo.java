/*
 * Starts the download of a named increment once the increments it depends on are saved, and skips
 * a name whose load is still in flight. checkIncrement maps each fixed name to a DAO, a model
 * class and a remote path built from app_id. Names of the form code_seasonId go to per-season
 * paths: fixtures go to FixturesRepo and the other codes go to DataRepo. canLoad gates every load
 * on its dependencies having a positive saved_value; if they don't, the call returns and the
 * caller has to call again later. Started loads sit in a static map keyed by name until they emit
 * a resource with data, or until clearIncrements empties the map.
 */
package com.zallario.fapi.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.BetDao;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.db.dao.LineupsDao;
import com.zallario.fapi.db.dao.MatchInfoDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.StatsDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.db.dao.TableRowDao;
import com.zallario.fapi.db.dao.TabsTablesDao;
import com.zallario.fapi.db.dao.TabsWeeksDao;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.db.dao.names.AdsNamesDao;
import com.zallario.fapi.db.dao.names.CommandNamesDao;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;
import com.zallario.fapi.db.dao.names.TabNamesDao;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;
import com.zallario.fapi.db.dao.names.TableNamesDao;
import com.zallario.fapi.db.dao.names.WeekNamesDao;
import com.zallario.fapi.db.dao.push.PushCommandsDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.db.dao.push.PushWeeksDao;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Bet;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Lineup;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.config.BaseConfig;
import com.zallario.fapi.vo.model.names.AdName;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.names.TabName;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.names.WeekName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;
import com.zallario.fapi.vo.utils.BaseId;
import com.zallario.fapi.vo.utils.RepoInfo;
import com.zallario.fapi.vo.utils.SeasonRepoInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Injected as a singleton; the in-flight map below is static as well, so every instance reads and
 * writes the same entries.
 */
@Singleton
public class IncrementRepo {
    /**
     * Maps an exact increment name, such as "tables_12", to the LiveData of its running load;
     * while a name is a key, checkIncrement logs and does nothing for it.
     */
    private static HashMap<String, LiveData<Resource<Boolean>>> currentIncrements = new HashMap<>();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> deprecatedIncrements = Arrays.asList(
            "season_commands"
    );

    /**
     * Each DAO below is paired in checkIncrement with one increment name and handed to
     * dataRepo.load together with the RepoInfo for that name.
     */
    private DataRepo dataRepo;
    private AppConfigDao appConfigDao;
    private LeagueDao leagueDao;
    private SeasonDao seasonDao;
    private WeekNamesDao weekNamesDao;
    private TabDao tabDao;
    private TabNamesDao tabNamesDao;
    private TabsTablesDao tabsTablesDao;
    private TabsWeeksDao tabsWeeksDao;
    private PushGroupsNamesDao pushGroupsNamesDao;
    private PushWeeksDao pushWeeksDao;
    private PushGroupDao pushGroupDao;
    private PushCommandsDao pushCommandsDao;
    private CommandDao commandDao;
    private CommandNamesDao commandNamesDao;
    private FixturesRepo fixturesRepo;
    private MatchInfoDao matchInfoDao;
    private TableDao tableDao;
    private TableRowDao tableRowDao;
    private TableNamesDao tableNamesDao;
    private TableDescriptionsDao tableDescriptionsDao;
    private AdDao adDao;
    private AdsNamesDao adsNamesDao;
    private EventDao eventDao;
    private BetDao betDao;
    private StatsDao statsDao;
    private LineupsDao lineupsDao;
    private TopScorerDao topScorerDao;
    /**
     * Suffix of every app-level path, e.g. app_id 5 turns "leagues" into "config/leagues_5"; also
     * the default baseId passed on to loads.
     */
    private int app_id;

    /**
     * Only stores its collaborators; nothing is loaded until checkIncrement is called.
     */
    @Inject
    IncrementRepo(
            DataRepo dataRepo,
            AppConfigDao appConfigDao,
            LeagueDao leagueDao,
            SeasonDao seasonDao,
            WeekNamesDao weekNamesDao,
            TabDao tabDao,
            TabNamesDao tabNamesDao,
            TabsTablesDao tabsTablesDao,
            TabsWeeksDao tabsWeeksDao,
            PushGroupsNamesDao pushGroupsNamesDao,
            PushWeeksDao pushWeeksDao,
            PushGroupDao pushGroupDao,
            PushCommandsDao pushCommandsDao,
            CommandDao commandDao,
            CommandNamesDao commandNamesDao,
            TableDao tableDao,
            TableRowDao tableRowDao,
            TableNamesDao tableNamesDao,
            TableDescriptionsDao tableDescriptionsDao,
            FixturesRepo fixturesRepo,
            MatchInfoDao matchInfoDao,
            AdDao adDao,
            AdsNamesDao adsNamesDao,
            EventDao eventDao,
            BetDao betDao,
            StatsDao statsDao,
            LineupsDao lineupsDao,
            TopScorerDao topScorerDao,
            @Named("app_id") int app_id
    ) {
        this.dataRepo = dataRepo;
        this.appConfigDao = appConfigDao;
        this.leagueDao = leagueDao;
        this.seasonDao = seasonDao;
        this.weekNamesDao = weekNamesDao;
        this.tabDao = tabDao;
        this.tabNamesDao = tabNamesDao;
        this.tabsTablesDao = tabsTablesDao;
        this.tabsWeeksDao = tabsWeeksDao;
        this.pushGroupsNamesDao = pushGroupsNamesDao;
        this.pushWeeksDao = pushWeeksDao;
        this.pushGroupDao = pushGroupDao;
        this.pushCommandsDao = pushCommandsDao;
        this.commandDao = commandDao;
        this.commandNamesDao = commandNamesDao;
        this.fixturesRepo = fixturesRepo;
        this.matchInfoDao = matchInfoDao;
        this.tableDao = tableDao;
        this.tableRowDao = tableRowDao;
        this.tableNamesDao = tableNamesDao;
        this.tableDescriptionsDao = tableDescriptionsDao;
        this.adDao = adDao;
        this.adsNamesDao = adsNamesDao;
        this.eventDao = eventDao;
        this.betDao = betDao;
        this.statsDao = statsDao;
        this.lineupsDao = lineupsDao;
        this.topScorerDao = topScorerDao;
        this.app_id = app_id;
        // Assigns a new map to the static field, so any names tracked before this instance was
        // built are forgotten.
        this.currentIncrements = new HashMap<>();
    }

    // Returns false while any increment the given one depends on has not been saved yet
    private boolean canLoad(List<Increment> allIncrements, List<String> incrementNames){
        // Scans every known increment, not just one per dependency, so one unsaved copy of a
        // per-season dependency blocks the load.
        for(Increment increment: allIncrements){
            // Strips a trailing underscore and digits, so "fixtures_12" is compared as "fixtures";
            // names such as "tabs_names" end in letters and stay whole.
            String incrementName = increment.name.replaceAll("(_[0-9]*)$","");
            if(incrementNames.contains(incrementName)){
                // saved_value of zero or below counts as not saved yet.
                if(increment.saved_value<=0){
                    return false;
                }
            }
        }
        // Also reached when the dependency list is empty or when no listed dependency appears in
        // allIncrements.
        return true;
    }

    /**
     * allIncrements is only read for dependency checks; increment is the one to load, and its
     * exact name is the key used for de-duplication.
     */
    public void checkIncrement(List<Increment> allIncrements, final Increment increment){
        // The key is the full name, so "fixtures_3" and "fixtures_4" can both be in flight at
        // once.
        if(currentIncrements.containsKey(increment.name)){
            Timber.tag("NetworkLogs").d("@checkIncrement: %s; Cannot check increment -> it's already checking", increment.name);
        }else{
            Timber.tag("NetworkLogs").d("@checkIncrement: %s;", increment.name);
            LiveData<Resource<Boolean>> data = null;
            // baseId starts as app_id and is replaced by the season id for suffixed names; only
            // fixturesRepo.load receives this object.
            BaseId id = new BaseId();
            id.baseId = app_id;
            // Filled per case with the base names of the increments that must be saved first, then
            // handed to canLoad.
            List<String> incrementNames = new ArrayList<>();
            // Exact matches cover the app-level increments; any other name falls to the default
            // branch and is parsed as code_seasonId.
            switch (increment.name){
                case "leagues":
                    // Needs no dependency, so it can start as soon as its name is not already in
                    // flight.
                    data = dataRepo.load(increment, leagueDao, new RepoInfo<>(League.class, String.format("config/leagues_%d", app_id)));
                    break;
                case "seasons":
                    incrementNames.add("leagues");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, seasonDao, new RepoInfo<>(Season.class, String.format("config/seasons_%d", app_id)));
                    }else{
                        // Returning before anything is put in the map keeps the name free, so a
                        // later call can retry once the dependency is saved.
                        return;
                    }
                    break;
                case "tabs":
                    incrementNames.add("seasons");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, tabDao, new RepoInfo<>(Tab.class, String.format("config/tabs_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "tabs_names":
                    incrementNames.add("tabs");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, tabNamesDao, new RepoInfo<>(TabName.class, String.format("config/tabs_names_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "tabs_tables":
                    incrementNames.add("tabs");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, tabsTablesDao, new RepoInfo<>(TabsTable.class, String.format("config/tabs_tables_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "tabs_weeks":
                    incrementNames.add("tabs");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, tabsWeeksDao, new RepoInfo<>(TabsWeek.class, String.format("config/tabs_weeks_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "seasons_week_names":
                    incrementNames.add("seasons");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, weekNamesDao, new RepoInfo<>(WeekName.class, String.format("config/seasons_week_names_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "app_config":
                    data = dataRepo.load(increment, appConfigDao, new RepoInfo<>(BaseConfig.class, String.format("config/app_config_%d", app_id)));
                    break;
                case "push_groups":
                    incrementNames.add("seasons");
                    // "fixtures" is compared after stripping the suffix, so the fixtures of every
                    // listed season must be saved before push groups load.
                    incrementNames.add("fixtures");
                    incrementNames.add("tabs_names");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, pushGroupDao, new RepoInfo<>(PushGroup.class, String.format("config/push_groups_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "push_groups_names":
                    incrementNames.add("push_groups");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, pushGroupsNamesDao, new RepoInfo<>(PushGroupName.class, String.format("config/push_groups_names_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "push_groups_weeks":
                    incrementNames.add("push_groups");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, pushWeeksDao, new RepoInfo<>(PushWeek.class, String.format("config/push_groups_weeks_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "push_commands":
                    // Waits on both the command list and the push groups.
                    incrementNames.add("commands");
                    incrementNames.add("push_groups");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, pushCommandsDao, new RepoInfo<>(PushCommand.class, String.format("config/push_commands_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "ads":
                    data = dataRepo.load(increment, adDao, new RepoInfo<>(Ad.class, String.format("config/ads_%d", app_id)));
                    break;
                case "ad_names":
                    incrementNames.add("ads");
                    if(canLoad(allIncrements, incrementNames)){
                        data = dataRepo.load(increment, adsNamesDao, new RepoInfo<>(AdName.class, String.format("config/ad_names_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                case "commands":
                    // Command data is read from a "commands/" path instead of "config/".
                    data = dataRepo.load(increment, commandDao, new RepoInfo<>(Command.class, String.format("commands/commands_%d", app_id)));
                    break;
                case "commands_names":
                    incrementNames.add("commands");
                    if(canLoad(allIncrements, incrementNames)){
                        // The remote file is "command_names_<app_id>" although the increment is
                        // named "commands_names".
                        data = dataRepo.load(increment, commandNamesDao, new RepoInfo<>(CommandName.class, String.format("commands/command_names_%d", app_id)));
                    }else{
                        return;
                    }
                    break;
                default:
                    // Season-scoped increments are named "<code>_<season id>"
                    Pattern pattern = Pattern.matches("^([a-z_]*?)_([0-9]+?)$",increment.name) ? Pattern.compile("^([a-z_]*?)_([0-9]+?)$") : null;
                    // A name that fails the pattern leaves data null, so nothing is loaded or
                    // tracked for it.
                    if(pattern!=null){
                        Matcher matcher = pattern.matcher(increment.name);
                        String pageCode = "";
                        int season_id = 0;
                        // After the full match above, find succeeds; "" and 0 are only the
                        // defaults that fail the check further down.
                        if (matcher.find()){
                            pageCode = matcher.group(1);
                            String seasonIdString = matcher.group(2);
                            try {
                                // A digit run too large for an int, such as "9999999999", throws
                                // NumberFormatException and ends up as season 0.
                                season_id = seasonIdString==null || seasonIdString.isEmpty() ? 0 : Integer.parseInt(seasonIdString);
                            } catch (NumberFormatException nfe) {
                                season_id = 0;
                            }
                        }
                        // Set before the range check, but it is only used by the fixtures case.
                        id.baseId = season_id;
                        // A season of 0, as in "tables_0", or an empty code skips every case, so
                        // nothing is loaded.
                        if(season_id>0 && !pageCode.isEmpty()){
                            switch (pageCode){
                                case "fixtures":
                                    // Fixtures wait for command names and go through FixturesRepo
                                    // with the season id instead of a RepoInfo.
                                    incrementNames.add("commands_names");
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = fixturesRepo.load(increment, id);
                                    }else{
                                        return;
                                    }
                                    break;
                                case "matches_info":
                                    incrementNames.add("seasons");
                                    incrementNames.add("fixtures");
                                    if(canLoad(allIncrements, incrementNames)){
                                        // SeasonRepoInfo carries season_id as well as the path,
                                        // e.g. season 42 reads "match_info/matches_info_42".
                                        data = dataRepo.load(increment, matchInfoDao, new SeasonRepoInfo<>(MatchInfo.class, String.format("match_info/matches_info_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "tables":
                                    incrementNames.add("seasons");
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, tableDao, new SeasonRepoInfo<>(Table.class, String.format("tables/tables_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "tables_descs":
                                    // The remote file is "tables_descriptions_<season>" although
                                    // the code is "tables_descs".
                                    incrementNames.add("tables");
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, tableDescriptionsDao, new SeasonRepoInfo<>(TableDescription.class, String.format("tables/tables_descriptions_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "tables_names":
                                    incrementNames.add("tables");
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, tableNamesDao, new SeasonRepoInfo<>(TableName.class, String.format("tables/tables_names_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "tables_rows":
                                    incrementNames.add("tables");
                                    // Rows need both the table list and the command names saved.
                                    incrementNames.add("commands_names");
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, tableRowDao, new SeasonRepoInfo<>(TableRow.class, String.format("tables/tables_rows_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "events":
                                    // No dependency is added here, so canLoad returns true and the
                                    // else branch is never taken; bets, stats and lineups below
                                    // work the same way.
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, eventDao, new SeasonRepoInfo<>(Event.class, String.format("match_info/events_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "bets":
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, betDao, new SeasonRepoInfo<>(Bet.class, String.format("bets/bets_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "stats":
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, statsDao, new SeasonRepoInfo<>(Stat.class, String.format("stats/stats_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "lineups":
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, lineupsDao, new SeasonRepoInfo<>(Lineup.class, String.format("lineups/lineups_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                case "top_scorers":
                                    incrementNames.add("seasons");
                                    // Depends on the app-level commands, not on command names.
                                    incrementNames.add("commands");
                                    if(canLoad(allIncrements, incrementNames)){
                                        data = dataRepo.load(increment, topScorerDao, new SeasonRepoInfo<>(TopScorer.class, String.format("info/top_scorers_%d",season_id),season_id));
                                    }else{
                                        return;
                                    }
                                    break;
                                // A code with no case, such as "season_commands_12", leaves data
                                // null and nothing is tracked.
                                default:
                                    break;
                            }
                        }
                    }
                    break;
            }

            // Data is null only for names that matched no case or that failed the parsing; a
            // failed dependency check has already returned.
            if(data!=null){
                Timber.tag("NetworkLogs").d("@checkIncrement: %s; data != null", increment.name);
                // The entry is stored before observing, because observeForever can call back at
                // once if the load already holds a value; with the order reversed, a finished load
                // would be removed first and then left stale in the map.
                currentIncrements.put(increment.name, data);
                // The observer needs this final copy to remove itself and to compare the map entry
                // by identity.
                final LiveData<Resource<Boolean>> load = data;
                // observeForever has no lifecycle owner, so the observer stays until it removes
                // itself; LiveData requires this call on the main thread.
                data.observeForever(new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> booleanResource) {
                        // An emission with null data leaves the observer attached and the name in
                        // flight; a load that never emits data keeps its name blocked until
                        // clearIncrements.
                        if(booleanResource!=null && booleanResource.data!=null){
                            // Leaves its own load, and frees the name only while it still maps to
                            // that load: after clearIncrements a newer load of the name may hold it.
                            load.removeObserver(this);
                            // Compared by reference, so an entry put by a newer load of the same
                            // name is left in place.
                            if(currentIncrements.get(increment.name) == load){
                                currentIncrements.remove(increment.name);
                            }
                            Timber.tag("NetworkLogs").d("@checkIncrement: %s; data onChanged", increment.name);
                        }
                    }
                });
            }
        }
    }

    /**
     * Forgets in-flight names so they can be checked again; a load already running still detaches
     * its observer when it ends.
     */
    public void clearIncrements() {
        // The map is static, so this frees names for every instance; observers already attached
        // stay on their loads.
        currentIncrements.clear();
    }
}

/*
 * Drives the sync loop. start observes three ConfigViewModel values and posts the poll, which
 * reposts itself after each run. Any change of season, match or state reruns watch, which swaps
 * the Room subscription only when the key list or the today flag changes. Each new increments list
 * and each poll both run checkIncrements on the latest list, so an increment that is still unsaved
 * is requested again on the next poll. stop removes every registration and clears the watched
 * state, so a later start begins afresh.
 */
package com.zallario.fapi.util;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zallario.fapi.Config;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps Room in step with the data server while started. Every Config.updateTime ms it loads the
 * global increments (GlobalIncrementsRepo), and it watches the increments of what is being viewed:
 * the app-wide ones, the viewed season's, the open match's, and on today's matches the fixtures of
 * every season. Each increment whose value differs from its saved value goes to IncrementRepo,
 * which downloads and stores its file. Everything runs on the main thread; start() and stop() are
 * called there.
 */
public class NetworkService {
    /**
     * Each code is joined to the season id with an underscore: season 12 gives fixtures_12 through
     * top_scorers_12.
     */
    private static final String[] SEASON_CODES = {"fixtures", "matches_info", "tables", "tables_descs", "tables_names", "tables_rows", "top_scorers"};
    /**
     * Joined to the match id the same way: match 2001 gives events_2001, bets_2001, stats_2001 and
     * lineups_2001.
     */
    private static final String[] MATCH_CODES = {"events", "bets", "stats", "lineups"};

    private final Handler handler;
    private final IncrementDao incrementDao;
    private final ConfigViewModel configViewModel;
    private final IncrementRepo incrementRepo;
    private final GlobalIncrementsRepo globalIncrementsRepo;
    private final int appId;
    // Tablets show the open match beside the matches list (split view), so its increments are
    // watched there too.
    private final boolean isTablet;

    private boolean started = false;
    // true while a global increments load runs, so polls never overlap
    private boolean polling = false;
    /**
     * The key list and today flag of the current subscription. watch compares against them to skip
     * resubscribing. Both are null or stale after stop, but increments is null then, so the next
     * watch always subscribes.
     */
    private List<String> watchedKeys = null;
    private boolean watchedToday = false;
    private LiveData<List<Increment>> increments = null;
    /**
     * Never null: the empty list stands for no data yet, so checkIncrements can loop without a
     * check.
     */
    private List<Increment> lastIncrements = Collections.emptyList();

    /**
     * The emitted value is ignored. watch reads all three current values itself, so a change in
     * any one source reevaluates all of them.
     */
    private final Observer<Object> viewObserver = value -> watch();

    private final Observer<List<Increment>> incrementsObserver = list -> {
        lastIncrements = list == null ? Collections.emptyList() : list;
        checkIncrements();
    };

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // polling is cleared only when a resource that carries data arrives, so no new load
            // starts while one is still waiting for data.
            if (!polling) {
                polling = true;
                BaseId id = new BaseId();
                id.baseId = appId;
                LiveData<Resource<Boolean>> load = globalIncrementsRepo.load(null, id);
                // Emissions without data are ignored, and the observer detaches at the first one
                // that has data.
                load.observeForever(new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> resource) {
                        if (resource != null && resource.data != null) {
                            load.removeObserver(this);
                            polling = false;
                        }
                    }
                });
            }
            // A load that failed, or waited for another, is tried again
            checkIncrements();
            // Reposted on every run. stop removes the pending callback, which ends the loop.
            handler.postDelayed(this, Config.updateTime);
        }
    };

    public NetworkService(Context context, IncrementDao incrementDao, ConfigViewModel configViewModel, IncrementRepo incrementRepo,
                          GlobalIncrementsRepo globalIncrementsRepo, int appId, boolean isTablet) {
        // A handler on the main looper, so poll and everything it registers run on the main
        // thread, which observeForever requires.
        this.handler = new Handler(context.getMainLooper());
        this.incrementDao = incrementDao;
        this.configViewModel = configViewModel;
        this.incrementRepo = incrementRepo;
        this.globalIncrementsRepo = globalIncrementsRepo;
        this.appId = appId;
        this.isTablet = isTablet;
    }

    public void start() {
        // Makes start idempotent; a second run would add the observers again and start a second
        // poll loop.
        if (started) return;
        started = true;
        Timber.tag(Config.NETWORK_TAG).d("@NetworkService start");
        // observeForever delivers a value that is already set straight away, so watch can run
        // during start.
        configViewModel.getSeason().observeForever(viewObserver);
        configViewModel.getCurrentMatch().observeForever(viewObserver);
        configViewModel.getCurrentState().observeForever(viewObserver);
        handler.post(poll);
    }

    public void stop() {
        if (!started) return;
        started = false;
        Timber.tag(Config.NETWORK_TAG).d("@NetworkService stop");
        // The poll is removed first, so no run can start a load or check while the rest is torn
        // down.
        handler.removeCallbacks(poll);
        configViewModel.getSeason().removeObserver(viewObserver);
        configViewModel.getCurrentMatch().removeObserver(viewObserver);
        configViewModel.getCurrentState().removeObserver(viewObserver);
        if (increments != null) increments.removeObserver(incrementsObserver);
        increments = null;
        watchedKeys = null;
        lastIncrements = Collections.emptyList();
    }

    // Picks the increments to watch from what ConfigViewModel says is viewed
    private void watch() {
        Integer state = configViewModel.getCurrentStateValue();
        Season season = configViewModel.getSeasonValue();
        int match = configViewModel.getCurrentMatchValue();
        // A null state counts as neither today nor a shown match, which leaves only the season
        // keys.
        boolean today = state != null && state == Config.STATE_TODAY_MATCHES;
        boolean matchShown = state != null && (state == Config.STATE_OPEN_MATCH
                || (isTablet && (state == Config.STATE_MATCHES || today)));

        List<String> keys = new ArrayList<>();
        if (season != null) {
            for (String code : SEASON_CODES) keys.add(code + "_" + season.id);
        }
        // Only a positive match id adds match keys.
        if (matchShown && match > 0) {
            for (String code : MATCH_CODES) keys.add(code + "_" + match);
        }
        // Example: season 12 with open match 2001 gives the seven season keys and then the four
        // match keys. Reopening the same match builds an equal list and returns here, keeping the
        // current subscription.
        if (increments != null && today == watchedToday && keys.equals(watchedKeys)) return;

        // The old LiveData is detached first, so lists from the previous keys stop reaching
        // lastIncrements.
        if (increments != null) increments.removeObserver(incrementsObserver);
        watchedKeys = keys;
        watchedToday = today;
        increments = today ? incrementDao.getLiveWithFixturesIncrements(keys) : incrementDao.getLiveIncrements(keys);
        increments.observeForever(incrementsObserver);
    }

    private void checkIncrements() {
        List<Increment> all = lastIncrements;
        for (Increment increment : all) {
            // Each differing increment is passed along with the whole list. This repeats on every
            // call for as long as the two values differ.
            if (increment.value != increment.saved_value) {
                incrementRepo.checkIncrement(all, increment);
            }
        }
    }
}

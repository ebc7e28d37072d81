/*
 * Builds today's match list grouped by league tab. It observes fixtures inside a one-day window
 * that starts at local midnight. On each change it loads all match push groups on the disk
 * executor and attaches to each match the first group covering its season and week. It then sorts
 * the matches and skips those without a group. Rows are built on the main-thread executor, with a
 * LeagueNameUI header wherever the tab changes, and posted to the inherited data holder. The
 * observer is attached with observeForever, so setData detaches it from the old source and
 * onCleared detaches it at the end.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.comparators.TodayMatchesComparator;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;
import com.zallario.fapi.vo.model.ui.MatchPushGroupUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.LeagueNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class TodayMatchesViewModel extends BaseListViewModel<IsMatchRow> {

    /**
     * Starts as an empty MutableLiveData so that removeObserver has a target before the first real
     * query is set.
     */
    private LiveData<List<MatchRowSimpleUI>> listLiveData = new MutableLiveData<>();

    private final FixtureDao fixtureDao;
    private final PushGroupDao pushGroupDao;
    private final AppExecutors appExecutors;

    /**
     * Holds the value injected under the name "app_id"; it is used only by getAppId.
     */
    private int app_id;

    @Inject
    TodayMatchesViewModel(AppExecutors appExecutors, FixtureDao fixtureDao, PushGroupDao pushGroupDao, @Named("app_id") int app_id) {
        Timber.d("@constructor called");
        this.appExecutors = appExecutors;
        this.app_id = app_id;
        this.fixtureDao = fixtureDao;
        this.pushGroupDao = pushGroupDao;
    }

    public int getAppId() {
        return app_id;
    }

    @Override
    protected void setData(Bundle bundle) {
        // The old query must be detached before it is replaced. Otherwise the forever-observer
        // stays on the old LiveData and keeps posting rows alongside the new one.
        if (listLiveData != null){
            listLiveData.removeObserver(listObserver);
        }
        long dayStart = getCurrentDayTime();
        // The end bound is 86,400,000 ms after the computed midnight. On a daylight-saving change
        // day this is an hour off from the next local midnight.
        long dayEnd = dayStart + (24*60*60*1000);
        listLiveData = fixtureDao.getMatchesByDate(dayStart, dayEnd);
        listLiveData.observeForever(listObserver);
    }

    private long getCurrentDayTime() {
        String pattern = "EEEE d MMMM yyyy";
        // Formats now as a day-only string and parses it back with the same format and default
        // time zone, which drops the time of day. For example, 15:30 becomes 00:00 of that day as
        // epoch milliseconds. If parsing fails, the current instant is returned instead.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        Date now = new Date();
        String day = sdf.format(now);
        Date midnight = now;
        try {
            midnight = sdf.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return midnight.getTime();
    }

    /**
     * Linear scan that returns the first push group matching the season and listing the week, or
     * null if none does. When several groups cover the same season and week, list order picks the
     * winner.
     */
    private PushGroup findPushGroup(List<MatchPushGroupUI> pushGroupUIList, int season_id, int week) {
        PushGroup pushGroup = null;
        for(MatchPushGroupUI pushGroupUI: pushGroupUIList) {
            boolean find = false;
            if(pushGroupUI.pushGroup.season_id == season_id) {
                for(PushWeek pushWeek: pushGroupUI.weeks) {
                    if(pushWeek.week == week) {
                        find = true;
                        break;
                    }
                }
                if(find) {
                    pushGroup = pushGroupUI.pushGroup;
                    break;
                }
            }
        }
        return pushGroup;
    }

    private Observer<List<MatchRowSimpleUI>> listObserver = new Observer<List<MatchRowSimpleUI>>() {
        @Override
        public void onChanged(final List<MatchRowSimpleUI> matchRowUIS) {
            appExecutors.diskIO().execute(() -> {
                // The DAO call here returns a plain list, so it runs on the disk executor.
                // Building the rows then hops back to the main thread.
                final List<MatchPushGroupUI> pushGroupUIS = pushGroupDao.getMatchPushGroupsUI();
                appExecutors.mainThread().execute(() -> {
                    List<IsMatchRow> rows = new ArrayList<>();
                    Timber.d("Matches size: %d", matchRowUIS != null ? matchRowUIS.size() : 0);
                    Timber.d("Matches pushGroupUIS size: %d", pushGroupUIS.size());
                    // tab starts at 0, so for tabs 3, 3, 5 headers go before the first 3 and
                    // before the 5. A leading group with tab 0 gets no header.
                    int tab = 0;
                    if (matchRowUIS != null) {
                        for(MatchRowSimpleUI matchRowSimpleUI: matchRowUIS) {
                            // Each match gets its push group before the sort, because the grouping
                            // loop below reads pushGroup.
                            matchRowSimpleUI.pushGroup = findPushGroup(pushGroupUIS, matchRowSimpleUI.match.season_id, matchRowSimpleUI.match.week);
                        }
                        // Sorts the DAO's emitted list in place rather than a copy.
                        Collections.sort(matchRowUIS, new TodayMatchesComparator());
                        for(MatchRowSimpleUI matchRowUI: matchRowUIS) {
                            // Matches that no push group covers are left out entirely, headers
                            // included.
                            if(matchRowUI.pushGroup == null) {
                                continue;
                            }
                            if(tab != matchRowUI.pushGroup.tab) {
                                tab = matchRowUI.pushGroup.tab;
                                rows.add(new LeagueNameUI(tab));
                            }
                            rows.add(matchRowUI);
                        }
                    }
                    // postValue delivers asynchronously even from the main thread. With no
                    // matches, an empty list is still posted.
                    data.postValue(rows);
                });
            });
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the forever-observer from the last source. Otherwise it would keep receiving
        // emissions after the view model is cleared.
        listLiveData.removeObserver(listObserver);
        Timber.d("@onCleared called");
    }
}

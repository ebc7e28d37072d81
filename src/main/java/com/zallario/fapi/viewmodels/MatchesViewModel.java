/*
 * Supplies a screen with a season's fixtures as one flat list in which a day header row comes
 * before each run of matches on the same day. The bundle can carry an encoded weeks filter that
 * narrows the list. Fixture LiveData from FixtureDao is reshaped through Transformations.map. The
 * push-group lookup and a single fixture update both run on the disk executor, and the lookup
 * result is handed to the callback on the main thread.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.callback.OnPushGroupFind;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MatchesViewModel extends BaseViewModel<List<IsMatchRow>> {

    private final FixtureDao fixtureDao;
    private final PushGroupDao pushGroupDao;
    private final AppExecutors appExecutors;

    @Inject
    MatchesViewModel(AppExecutors appExecutors, FixtureDao fixtureDao, PushGroupDao pushGroupDao) {
        Timber.d("@constructor called");
        this.appExecutors = appExecutors;
        this.fixtureDao = fixtureDao;
        this.pushGroupDao = pushGroupDao;
    }

    /**
     * Looks up the push group for a season, narrowed to the given weeks when there are any. The
     * query runs on the disk executor and the callback fires later on the main-thread executor, so
     * the result is never synchronous. The weeks array is read on the background thread, so
     * callers shouldn't change it after the call.
     */
    public void getPushGroup(int season_id, SparseIntArray weeks, OnPushGroupFind callback) {
        appExecutors.diskIO().execute(() -> {
            PushGroup pushGroup;
            if(weeks.size() > 0) {
                pushGroup = pushGroupDao.getPushGroup(season_id, Functions.ConvertToIntList(weeks));
            } else {
                pushGroup = pushGroupDao.getPushGroup(season_id);
            }
            appExecutors.mainThread().execute(() -> callback.onFind(pushGroup));
        });
    }

    /**
     * Fire-and-forget: runs fixtureDao.simpleUpdate off the main thread and reports nothing back,
     * not even failure.
     */
    public void simpleUpdate(int match_id) {
        appExecutors.diskIO().execute(() -> {
            fixtureDao.simpleUpdate(match_id);
        });
    }

    @Override
    protected LiveData<List<IsMatchRow>> loadDataFromDatabase(Bundle bundle) {
        // When the parsed weeks array is empty, every match of the season under "ID" is loaded.
        // Bundle.getInt gives 0 if "ID" is missing.
        SparseIntArray weeks = Functions.convertStringToSparseIntArray(bundle.getString("weeks", ""));
        LiveData<List<MatchRowSimpleUI>> liveData;
        if(weeks.size() > 0) {
            liveData = fixtureDao.getMatches(bundle.getInt("ID"), Functions.ConvertToIntList(weeks));
        } else {
            liveData = fixtureDao.getAllMatches(bundle.getInt("ID"));
        }
        return Transformations.map(liveData, matchRowSimpleUIS -> {
            List<IsMatchRow> list = new ArrayList<>();
            DayNameUI dayNameUI = null;
            // A null emission still yields an empty list, never null.
            if (matchRowSimpleUIS != null) {
                for(MatchRowSimpleUI matchRowUI: matchRowSimpleUIS) {
                    // Each match is compared only with the last header, so input out of day order
                    // repeats headers. For days A, A, B the list becomes header A, match, match,
                    // header B, match.
                    if(dayNameUI == null || dayNameUI.baseDate.getDayTime() != matchRowUI.match.start_date.getDayTime()) {
                        dayNameUI = new DayNameUI();
                        dayNameUI.baseDate = matchRowUI.match.start_date;
                        list.add(dayNameUI);
                    }
                    list.add(matchRowUI);
                }
            }
            return list;
        }
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}

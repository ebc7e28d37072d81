/*
 * Supplies a season's week list as LiveData from the fixture DAO and picks the query from the
 * state bundle. If the bundle names allowed weeks, only those weeks are requested; otherwise every
 * week of the season is. Both queries also receive the current time in milliseconds.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.ui.WeekUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WeeksDataViewModel extends BaseViewModel<List<WeekUI>>
{
    private final FixtureDao fixtureDao;

    @Inject
    WeeksDataViewModel(FixtureDao fixtureDao)
    {
        Timber.d("@constructor called");
        this.fixtureDao = fixtureDao;
    }

    @Override
    protected LiveData<List<WeekUI>> loadDataFromDatabase(Bundle stateBundle)
    {
        // stateBundle is read without a null check, so it must not be null, and a missing
        // season_id key makes getInt return 0.
        SparseIntArray weeksAvailable = Functions.convertStringToSparseIntArray(stateBundle.getString("allowed_weeks", ""));
        if (weeksAvailable.size() > 0)
        {
            return fixtureDao.getWeeks(stateBundle.getInt("season_id"), Functions.ConvertToIntList(weeksAvailable), System.currentTimeMillis());
        }
        else
        {
            return fixtureDao.getAllWeeks(stateBundle.getInt("season_id"), System.currentTimeMillis());
        }

    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        Timber.d("@onCleared called");
    }


}

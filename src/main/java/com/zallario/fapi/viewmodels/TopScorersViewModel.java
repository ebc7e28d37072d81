/*
 * Exposes the top-scorer rows for the season whose id is stored under "ID" in the bundle, passing
 * the DAO's LiveData through unchanged.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TopScorersViewModel extends BaseViewModel<List<TopScorerRowUI>> {

    private final TopScorerDao topScorerDao;

    @Inject
    public TopScorersViewModel(TopScorerDao topScorerDao) {
        Timber.d("@constructor called");
        this.topScorerDao = topScorerDao;
    }

    @Override
    protected LiveData<List<TopScorerRowUI>> loadDataFromDatabase(Bundle bundle) {
        // Bundle.getInt returns 0 when "ID" is missing, so the query then runs for season id 0.
        return topScorerDao.getTopScorers(bundle.getInt("ID"));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}

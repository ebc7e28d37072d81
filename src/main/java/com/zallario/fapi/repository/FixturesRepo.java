/*
 * Fixtures repository built on BaseRepo: each load requests the fixtures for
 * additional_info.baseId and, when the response is new, merges it into the FixtureDao rows stored
 * for the same id. Because a FixtureDao is passed as the dao, BaseRepo advances the increment
 * after each successful save.
 */
package com.zallario.fapi.repository;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class FixturesRepo extends BaseRepo<Fixture, FixtureDao> {

	@Inject
	FixturesRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, FixtureDao fixtureDao, @Named("api_version") int api_version) {
		super(appExecutors, webService, incrementDao, fixtureDao, api_version);
	}

	@Override
	LiveData<String> requestCall(BaseId additional_info) {
		Timber.e("DDD FixturesRepo requestCall:%s_%d", "fixtures", additional_info.baseId);
		return webService.getFixtures(api_version, additional_info.baseId);
	}

	@Override
	void saveResult(BaseData<Fixture> data, BaseId additional_info) {
		Timber.e("DDD FixturesRepo saveResult:%s_%d", "fixtures", additional_info.baseId);
		// save data to DB from webService
		List<Fixture> fixtures = dao.getFixtures(additional_info.baseId);

		// start_date is derived from start_time on every received fixture before the diff, so
		// inserted and updated rows carry the converted date.
		for( Fixture f : data.data ){
			f.start_date = new BaseDate( f.start_time );
		}

		List<Fixture> fixturesInsert = Functions.getToInsertList(fixtures, data.data);
		List<Fixture> fixturesUpdate = Functions.getToUpdateList(fixtures, data.data);
		List<Fixture> fixturesDelete = Functions.getToDeleteList(fixtures, data.data);
		// Only stored rows for this baseId enter the diff, so fixtures stored under other ids are
		// never placed in these lists.
		dao.checkLists( fixturesInsert, fixturesUpdate, fixturesDelete );
		Timber.e("DDD FixturesRepo savedResult:%s_%d", "fixtures", additional_info.baseId);
	}

	@Override
	void onFetchDataFailed() {

	}
}

/*
 * Shared base for repositories that refresh one data set from the web service through
 * NetworkBoundResource. A subclass supplies the request, the database write and a failure hook.
 * load wires these into the resource and compares the response's cache_inc with an Increment's
 * saved_value to decide whether anything is written. After a write through a non-null dao, the
 * increment is advanced, so an identical later response is skipped.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

import timber.log.Timber;

abstract class BaseRepo<ObjectType, ObjectDao> {
	private AppExecutors appExecutors;
	WebService webService;
	IncrementDao incrementDao;
	/**
	 * May be null; GlobalIncrementsRepo passes null, which switches saveCallResult to the
	 * global-increment fallback and skips the increment update.
	 */
	ObjectDao dao;
	final int api_version;

	BaseRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, ObjectDao dao, int api_version) {
		this.appExecutors = appExecutors;
		this.webService = webService;
		this.incrementDao = incrementDao;
		this.dao = dao;
		this.api_version = api_version;
	}

	public LiveData<Resource<Boolean>> load(Increment increment, final BaseId additional_info) {
		return load(increment, additional_info, null);
	}

	public LiveData<Resource<Boolean>> load(Increment increment, final BaseId additional_info, final ReloadCallback reload_callback) {
		// The response class is the first type argument of the concrete subclass, for example
		// Fixture for FixturesRepo, so a subclass must bind ObjectType to a real class.
		Class type = Functions.getGenericParameterClass(this.getClass(), 0);
		return new NetworkBoundResource<ObjectType>(appExecutors, type) {

			@Override
			protected boolean saveCallResult(@NonNull BaseData<ObjectType> item) {
				Timber.tag("NetworkLogs").d("@saveCallResult");
        Increment inc = increment;
        if(inc == null && dao == null){
          // no increment and no dao: use the global increment
          inc = incrementDao.getIncrement("global");
          if(inc == null){
            // global increment not stored yet
            inc = new Increment();
            inc.name = "global";
            inc.value = -1;
          }
        }

        // if inc is the same data is not updated
        if(item.cache_inc != 0 && item.cache_inc != inc.saved_value) {
          try{

            if( dao != null ) {
              // store the new cache_inc in the increment
              Increment inc_update = new Increment();
              inc_update.name = inc.name;
              inc_update.value = item.cache_inc;
              inc_update.saved_value = item.cache_inc;
              // The data is written before the increment, so if saveResult throws, the increment
              // keeps its old value and the next load tries again.
              saveResult(item, additional_info);
              incrementDao.update(inc_update);
            } else {
              saveResult(item, additional_info);
            }
            if( reload_callback != null ) reload_callback.onReload( true );
            return true;
          }catch (Exception e){
            Timber.e("BaseRepo saveCallResult exception:%s", inc);
            Timber.e(e);
          }
        }
				if( reload_callback != null ) reload_callback.onReload( false );
				return false;
			}

			@NonNull
			@Override
			protected LiveData<String> createCall() {
				Timber.tag("NetworkLogs").d("@createCall");
				return requestCall(additional_info);
			}

			@Override
			protected void onFetchFailed() {
				// The subclass hook runs after the base failure handling, and the callback is told
				// that no reload happened.
				super.onFetchFailed();
				Timber.tag("NetworkLogs").d("@onFetchFailed");
				onFetchDataFailed();
				if( reload_callback != null ) reload_callback.onReload( false );
			}
		}.asLiveData();
	}

	abstract LiveData<String> requestCall(final BaseId additional_info);

	abstract void saveResult(BaseData<ObjectType> data, final BaseId additional_info);

	abstract void onFetchDataFailed();
}

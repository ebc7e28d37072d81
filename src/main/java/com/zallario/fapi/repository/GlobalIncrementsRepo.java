/*
 * Keeps the local Increment table in line with the server's list of global increments. Because the
 * dao is null, BaseRepo compares the response against the stored "global" increment and does not
 * advance it itself. saveResult instead drops per-object and dynamic_links entries, diffs the rest
 * against the stored rows, and inserts or updates "global" with the response's cache_inc.
 */
package com.zallario.fapi.repository;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class GlobalIncrementsRepo extends BaseRepo<Increment, Object> {

	@Inject
	GlobalIncrementsRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, @Named("api_version") int api_version) {
		super(appExecutors, webService, incrementDao, null, api_version);
	}

	@Override
	LiveData<String> requestCall(BaseId additional_info) {
		// additional_info must be non-null; its baseId is passed through as the request argument.
		return webService.getGlobalIncrements(api_version, additional_info.baseId );
	}

	@Override
	void saveResult(BaseData<Increment> data, BaseId additional_info) {
		// skip per-object increments (name_id_id) and dynamic links
		Pattern pattern = Pattern.compile("^([a-z_]*?)_([0-9]+?)_([0-9]+?)$");
		// Iterates over a copy because entries are removed from data.data inside the loop; an
		// entry already removed by the first check is simply not found by the second.
		for( Increment inc : new ArrayList<>(data.data) ){
			if( pattern.matcher(inc.name).find() ) data.data.remove( inc );
			if( "dynamic_links".equals(inc.name) ) data.data.remove( inc );
		}

		List<Increment> increments = incrementDao.getIncrements();
    List<Increment> incrementsInsert = Functions.getToInsertList( increments, data.data );
    List<Increment> incrementsUpdate = Functions.getToUpdateList( increments, data.data );
    List<Increment> incrementsDelete = Functions.getToDeleteList( increments, data.data );
    // find the stored global increment
    Increment theGlobal = null;
		for( Increment inc : increments ){
			if( inc.name.equals( "global" ) ){
				theGlobal = inc;
				break;
			}
		}
		boolean useGlobalRemove = false;
		// Example: with no stored global and cache_inc 57, a new global with value and saved_value
		// 57 is inserted, so a later response carrying 57 fails BaseRepo's check and writes
		// nothing.
		if( theGlobal == null ){
		  theGlobal = new Increment();
		  theGlobal.name = "global";
		  theGlobal.value = data.cache_inc;
		  theGlobal.saved_value = data.cache_inc;
			incrementsInsert.add( theGlobal );
    }else{
      useGlobalRemove = true;
      // update the existing global increment and keep it from deletion
      theGlobal.value = data.cache_inc;
      theGlobal.saved_value = data.cache_inc;
			// The stored global is kept out of the delete list so the diff cannot remove it; it is
			// passed to checkListsWithGlobal instead.
			for( Increment inc : new ArrayList<>(incrementsDelete) ){
				if( "global".equals(inc.name) ) incrementsDelete.remove( inc );
      }
    }
    Timber.d("incrementsInsert:"+incrementsInsert.toString());
    Timber.d("incrementsUpdate:"+incrementsUpdate.toString());
    Timber.d("incrementsDelete:"+incrementsDelete.toString());
    if( useGlobalRemove ){
      incrementDao.checkListsWithGlobal( incrementsInsert, incrementsUpdate, incrementsDelete, theGlobal );
    }else incrementDao.checkLists( incrementsInsert, incrementsUpdate, incrementsDelete );
	}

	@Override
	void onFetchDataFailed() {}
}

/*
 * Loads any table described by a RepoInfo, which gives the file name to request, the object class
 * to parse and, for SeasonRepoInfo, a season filter. Each load call builds a NetworkBoundResource
 * that fetches the file. When the response's cache_inc is new, it writes a diff of the stored rows
 * against the response through the given dao and then advances the named Increment. Unlike
 * BaseRepo, it has no reload callback and no global-increment fallback.
 */
package com.zallario.fapi.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.BaseDataDao;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.network.BaseData;
import com.zallario.fapi.vo.utils.RepoInfo;
import com.zallario.fapi.vo.utils.SeasonRepoInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class DataRepo {
  private final AppExecutors appExecutors;
  private final WebService webService;
  private final IncrementDao incrementDao;
  private final int api_version;

  @Inject
  DataRepo(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, @Named("api_version") int api_version){
    this.appExecutors = appExecutors;
    this.webService = webService;
    this.incrementDao = incrementDao;
    this.api_version = api_version;
  }

  private LiveData<String> requestCall(String fileName){
    Timber.e("DDD DataRepo requestCall:%s", fileName);
    return webService.getData(api_version, fileName);
  }

  /**
   * Reads the current rows, limited to one season when repoInfo is a SeasonRepoInfo, and passes
   * the insert, update and delete lists from the Functions diff helpers to the dao in a single
   * checkLists call.
   */
  private <ObjectType> void saveResult(BaseData<ObjectType> data, BaseDataDao<ObjectType> objectDao, RepoInfo repoInfo){
    List<ObjectType> objects;
    if(repoInfo instanceof SeasonRepoInfo){
      objects = objectDao.getDataWithSeason(((SeasonRepoInfo) repoInfo).getSeasonId());
    }else{
      objects = objectDao.getData();
    }
    List<ObjectType> toInsert = Functions.getToInsertList(objects, data.data);
    List<ObjectType> toUpdate = Functions.getToUpdateList(objects, data.data);
    List<ObjectType> toDelete = Functions.getToDeleteList(objects, data.data);
    objectDao.checkLists(toInsert, toUpdate, toDelete);
  }

  /**
   * increment must be non-null, because saveCallResult reads its name and saved_value.
   */
  public <ObjectType> LiveData<Resource<Boolean>> load(Increment increment, BaseDataDao<ObjectType> objectDao, RepoInfo repoInfo){
    return new NetworkBoundResource<ObjectType>(appExecutors, repoInfo.getObjectClass()) {

      @Override
      protected boolean saveCallResult(@NonNull BaseData<ObjectType> item) {
        Timber.e("DDD DataRepo saveCallResult:%s", increment.name);
        // Skipped when cache_inc is 0 or equals the stored saved_value; for example, a stored 7
        // and a received 7 return false without touching the database.
        if(item.cache_inc != 0 && item.cache_inc != increment.saved_value) {
          try {
            // store the new cache_inc in the increment
            Increment update = new Increment();
            update.name = increment.name;
            update.value = item.cache_inc;
            update.saved_value = item.cache_inc;

            // Rows are saved before the increment is advanced, so an exception leaves the old
            // saved_value and a later load retries the write.
            saveResult(item, objectDao, repoInfo);

            incrementDao.update(update);
            Timber.i("DDD DataRepo saveCallResult success: inc_name=" + increment.name + "; old_value=" + increment.saved_value + "; new_value=" + item.cache_inc);
          } catch (Exception e) {
            Timber.e("DDD DataRepo saveCallResult exception:%s", increment);
            Timber.e(e);
            return false;
          }
          return true;
        }
        return false;
      }

      @NonNull
      @Override
      protected LiveData<String> createCall() {
        return requestCall(repoInfo.getFileName());
      }

      @Override
      protected void onFetchFailed() {
        super.onFetchFailed();
        onFetchDataFailed();
      }
    }.asLiveData();
  }

  /**
   * Empty hook, called after NetworkBoundResource's own failure handling.
   */
  private void onFetchDataFailed(){

  }
}

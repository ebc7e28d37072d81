package com.zallario.fapi.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.ApiResponse;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.network.BaseData;

/**
 * One server fetch stored into Room. The request starts when asLiveData() is observed; the body is
 * decoded (ApiResponse) and saved on the disk executor. asLiveData() holds Resource(null) while the
 * load runs, then Resource(true) when saveCallResult stored it, else Resource(false) (an undecodable
 * or missing body calls onFetchFailed).
 */
abstract class NetworkBoundResource<ResultType> {

    private final MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();

    @MainThread
    NetworkBoundResource(AppExecutors appExecutors, Class<ResultType> type) {
        result.setValue(new Resource<>(null));
        LiveData<String> response = createCall();
        result.addSource(response, body -> {
            result.removeSource(response);
            appExecutors.diskIO().execute(() -> {
                BaseData<ResultType> data = new ApiResponse(body).getBody(type);
                boolean saved = false;
                if (data == null) {
                    onFetchFailed();
                } else {
                    saved = saveCallResult(data);
                }
                final boolean stored = saved;
                appExecutors.mainThread().execute(() -> result.setValue(new Resource<>(stored)));
            });
        });
    }

    protected abstract boolean saveCallResult(@NonNull BaseData<ResultType> item);

    @NonNull
    protected abstract LiveData<String> createCall();

    protected void onFetchFailed() {
    }

    public LiveData<Resource<Boolean>> asLiveData() {
        return result;
    }
}

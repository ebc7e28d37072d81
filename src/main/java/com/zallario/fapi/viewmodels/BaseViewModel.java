/*
 * Keeps the latest parameters in a MutableLiveData and derives the loaded data from them with
 * switchMap.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

/**
 * Loads T from the database for the last parameters given: each setNewParams switches the one
 * LiveData that getLiveData returns to loadDataFromDatabase(params).
 */
public abstract class BaseViewModel<T> extends ViewModel {

    private final MutableLiveData<Bundle> params = new MutableLiveData<>();
    /**
     * switchMap drops the previous source when the params change, so rows from an older query stop
     * arriving. Nothing loads before the first setNewParams, or while the result has no active
     * observer.
     */
    private final LiveData<T> liveData = Transformations.switchMap(params, this::loadDataFromDatabase);

    protected abstract LiveData<T> loadDataFromDatabase(Bundle bundle);

    public void setNewParams(Bundle bundle) {
        // setValue must be called on the main thread.
        params.setValue(bundle);
    }

    public LiveData<T> getLiveData() {
        return liveData;
    }
}

/*
 * Republishes rows from a source that can be replaced. Subclasses point data at a new LiveData in
 * setData, and getRowsById moves the single forwarding observer onto it. The UI observes
 * currentRows only and never needs to resubscribe.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

public abstract class BaseListViewModel<T> extends ViewModel {

    private MutableLiveData<List<T>> currentRows = new MutableLiveData<>();
    /**
     * Starts as an empty MutableLiveData. setData may replace it, or set it to null, which leaves
     * nothing attached.
     */
    protected MutableLiveData<List<T>> data = new MutableLiveData<>();

    /**
     * Mirrors whichever source is attached into currentRows.
     */
    private final Observer<List<T>> observer = rows -> {
        currentRows.setValue(rows);
    };

    public LiveData<List<T>> getCurrentRows() {
        return currentRows;
    }

    protected abstract void setData(Bundle bundle);

    /**
     * Detaches before setData may swap data, so only the newest source feeds currentRows.
     */
    public void getRowsById(Bundle bundle) {
        if(data != null) {
            data.removeObserver(observer);
        }
        setData(bundle);
        if(data != null) {
            data.observeForever(observer);
        }
    }

}

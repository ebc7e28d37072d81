/*
 * Exposes all push groups from PushGroupDao as LiveData for a settings screen, copying each
 * emission into a new list.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsViewModel extends BaseViewModel<List<PushGroupUI>> {

    private final PushGroupDao pushGroupDao;

    @Inject
    public SettingsViewModel(PushGroupDao pushGroupDao) {
        Timber.d("@constructor called");
        this.pushGroupDao = pushGroupDao;
    }

    @Override
    protected LiveData<List<PushGroupUI>> loadDataFromDatabase(Bundle bundle) {
        // The bundle is ignored. Each emission is copied into a fresh ArrayList, and a null
        // emission becomes an empty list, so observers never receive null.
        return Transformations.map(pushGroupDao.getPushGroupsUI(), pushGroupUIS -> {
            List<PushGroupUI> list = new ArrayList<>();
            if(pushGroupUIS != null){
                list.addAll(pushGroupUIS);
            }
            return list;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}

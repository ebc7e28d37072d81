/*
 * Holds the app's current ScreenState as LiveData, starting at MATCHES, and passes analytics
 * events to the injected FirebaseAnalytics. The injector fills these fields after construction, so
 * logEvent must not run before injection has finished.
 */
package com.zallario.fapi.viewmodels

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zallario.fapi.enums.ScreenState
import com.zallario.fapi.util.Util.asLiveData
import com.zallario.fapi.util.Util.log
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class MainViewModel @Inject constructor() : ViewModel() {

    @JvmField
    @Inject
    @field:Named("isTablet")
    var isTablet: Boolean = false

    @Inject
    lateinit var sharedPreferences : SharedPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val _screenState: MutableLiveData<ScreenState> = MutableLiveData()
    /**
     * Observers get a read-only view, and after init only setScreenState writes to it.
     */
    val screenState: LiveData<ScreenState> = _screenState.asLiveData()

    init {
        _screenState.value = ScreenState.MATCHES
        "MainViewModel".log()
    }

    /**
     * The screen now shown; NavigationController sets it from ConfigViewModel's state.
     */
    fun setScreenState(state: ScreenState) {
        // Skipping equal values stops observers from getting the same state again. LiveData's
        // value setter must run on the main thread.
        if (_screenState.value != state) _screenState.value = state
    }

    fun test(){
        "MainViewModel test: $this".log()
    }

    fun logEvent(event_name: String, bundle: Bundle?){
        firebaseAnalytics.logEvent(event_name, bundle)
    }

}

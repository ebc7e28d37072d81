package com.zallario.fapi.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zallario.fapi.vo.model.config.BaseAbstractConfig
import timber.log.Timber

object Util {

    /**
     * Logs at debug level, under "FootballAPI" unless another tag is given.
     */
    fun String.log(tag: String="FootballAPI"){
        Timber.tag(tag).d(this)
    }

    const val UPDATE_INTERVAL = 2000

    //Returns the config's value, or the default when no config is given
    fun <T> getValueFromConfig(config: BaseAbstractConfig<T>?, default: T): T {
        return if (config == null) default else config.value
    }

    /**
     * Returns the same instance typed as LiveData. Setters are hidden only by the type.
     */
    fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
        return this
    }

}

/*
 * Stores two notification-related flags in a private SharedPreferences file named AppConfig; each
 * getter returns false until its flag has been written.
 */
package com.zallario.fapi

import android.content.Context

class AppConfig(context: Context) {
    private val sharedPreferences = context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE)

    var isNotificationPermissionGranted: Boolean
        get() = sharedPreferences.getBoolean("isNotificationPermissionGranted", false)
        set(value) {
            // apply() writes to disk in the background, but the getter sees the new value at once.
            sharedPreferences.edit().putBoolean("isNotificationPermissionGranted", value)
                .apply()
        }

    var userDeniedPushDialog: Boolean
        get() = sharedPreferences.getBoolean("userDeniedPushDialog", false)
        set(value) {
            sharedPreferences.edit().putBoolean("userDeniedPushDialog", value)
                .apply()
        }
}

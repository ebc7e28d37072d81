/*
 * Defines the four notification channels and registers them with the system; Notificator picks a
 * channel by its id string.
 */
package com.zallario.fapi.push

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

enum class PushChannel(val channelName: String, val id: String, val importance: Int) {
    START_MATCH("Match started", "start", NotificationManager.IMPORTANCE_HIGH),
    GOAL("Goal", "goal", NotificationManager.IMPORTANCE_HIGH),
    FINISH_MATCH("Match finished", "finish", NotificationManager.IMPORTANCE_HIGH),
    OTHER("Other", "other", NotificationManager.IMPORTANCE_DEFAULT);

    companion object {
        /**
         * Needs API 26 or later, so callers must check the version first. Re-creating an existing
         * id updates little beyond its name, so changing importance or vibration here does not
         * reach channels already on a device.
         */
        @TargetApi(26)
        fun createChannels(context: Context) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            for (channel in values()) {
                val mChannel =
                    NotificationChannel(channel.id, channel.channelName, channel.importance)
                mChannel.enableVibration(true)
                mChannel.enableLights(true)
                manager.createNotificationChannel(mChannel)
            }
        }
    }
}

/*
 * Maps a helper task to the object that carries it out. getWorker picks a HelperWorker by the
 * task's action, returns null for any other action, and doTask then does the work. Both workers
 * act only on the shared preferences of the HelperViewModel passed in.
 */
package com.zallario.fapi.vo.network.helper

import com.zallario.fapi.ui.dialogs.DevSettingsEnum
import com.zallario.fapi.viewmodels.HelperViewModel

/**
 * The work of one helper task.
 */
abstract class HelperWorker(val task: Task, val helperViewModel: HelperViewModel) {
    abstract fun doTask()
}

/**
 * The workers of the helper tasks, by the task's action:
 * - "resend_subscription": forgets the subscription the server has ("SENT_CONFIG"), so that the
 *   next FCMViewModel.saveToken sends it again;
 * - "dev_option": sets a developer option, sent_data {"key": "<DevSettingsEnum key>", "value": true}.
 * Any other action has no worker.
 */
object WorkerFactory {

    /**
     * JvmStatic lets Java call WorkerFactory.getWorker directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun getWorker(task: Task, helperViewModel: HelperViewModel): HelperWorker? = when (task.action) {
        "resend_subscription" -> ResendSubscriptionWorker(task, helperViewModel)
        "dev_option" -> DevOptionWorker(task, helperViewModel)
        else -> null
    }
}

class ResendSubscriptionWorker(task: Task, helperViewModel: HelperViewModel) : HelperWorker(task, helperViewModel) {
    override fun doTask() {
        // apply writes to disk in the background, but the key is gone from the in-memory
        // preferences at once, so a read right after already misses it.
        helperViewModel.sharedPreferences.edit().remove("SENT_CONFIG").apply()
    }
}

class DevOptionWorker(task: Task, helperViewModel: HelperViewModel) : HelperWorker(task, helperViewModel) {
    override fun doTask() {
        val data = task.getData()
        // If the key is absent, or no DevSettingsEnum has an equal settingsKey, the task returns
        // without writing anything.
        val option = DevSettingsEnum.values().firstOrNull { it.settingsKey == data.get("key")?.asString } ?: return
        // A missing value writes the option's defaultValue; e.g. {"key": k} alone resets that
        // option to its default.
        helperViewModel.sharedPreferences.edit().putBoolean(option.settingsKey, data.get("value")?.asBoolean ?: option.defaultValue).apply()
    }
}

/*
 * Bundles a task list with the HelperViewModel those tasks run against.
 */
package com.zallario.fapi.vo.network.helper

import com.zallario.fapi.viewmodels.HelperViewModel

data class HelperResponse(
    val t: List<Task>,
    val helperViewModel: HelperViewModel
) {
    fun doTasks() {
        // Runs the tasks one after another in list order, and an empty list does nothing.
        t.forEach {
            it.doIt(helperViewModel)
        }
    }
}

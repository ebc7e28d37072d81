package com.zallario.fapi.vo.network.helper

import com.zallario.fapi.viewmodels.HelperViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser

data class Task(
    val id: Int,
    val action: String,
    //Data que se envia es un json cualquiera parseable mediante getData()
    val sent_data: String
) {

    fun doIt(helperViewModel: HelperViewModel) {
        // getWorker may return null, and then the task is skipped without error.
        val worker = WorkerFactory.getWorker(this, helperViewModel)
        worker?.doTask()
    }

    fun getData(): JsonObject {
        // Throws if sent_data is not valid JSON or is not a JSON object.
        return JsonParser().parse(sent_data).asJsonObject
    }
}

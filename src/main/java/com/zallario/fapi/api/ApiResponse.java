/*
 * Turns a raw response string into a BaseData<T>. getBody decodes the text with
 * Functions.decodeResponse, logs it, and parses it with Gson against the generic type that
 * Functions.getType builds from BaseData and the requested class.
 */
package com.zallario.fapi.api;

import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.network.BaseData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import timber.log.Timber;

public class ApiResponse {

    private String body;

    public ApiResponse(String response) {
        body = response;
    }

    public <T> BaseData<T> getBody(Class<T> dataClass) {

        if (!isSuccessful()) {
            return null;

        }
        String decodedBody = Functions.decodeResponse(body);
        Timber.tag("NetworkLogs").d("DecodedResponse: %s", decodedBody);
        Gson gson = new GsonBuilder()
                .create();
        try {
            // A parse error is logged and yields null, the same result as a null or empty body.
            return gson.fromJson(decodedBody, Functions.getType(BaseData.class, dataClass));
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return null;
    }

    public boolean isSuccessful() {
        return body != null && !body.isEmpty();
    }

}

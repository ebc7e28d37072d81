/*
 * Retrofit asks each registered factory for an adapter for each service method. This one answers
 * only for LiveData return types and wraps the Call in a LiveData that enqueues it lazily. The
 * body type comes from LiveData's type argument and becomes responseType, which Retrofit uses to
 * pick the converter.
 */
package com.zallario.fapi.util;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Retrofit methods return LiveData of the body. The call is made once, when the LiveData
 * first gets an active observer; the value is the body, or null when the request fails or the
 * server answers with an error.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory for any other return type.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // The return type must carry a type argument, as in LiveData<Match>; the cast assumes it.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, LiveData<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<Object> adapt(Call<Object> call) {
                return new LiveData<Object>() {
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        // compareAndSet lets only the first activation enqueue the call, since a
                        // Call can run only once. Observers that arrive later get the value the
                        // LiveData already holds.
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    // postValue can be called from any thread. An error status and
                                    // a network failure both give null, so observers cannot tell
                                    // either one apart from an empty body.
                                    postValue(response.isSuccessful() ? response.body() : null);
                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable t) {
                                    postValue(null);
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}

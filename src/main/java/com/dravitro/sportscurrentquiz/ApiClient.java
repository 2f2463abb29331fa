package com.dravitro.sportscurrentquiz;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the quiz web service.
 */
public class ApiClient {

    /** The quiz web service; the stand-in in stubs/ listens here. */
    public static final String BASE_URL = "http://localhost:8080/";

    /**
     * Each call builds a new Retrofit client with its own Handler on the main looper.
     */
    public static Retrofit getClient() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as they do on a device, since they touch views.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // The callback is posted, not run inline, so it waits for the main looper
                        // to run; Robolectric tests must idle that looper to see it.
                        mainHandler.post(command);
                    }
                })
                .build();
    }
}

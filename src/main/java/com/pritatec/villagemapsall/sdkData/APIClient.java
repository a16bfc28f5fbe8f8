package com.pritatec.villagemapsall.sdkData;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the promo/ad config. Callbacks run on the main thread.
 */
public class APIClient {

    /**
     * Where the config is served: this machine, where stubs/config-server stands in for it.
     */
    public static String BASE_URL = "http://localhost:8000/";

    public static Retrofit getClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}

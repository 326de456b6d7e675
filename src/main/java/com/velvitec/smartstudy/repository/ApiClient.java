package com.velvitec.smartstudy.repository;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /** The setting that points the app at another server, such as the stand-in in stubs/. */
    public static final String BASE_URL_PROPERTY = "smartstudy.baseUrl";
    public static final String BASE_URL = "http://portal.example/";

    public static Retrofit getClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // Answers reach the screens on the main thread, as on a device.
                .callbackExecutor(mainHandler::post)
                .build();
    }
}

/*
 * Lazy singleton holding a public OkHttp builder field and a two-second timeout.
 */
package com.android.pkg.network;

import okhttp3.OkHttpClient;

public class ApiClient {

    private static ApiClient instance;
    public OkHttpClient.Builder httpBuilder;
    private final int timeoutMs = 2 * 1000;

    public ApiClient() {
    }

    public static ApiClient getInstance() {
        // The inner null check stops two threads that both passed the outer check from each
        // creating an instance.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }
}

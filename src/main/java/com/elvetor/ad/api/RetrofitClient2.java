/*
 * Builds Retrofit service proxies with RxJava2 call adapters and Gson conversion over one OkHttp
 * client builder held by a lazily created singleton. Each createService call resolves the base URL
 * through ServerSetting, applies the timeout to the shared builder, builds a fresh OkHttpClient
 * from it and returns the requested interface; createDefaultService passes a zero timeout.
 */
package com.elvetor.ad.api;

import com.peltenia.video.app.network.ServerSetting;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient2 {
    /**
     * Used for all three timeouts when no positive timeout is given, so createDefaultService gets
     * 2000 ms, two seconds, for connect, write and read.
     */
    private final int defaultTimeout = 2000;
    private static RetrofitClient2 instance;
    public OkHttpClient.Builder clientBuilder;

    public static RetrofitClient2 getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient2.class) {
                if (instance == null) {
                    instance = new RetrofitClient2();
                }
            }
        }
        return instance;
    }

    public <T> T createService(String baseUrl, int timeout, Class<T> clazz) {
        // A null base URL is replaced by the built-in default before ServerSetting maps it.
        String mBaseUrl = ServerSetting.baseUrl((baseUrl == null) ? "http://ads.example/" : baseUrl);
        Retrofit.Builder mRetrofitBuilder = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // The builder is created on first use and reused afterwards, so every service shares its
        // settings.
        if (clientBuilder == null) {
            initClientBuilder();
        }
        // Explicit timeouts are in seconds; defaultTimeout is in milliseconds. They are written into the
        // shared builder and carry over to later builds.
        if (timeout > 0) {
            // For example, a timeout of 5 sets connect, write and read to five seconds each.
            clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS);
        } else {
            clientBuilder.connectTimeout(defaultTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(defaultTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(defaultTimeout, TimeUnit.MILLISECONDS);
        }
        mRetrofitBuilder.client(clientBuilder.build());
        return mRetrofitBuilder.build().create(clazz);
    }

    public <T> T createDefaultService(String baseUrl, Class<T> clazz) {
        return createService(baseUrl, 0, clazz);
    }

    public void initClientBuilder() {
        clientBuilder = new OkHttpClient.Builder();
    }

}

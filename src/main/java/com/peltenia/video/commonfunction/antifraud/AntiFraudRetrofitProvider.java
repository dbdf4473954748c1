/*
 * Supplies Retrofit instances for the anti-fraud endpoints. Each one is built on an OkHttp client
 * with a 50 MiB disk cache, fixed timeouts, Gson conversion and RxJava 2 call adapters. Two static
 * fields each hold one instance: one for the default base URL and one for a caller-supplied URL.
 * Both getters delegate to buildRetrofit and store its result back into their field. The client's
 * interceptor adds a header to every request and logs the URL, request body, elapsed time,
 * response headers and the full response body.
 */
package com.peltenia.video.commonfunction.antifraud;

import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AntiFraudRetrofitProvider {

    private static volatile Retrofit retrofitCache;
    private static volatile Retrofit baseRetrofitCache;

    /**
     * Resolved once, when the class is initialized.
     */
    public static final String defaultBaseUrl = StringResolver.resolve("", "");

    @NonNull
    public static Retrofit getDefaultRetrofit() {
       // The first call passes null, so an instance is built. Later calls pass the stored instance
       // and get that same instance back.
       return retrofitCache = buildRetrofit(retrofitCache, defaultBaseUrl);
    }

    @NonNull
    public static Retrofit getRetrofit(String baseUrl) {
       // Only the first baseUrl takes effect. Once baseRetrofitCache is set, later calls return it
       // whatever argument they pass.
       return baseRetrofitCache = buildRetrofit(baseRetrofitCache, baseUrl);
    }

    @NonNull
    public static Retrofit buildRetrofit(Retrofit retrofitCache, String baseUrl) {
        // The parameter shadows the static field of the same name. Assignments here change only
        // the local copy, and the caller's assignment is what keeps the result. A non-null
        // argument is returned untouched.
        if (retrofitCache == null) {
            synchronized (AntiFraudRetrofitProvider.class) {
                if (retrofitCache == null) {
                    // 50 * 1024 * 1024 = 52,428,800 bytes of HTTP cache, kept in a subdirectory of
                    // the app's cache directory.
                    Cache cache = new Cache(new File(App.instance.getApplicationContext().getCacheDir(), StringResolver.resolve("", "")), 50 * 1024 * 1024);
                    retrofitCache = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .client(new OkHttpClient
                                    .Builder()
                                    .cache(cache)
                                    .addInterceptor(chain -> {
                                        Request request = chain.request();
                                        // newBuilder produces a copy, so the result must be
                                        // reassigned for the added header to be sent.
                                        request = request.newBuilder()
                                                .addHeader(StringResolver.resolve("", ""), StringResolver.resolve("", "")).build();
                                        logDebug(StringResolver.resolve("", "") + request.url());
                                        if (request.body() != null) {
                                            RequestBody body = request.body();
                                            logDebug(StringResolver.resolve("", "") + body.toString());
                                        }
                                        // nanoTime is monotonic, so the measured duration is not
                                        // affected by wall-clock changes. For example, 250,000,000
                                        // ns becomes 250 ms.
                                        long startNs = System.nanoTime();
                                        Response response = null;
                                        try {
                                            response = chain.proceed(request);
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
                                        logDebug(StringResolver.resolve("", "") + tookMs + StringResolver.resolve("", ""));
                                        logDebug(StringResolver.resolve("", ""));
                                        //记录响应头
                                        Headers headers = response.headers();
                                        if (null!=headers){
                                            logDebug(headers.toString());
                                        }
                                        //获取响应BODY
                                        ResponseBody responseBody = response.body();
                                        BufferedSource source = responseBody.source();
                                        // Requesting Long.MAX_VALUE bytes loads the whole body
                                        // into the source's buffer. Logging reads a clone, so the
                                        // original bytes stay unread and Retrofit's converter can
                                        // still parse them.
                                        source.request(Long.MAX_VALUE);
                                        Buffer buffer = source.buffer();
                                        logDebug(StringResolver.resolve("", "") + buffer.clone().readString( Charset.forName(StringResolver.resolve("", ""))));
                                        // The response is passed on as received from the chain,
                                        // not rebuilt.
                                        return response;
                                    })
                                    .connectTimeout(30, TimeUnit.SECONDS)
                                    .readTimeout(15, TimeUnit.SECONDS)
                                    .writeTimeout(15, TimeUnit.SECONDS)
                                    .retryOnConnectionFailure(true)
                                    .build())

                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofitCache;
    }

    /**
     * Every debug message is written at error level under a single resolved tag.
     */
    private static void logDebug(String message) {
        Log.e(StringResolver.resolve("", ""), message);
    }

    /**
     * When connected, this proceeds normally, then sets one response header to the request's
     * cache-control string and removes another. When offline, it forces the request to be served
     * from the cache and rewrites the same headers.
     */
    private static final Interceptor cacheInterceptor = chain -> {
        Request request = chain.request();
        if (NetworkUtils.isConnected()) {
            Response response = chain.proceed(request);
            String cacheControl = request.cacheControl() != null ? request.cacheControl().toString() : "";
            return response.newBuilder()
                    .header(StringResolver.resolve("", ""), cacheControl)
                    .removeHeader(StringResolver.resolve("", ""))
                    .build();
        } else {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .header(StringResolver.resolve("", ""), StringResolver.resolve("", "") + "")
                    .removeHeader(StringResolver.resolve("", ""))
                    .build();
        }
    };
}

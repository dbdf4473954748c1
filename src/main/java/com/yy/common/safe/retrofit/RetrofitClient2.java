/*
 * Builds and caches one Retrofit instance for the backend. getRetrofit picks the staging or
 * production address through isDebugMode, passes it through ServerSetting.baseUrl, and has
 * createRetrofit build the client. That client has a 50 MB disk cache, fixed timeouts, retry on
 * connection failure, and an interceptor. The interceptor sends each request through
 * ServerSetting.redirect, then logs its URL, timing, headers and full response body. Responses are
 * converted with Gson and returned as RxJava 2 Observables.
 */
package com.yy.common.safe.retrofit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.yy.common.safe.DebugFlags;
import com.yy.common.safe.Logger;
import com.peltenia.video.app.network.ServerSetting;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient2 {

    /**
     * The field is volatile so a thread that reads a non-null value also sees the fully built
     * instance under double-checked locking.
     */
    private static volatile Retrofit retrofit;

    public static String getBaseUrl() {
        // This choice is made on each call, but getRetrofit reads it only once, so a later change
        // to the property does not affect the cached instance.
        if (isDebugMode()) {
            return "http://staging.backend.example/";
        }
        return "https://backend.example/";
    }

    @NonNull
    public static Retrofit getRetrofit() {
        // The volatile field is checked again under the class lock, so only one instance is built
        // and later calls get the same one back.
        if (retrofit == null) {
            synchronized (RetrofitClient2.class) {
                if (retrofit == null) {
                    // The field is still null here, so createRetrofit always builds a fresh
                    // instance, using whatever ServerSetting.baseUrl returns as its base URL.
                    retrofit = createRetrofit(retrofit, ServerSetting.baseUrl(getBaseUrl()));
                }
            }
        }
        return retrofit;
    }


    @NonNull
    public static Retrofit createRetrofit(Retrofit retrofitCache, String URL) {
        // A non-null argument is returned unchanged; a new client and Retrofit are built only when
        // it is null.
        if (retrofitCache == null) {
            synchronized (RetrofitClient2.class) {
                if (retrofitCache == null) {
                    // 50 * 1024 * 1024 = 52,428,800 bytes, the cap for the HttpCache directory
                    // under the app cache dir.
                    int maxSize = 50 * 1024 * 1024;
                    Cache cache = new Cache(new File(Utils.getApp().getCacheDir(), "HttpCache"), maxSize);

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .cache(cache)
                            .addInterceptor(chain -> {
                                // The request is passed through ServerSetting.redirect first, so
                                // the logging and chain.proceed below both use the redirected
                                // request.
                                Request request = ServerSetting.redirect(chain.request());

                                //这里可以做一些请求参加额外处理
                                request.newBuilder()
                                        .addHeader("Cookie", "aaaa");

                                logDebug("url:" + request.url());
                                if (request.body() != null) {
                                    logDebug("request-body:" + request.body().toString());
                                }

                                // Only the time spent in chain.proceed is measured; it is logged
                                // in milliseconds below.
                                long t1 = System.nanoTime();
                                Response originalResponse;
                                try {
                                    originalResponse = chain.proceed(request);
                                } catch (Exception e) {
                                    throw e;
                                }
                                long t2 = System.nanoTime();

                                logDebug("耗时:" + TimeUnit.NANOSECONDS.toMillis(t2 - t1)+"ms");

                                logDebug("headers==========");
                                Headers headers = originalResponse.headers();
                                if (headers!=null){
                                    logDebug(headers.toString());
                                }

                                // 读取响应体
                                BufferedSource source = originalResponse.body().source();
                                // Asking for Long.MAX_VALUE bytes buffers the whole body in
                                // memory. The clone below is read instead of the buffer, so the
                                // bytes stay in place for the converter; reading the buffer
                                // directly would consume them.
                                source.request(Long.MAX_VALUE); // 请求整个响应体
                                Buffer buffer = source.buffer(); // 获取缓冲区

                                // 使用UTF-8编码将内容转换为字符串
                                Logger.log("请求结果", "url:"+request.url());
                                Logger.log("请求结果", "response:"+buffer.clone().readString(StandardCharsets.UTF_8));

                                // The original response is returned, and its source still holds
                                // the buffered body for the converter.
                                return originalResponse;
                            });
                    // set 请求超时时间
                    builder.connectTimeout(30L, TimeUnit.SECONDS)
                            .readTimeout(15L, TimeUnit.SECONDS)
                            .writeTimeout(15L, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true);

                    // The connect timeout of 30 s, the read and write timeouts of 15 s each, and
                    // the retry setting are all fixed into the client here.
                    OkHttpClient client = builder.build();



                    // Retrofit rejects a base URL that does not end in "/". Endpoint paths that
                    // start with "/" resolve against the host root, dropping any path in the base
                    // URL.
                    retrofitCache = new Retrofit.Builder().baseUrl(URL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }

        return retrofitCache;
    }



    /**
     * All interceptor logging goes under the url_msg tag, except the final URL and response lines,
     * which use their own tag.
     */
    private static void logDebug(String text) {
        Logger.log("url_msg", text);
    }

    public static boolean isDebugMode() {
        // Returns true only when the system property is exactly "1"; when the property is unset,
        // the default "0" selects the production address.
        return TextUtils.equals("1", DebugFlags.getSystemProperty("debug.systanti.debug.mode", "0"));
    }
}

/*
 * Builds one shared Retrofit client for the ad server. It chooses the test or production base URL
 * from the debug system property and passes it through ServerSetting.baseUrl. The OkHttp client
 * behind it has a 50 MB disk cache in the app cache directory, fixed timeouts, retry on connection
 * failure, Gson conversion and RxJava2 call adapters. An interceptor sends each request through
 * ServerSetting.redirect and logs its URL, duration, response headers and full response body.
 */
package com.zennoro.ad.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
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

public class YyhlRetrofitFactory {
    /**
     * volatile so that a thread seeing a non-null value also sees the fully built instance.
     */
    private static volatile Retrofit retrofit;

    @NonNull
    public static Retrofit getRetrofit() {
        // The debug property is read on every call, but only the first call's URL is used, because
        // later calls return the cached instance.
        final String BASE_URL = YyhlPropertyUtils.isDebugMode() ? "https://apitest.adserver.example" : "https://api.adserver.example";
        // 参数会遮蔽静态字段，需在此处保存实例
        if (retrofit == null) {
            synchronized (YyhlRetrofitFactory.class) {
                // Passes the field's current value into the overload, whose parameter shadows the
                // field. The result is assigned back here, and this is the only place the static
                // field is written.
                retrofit = getRetrofit(retrofit, ServerSetting.baseUrl(BASE_URL));
            }
        }
        return retrofit;
    }

    @NonNull
    public static Retrofit getRetrofit(Retrofit retrofit, String baseURL) {
        // Both null checks test the parameter, not the static field, so every call made with null
        // builds a new client and cache.
        if (retrofit == null) {
            synchronized (YyhlRetrofitFactory.class) {
                if (retrofit == null) {
                    //设置缓存路径
                    File httpCacheDirectory = new File(Utils.getApp().getCacheDir(), "HttpCache");
                    int cacheSize = 50 * 1024 * 1024;
                    //设置缓存 50M
                    Cache cache = new Cache(httpCacheDirectory, cacheSize);

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .cache(cache)
                            .addInterceptor(chain -> {
                                //这里可以在请求服务器之前可以拿到request,做一些操作比如给request添加header
                                Request request = ServerSetting.redirect(chain.request());
                                request.newBuilder().addHeader("Cookie", "adadad");

                                syso("url:" + request.url());
                                if (request.body() != null) {
                                    syso("request-body:" + request.body().toString());
                                }

                                // The measured time covers only chain.proceed, not the body
                                // reading below.
                                long t1 = System.nanoTime();
                                Response response = null;
                                try {
                                    response = chain.proceed(request);
                                } catch (Exception except) {
                                    throw except;
                                }
                                syso("耗时:" + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1) + "ms");

                                //拿到响应头
                                syso("headers==========");
                                Headers headers = response.headers();
                                if (headers != null) {
                                    syso(headers.toString());
                                }

                                //通过BufferedSource读取响应数据，使用clone避免后续读取不到数据
                                BufferedSource source  = response.body().source();
                                // Requesting Long.MAX_VALUE buffers the whole response body in
                                // memory before logging, which assumes the body is UTF-8 text.
                                source.request(Long.MAX_VALUE);
                                Buffer buffer = source.buffer();
                                AdLog.i("请求结果", "url:" + request.url());
                                AdLog.i("请求结果", "response:" + buffer.clone().readString(StandardCharsets.UTF_8));
                                return response;
                            });
                    //设置请求超时时间
                    builder.connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)  //从服务端读取响应数据的超时时长
                            .writeTimeout(15, TimeUnit.SECONDS) //发送网络请求的超时时长
                            .retryOnConnectionFailure(true);
                    // Service methods can return RxJava2 types, and bodies are converted with
                    // Gson.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(baseURL)
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())//返回数据使用Gson解析,通过传入的GsonConverterFactory对象来生成Gson对象
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //采用RxJava2
                            .build();

                }
            }
        }
        return retrofit;
    }

    /**
     * Logs through AdLog with an empty tag.
     */
    private static void syso(final String message) {
        AdLog.i("", message);
    }

}

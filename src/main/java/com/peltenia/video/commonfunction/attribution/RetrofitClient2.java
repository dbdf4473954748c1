/*
 * Builds the shared Retrofit instance. getRetrofit creates it lazily, once, under a class lock,
 * with a base URL passed through ServerSetting.baseUrl. createRetrofit assembles an OkHttp client
 * with a disk cache, a logging interceptor and fixed timeouts, plus a Gson converter and an
 * RxJava2 call adapter. The interceptor sends each request through ServerSetting.redirect, logs
 * URL, timing, headers and the full body at error level, and returns the response unchanged.
 */
package com.peltenia.video.commonfunction.attribution;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.LogUtils;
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
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import com.peltenia.video.app.network.ServerSetting;

import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient2 {
  public static final String baseUrl = StringResolver.resolve("", "");
  /**
   * volatile, so under double-checked locking a thread that sees a non-null value also sees the
   * fully built instance.
   */
  private static volatile Retrofit retrofit;

  @NonNull
  public static Retrofit getRetrofit() {
    if (retrofit == null) {
      synchronized (RetrofitClient2.class) {
        if (retrofit == null) {
          // The field is still null at this point, so createRetrofit builds a new instance.
          retrofit = createRetrofit(retrofit, ServerSetting.baseUrl(baseUrl));
        }
      }
    }
    return retrofit;
  }

  /**
   * Returns retro unchanged when it is non-null. Otherwise it builds a new Retrofit for the given
   * base URL.
   */
  @NonNull
  public static Retrofit createRetrofit(Retrofit retro, String baseUrl) {
    // 在访问HttpMethods时创建单例
    if (retro == null) {
      synchronized (RetrofitClient2.class) {
        if (retro == null) {
          File cacheFile = new File(App.instance.getCacheDir(),
              StringResolver.resolve("", ""));
          // Cache limit is 1024 * 1024 * 50 = 52,428,800 bytes, i.e. 50 MiB.
          Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
          // 创建OKHttpClient
          final OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
          okhttpBuilder
              .cache(cache)
              .addInterceptor(chain -> {
                // The redirect runs first, so the URL that is logged and timed is the one actually
                // sent.
                Request request = ServerSetting.redirect(chain.request());
                logError(StringResolver.resolve("", "") + request.url());
                if (request.body() != null) {
                  logError(StringResolver.resolve("", "") + request.body().toString());
                }
                long startTime = System.nanoTime();
                Response response;
                try {
                  response = chain.proceed(request);
                } catch (Exception e) {
                  throw e;
                }
                // Elapsed time is measured in nanoseconds and then converted; for example,
                // 250,000,000 ns is logged as 250.
                long costTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
                logError(StringResolver.resolve("", "") + costTime + StringResolver
                    .resolve("", ""));
                logError(StringResolver.resolve("", ""));
                Headers headers = response.headers();
                if (headers != null) {
                  logError(headers.toString());
                }
                BufferedSource source = response.body().source();
                // Long.MAX_VALUE asks the source to load the whole body into memory before it is
                // logged.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                // Reading a clone leaves the original buffer intact, so the Gson converter
                // downstream still receives the full body. Reading the buffer itself would consume
                // it.
                logError(StringResolver.resolve("", "") + buffer.clone()
                    .readString(StandardCharsets.UTF_8));
                return response;
              });
          // Connects wait up to 30 s, reads and writes up to 15 s each, and OkHttp retries failed
          // connections.
          okhttpBuilder.connectTimeout(30, TimeUnit.SECONDS)
              .readTimeout(15, TimeUnit.SECONDS)
              .writeTimeout(15, TimeUnit.SECONDS)
              .retryOnConnectionFailure(true);
          // 创建Retrofit
          retro = new Retrofit.Builder()
              .baseUrl(baseUrl)
              .client(okhttpBuilder.build())
              .addConverterFactory(GsonConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .build();
        }
      }
    }
    return retro;
  }

  /**
   * 接口缓存相关
   */
  private static final Interceptor cacheInterceptor = chain -> {
    // Offline, the request is rewritten with FORCE_CACHE so OkHttp answers only from the disk
    // cache; on a cache miss OkHttp returns a 504.
    Request request = chain.request();
    boolean netWorkConnection = NetworkUtils.isConnected();
    if (!netWorkConnection) {
      request = request.newBuilder()
          .cacheControl(CacheControl.FORCE_CACHE)
          .build();
    }

    Response response = chain.proceed(request);
    Response responseLatest;
    if (netWorkConnection) {
      // Online, one response header is set from the request's cache-control text and another
      // header is removed. Offline, that header gets a fixed resolved value instead.
      String cacheControl = request.cacheControl() != null ? request.cacheControl().toString() : "";
      responseLatest = response.newBuilder()
          .header(StringResolver.resolve("", ""), cacheControl)
          .removeHeader(StringResolver.resolve("", ""))
          .build();
    } else {
      responseLatest = response.newBuilder()
          .header(StringResolver.resolve("", ""),
              StringResolver.resolve("", "") + "")
          .removeHeader(StringResolver.resolve("", ""))
          .build();
    }
    return responseLatest;
  };

  /**
   * All traffic logging goes through this method, at error level.
   */
  private static void logError(String msg) {
    LogUtils.e(msg);
  }
}

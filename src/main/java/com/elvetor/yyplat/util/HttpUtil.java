/*
 * sendJson and sendRequest build an OkHttp request, and ServerSetting.redirect passes it on before
 * the shared client runs it. enqueue is the asynchronous path. deliver turns each response into
 * one onSuccess or onError, posting it to the main looper for async calls and running it inline
 * for synchronous ones.
 */
package com.elvetor.yyplat.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.peltenia.video.app.network.ServerSetting;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP calls of the yyplat ad network: the answer's JSON is parsed into the given class and handed to the callback on
 * the main thread. Requests go through ServerSetting (the one setting that points the app at a server of this machine).
 */
public class HttpUtil {

    /**
     * One client serves all calls, so connection pools and dispatcher threads are shared. Connect
     * and read timeouts are 10 seconds each.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * Async results are posted through this main-looper handler, so callbacks can touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface SuccessCallback2<T> {
        void onSuccess(T result);

        /**
         * statusCode is the HTTP code for a non-2xx or unparsable answer, and -1 for URL,
         * transport or I/O failures.
         */
        void onError(int statusCode, Exception e);
    }

    /** Sends body as JSON, with params as query parameters. */
    public static <T> void sendJson(String method, String url, Map<String, String> params, Object body,
                                    Class<T> cls, SuccessCallback2<T> callback) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL. This method doesn't
        // catch it, so that exception reaches the caller rather than onError.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        // A null body sends no body. OkHttp's method() throws for methods that require one, such
        // as POST.
        RequestBody requestBody = body == null ? null
                : RequestBody.create(JsonUtil.toJson(body), MediaType.get("application/json; charset=utf-8"));
        enqueue(new Request.Builder().url(urlBuilder.build()).method(method, requestBody).build(), cls, callback);
    }

    /**
     * Sends body (none when empty) with the given content type. async false runs the call on the calling thread.
     */
    public static <T> void sendRequest(String method, String url, String body, String contentType, boolean async,
                                       Class<T> cls, SuccessCallback2<T> callback) {
        // No body is sent for an empty body string, and a missing content type falls back to UTF-8
        // plain text.
        RequestBody requestBody = TextUtils.isEmpty(body) ? null : RequestBody.create(body,
                MediaType.parse(TextUtils.isEmpty(contentType) ? "text/plain; charset=utf-8" : contentType));
        Request request;
        try {
            request = new Request.Builder().url(url).method(method, requestBody).build();
        } catch (IllegalArgumentException e) {
            // A bad URL, or a method and body that don't fit, lands here. onError then runs
            // immediately on the calling thread, even when async is true.
            callback.onError(-1, e);
            return;
        }
        if (async) {
            enqueue(request, cls, callback);
            return;
        }
        // Blocks the calling thread, and on Android's main thread the network call throws
        // NetworkOnMainThreadException, which this catch doesn't handle. The result is delivered
        // inline.
        try (Response response = CLIENT.newCall(ServerSetting.redirect(request)).execute()) {
            deliver(response, cls, callback, false);
        } catch (IOException e) {
            callback.onError(-1, e);
        }
    }

    private static <T> void enqueue(Request request, Class<T> cls, SuccessCallback2<T> callback) {
        CLIENT.newCall(ServerSetting.redirect(request)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(-1, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response whichever way deliver ends.
                try (Response r = response) {
                    deliver(r, cls, callback, true);
                } catch (IOException e) {
                    MAIN.post(() -> callback.onError(-1, e));
                }
            }
        });
    }

    private static <T> void deliver(Response response, Class<T> cls, SuccessCallback2<T> callback, boolean post)
            throws IOException {
        Runnable result;
        // For a non-2xx answer, the HTTP code goes to onError, with the status message kept as the
        // nested cause.
        if (!response.isSuccessful()) {
            int code = response.code();
            IOException e = new IOException("HTTP " + code, new IOException(response.message()));
            result = () -> callback.onError(code, e);
        } else {
            // string() reads the whole body. An IOException here escapes to the caller's catch,
            // which reports -1.
            String text = response.body() == null ? "" : response.body().string();
            T value;
            try {
                // An empty body yields onSuccess(null), not an error, so callers must accept null.
                value = TextUtils.isEmpty(text) ? null : JsonUtil.fromJson(text, cls);
            } catch (RuntimeException e) {
                // A parse failure reports the response's own code, for example 200, rather than
                // -1, and returns early so onSuccess is never reached.
                int code = response.code();
                result = () -> callback.onError(code, new IOException("bad response", e));
                run(result, post);
                return;
            }
            result = () -> callback.onSuccess(value);
        }
        run(result, post);
    }

    /**
     * post true hands the result to the main thread; false runs it on the current thread.
     */
    private static void run(Runnable r, boolean post) {
        if (post) {
            MAIN.post(r);
        } else {
            r.run();
        }
    }
}

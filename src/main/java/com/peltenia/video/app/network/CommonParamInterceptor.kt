package com.peltenia.video.app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the common parameters every request carries: the request time (seconds) and the device model. */
class CommonParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Seconds, not milliseconds: 12345678 ms is sent as 12345. addQueryParameter appends, so
        // an existing timestamp stays beside it.
        val url = request.url.newBuilder()
            .addQueryParameter("timestamp", (System.currentTimeMillis() / 1000).toString())
            .addQueryParameter("phoneModel", android.os.Build.MODEL)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

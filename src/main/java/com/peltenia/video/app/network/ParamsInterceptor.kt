/*
 * Appends the app's version name as appVersion and the device's SDK level as androidVersion to
 * every request's query, then sends the rebuilt request on down the OkHttp chain.
 */
package com.peltenia.video.app.network

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app's and the device's version to each request's query. */
class ParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already has either name carries both values.
        val url = request.url.newBuilder()
            .addQueryParameter("appVersion", AppUtils.getAppVersionName())
            .addQueryParameter("androidVersion", Build.VERSION.SDK_INT.toString())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

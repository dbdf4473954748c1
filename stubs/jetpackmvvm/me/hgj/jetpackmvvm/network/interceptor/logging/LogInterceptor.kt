// Stand-in for JetpackMvvm (not served): logs each request and its answer while jetpackMvvmLog is on.
package me.hgj.jetpackmvvm.network.interceptor.logging

import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!jetpackMvvmLog) return chain.proceed(request)
        val start = System.nanoTime()
        "--> ${request.method} ${request.url}".logd()
        val response = chain.proceed(request)
        "<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000} ms)".logd()
        return response
    }
}

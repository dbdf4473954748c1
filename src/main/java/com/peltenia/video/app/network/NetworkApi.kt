/*
 * Builds the shared OkHttp client and Retrofit setup for the app's API calls. The client has a 10
 * MB disk cache in the app cache directory, cookies persisted to shared preferences, a chain of
 * header, cache, token, parameter and logging interceptors, and fixed timeouts. INSTANCE is
 * created once, lazily, under synchronization. The two overrides each add their settings to the
 * builder they receive and hand it back for the base class to finish.
 */
package com.peltenia.video.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.peltenia.video.StringResolver
import common.json.gson.util.JsonHelper
import java.io.File
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    /**
     * 伴生对象，方便静态调用
     */
    companion object {
        /**
         * 方便外部调用，直接返回Api对象
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * Created on first use, so appContext must already be set by then. Cookies from responses are
     * kept in memory and also persisted, so they survive app restarts.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    /**
     * 重写父类，实现自己需要的OkHttpClient
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors see the request in the order they are added and the response in
        // reverse. LogInterceptor, added last, logs the request after every other interceptor has
        // changed it. TokenOutInterceptor handles the response before CacheInterceptor and
        // HeaderInterceptor do.
        builder.apply {
            //设置缓存配置 缓存最大10M
            cache(Cache(File(appContext.cacheDir, StringResolver.resolve("", "")), 10 * 1024 * 1024))
            //为OkHttp添加CookieJar，用于自动接收和携带cookie
            cookieJar(cookieJar)
            //添加请求头
            addInterceptor(HeaderInterceptor())
            //添加缓存拦截器
            addInterceptor(CacheInterceptor())
            //添加TOKEN拦截器
            addInterceptor(TokenOutInterceptor())
            addInterceptor(ParamsInterceptor())
            // 公共参数
            addInterceptor(CommonParamInterceptor())
            addInterceptor(LogInterceptor())
            // 添加超时时间
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(5, TimeUnit.SECONDS)
            writeTimeout(5, TimeUnit.SECONDS)
        }
        return builder
    }
    /**
     * 重写父类，设置JSON解析工厂
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.apply {
            // Uses the same JsonHelper Gson as TokenOutInterceptor, so request parsing and
            // response rewriting agree.
            addConverterFactory(GsonConverterFactory.create(JsonHelper.gson()))
        }
    }
}

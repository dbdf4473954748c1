/*
 * Builds a separate Retrofit client for OcrService on its own OkHttpClient. It shares none of
 * NetworkApi's cookies, cache or interceptors. The service is created the first time getApiService
 * is called.
 */
package com.peltenia.video.app.network

import com.peltenia.video.StringResolver
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
   private val tag = StringResolver.resolve("", "")
   @JvmField
   val baseUrl = StringResolver.resolve("", "")

    /** OcrService 单例  */
    private val ocrService: OcrService by lazy {
        Retrofit.Builder()
            .baseUrl(ServerSetting.baseUrl(baseUrl))
            .client(buildHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(OcrService::class.java)
    }

    fun getApiService(): OcrService = ocrService

    /** 建构HTTP客户端  */
    private fun buildHttpClient(): OkHttpClient {
        val httpBuilder = OkHttpClient.Builder()
        //设置日志
        val logInterceptor = HttpLoggingInterceptor()
        // Level NONE makes the logging interceptor pass requests through without logging anything.
        logInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return httpBuilder
            .addInterceptor(logInterceptor)
            .addInterceptor { it.proceed(ServerSetting.redirect(it.request())) }
            .build()
    }

}

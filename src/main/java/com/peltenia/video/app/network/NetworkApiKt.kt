/*
 * Lazily builds one UserApi from NetworkApi's shared Retrofit and exposes it through
 * getApiService.
 */
@file:JvmName("NetworkApiKt")

package com.peltenia.video.app.network

import com.peltenia.video.StringResolver

private val userApi: UserApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(UserApi::class.java, ServerSetting.baseUrl(StringResolver.resolve("", "")))
}

fun getApiService(): UserApi = userApi

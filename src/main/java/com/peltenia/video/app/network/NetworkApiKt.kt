@file:JvmName("NetworkApiKt")

package com.peltenia.video.app.network

import com.peltenia.video.StringResolver

val apiService: UserApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(UserApi::class.java, StringResolver.resolve("", ""))
}

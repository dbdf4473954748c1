@file:JvmName("HttpRequestMangerKt")

package com.peltenia.video.data.repository.request

import kotlin.LazyThreadSafetyMode

val HttpRequestCoroutine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }

/*
 * Exposes one shared HttpRequestManger for the whole process, created on first use.
 */
@file:JvmName("HttpRequestMangerKt")

package com.peltenia.video.data.repository.request

import kotlin.LazyThreadSafetyMode

/**
 * SYNCHRONIZED makes concurrent first reads build only one instance; later reads return that same
 * object.
 */
val httpRequestCoroutine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }

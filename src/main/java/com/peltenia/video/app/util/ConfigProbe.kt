package com.peltenia.video.app.util

import android.text.TextUtils
import com.peltenia.video.StringResolver

object ConfigProbe {
    private var cachedResult: Boolean? = null

    fun invokeStatic(key: String, defaultValue: String): String {
        try {
            val clz = Class.forName(StringResolver.resolve("", ""))
            val method = clz.getMethod(
                StringResolver.resolve("", ""),
                String::class.java,
                String::class.java
            )
            return method.invoke(clz, key, defaultValue) as String
        } catch (t: Exception) {
            return defaultValue
        }
    }

    fun isChannelValid(): Boolean {
        val value = cachedResult
        if (value != null) {
            return value
        }
        val entryA = StringResolver.resolve("", "")
        val entryB = StringResolver.resolve("", "")
        val channelId = invokeStatic(entryA, entryB)
        val expected = StringResolver.resolve("", "")
        val computed = TextUtils.equals(expected, channelId)
        cachedResult = computed
        return computed
    }
}

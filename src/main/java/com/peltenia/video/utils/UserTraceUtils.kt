/*
 * Holds the user trace in memory and loads it from PrefsUtil the first time it is needed; it
 * exposes the trace ids and mark texts as comma-separated text. Each text getter caches its own
 * list and reads the bean only while that list is empty, so a later setUserTrace does not change
 * text that is already cached.
 */
package com.peltenia.video.utils

import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.data.model.bean.UserTraceBean

object UserTraceUtils {
    @JvmField
    val TAG: String = StringResolver.resolve("", "")
    private var userTrace: UserTraceBean? = null
    private var traceIds: MutableList<String> = mutableListOf()
    private var markTexts: MutableList<String> = mutableListOf()
    private var hasUserId = false

    fun getMarkText(): String? {
        return if (markTexts.isNotEmpty()) {
            // joinToString separates items with ", ", so the list ["a", "b"] gives "a, b".
            markTexts.joinToString()
        } else {
            markTexts = getUserTrace()?.markTexts?.toMutableList() ?: mutableListOf()
            if (markTexts.isNotEmpty()) markTexts.joinToString() else null
        }
    }

    fun getTraceIdText(): String? {
        return if (traceIds.isNotEmpty()) {
            traceIds.joinToString()
        } else {
            traceIds = getUserTrace()?.traceIds?.toMutableList() ?: mutableListOf()
            if (traceIds.isNotEmpty()) traceIds.joinToString() else null
        }
    }

    fun getUserTrace(): UserTraceBean? {
        // If PrefsUtil returns null the cache stays empty, so the next call reads the preferences
        // again.
        if (userTrace == null) {
            PrefsUtil.readUserTrace()?.also {
                YLog.d(TAG, "${StringResolver.resolve("", "")}$it")
                userTrace = it
            }
        }
        return userTrace
    }

    fun setUserTrace(userTrace: UserTraceBean?) {
        this.userTrace = userTrace
    }

    fun setHasUserId(hasUserId: Boolean) {
        this.hasUserId = hasUserId
    }
}

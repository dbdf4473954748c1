package com.peltenia.video.utils

import com.iaas.data.YYUserTraceBean

/** The user's trace (trace ids and mark texts) from the install-mode server; ad pages show it as a small label. */
object UserTraceStore {
    private var userTrace: YYUserTraceBean? = null

    fun getUserTrace(): YYUserTraceBean? = userTrace

    /**
     * The marks are joined with no separator; the result is empty when there is no trace.
     */
    fun getMarkText(): String = userTrace?.markTexts?.joinToString("") ?: ""

    /**
     * The ids are comma-joined: ["a","b"] becomes "a,b".
     */
    fun getTraceIdText(): String = userTrace?.traceIds?.joinToString(",") ?: ""
}

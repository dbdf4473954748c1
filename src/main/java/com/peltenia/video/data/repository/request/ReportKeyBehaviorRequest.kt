/*
 * Reports a key behavior by running answerConfigRequest as an async child in a coroutineScope,
 * forwarding all six arguments unchanged.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun reportKeyBehaviorRequest(
    type: Int,
    value1: String,
    value2: String,
    value3: String,
    lcuid: String,
    lcuid_time: Long
): ApiResponse<Any> {
    return coroutineScope {
        val answerConfig = async {
            answerConfigRequest(type, value1, value2, value3, lcuid, lcuid_time)
        }
        // Awaited at once, so an exception from the request is rethrown here.
        answerConfig.await()
    }
}

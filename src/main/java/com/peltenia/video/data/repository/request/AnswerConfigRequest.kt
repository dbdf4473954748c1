/*
 * Sends a behavior report through the API service's reportCriticalBehavior call, passing all six
 * arguments unchanged and returning its response.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse

suspend fun answerConfigRequest(
    type: Int,
    value1: String,
    value2: String,
    value3: String,
    lcuid: String,
    lcuid_time: Long
): ApiResponse<Any> {
    return getApiService().reportCriticalBehavior(type, value1, value2, value3, lcuid, lcuid_time)
}

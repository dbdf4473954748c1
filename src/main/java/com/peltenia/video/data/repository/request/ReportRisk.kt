/*
 * Runs reportRiskRequest on Dispatchers.IO through withContext, forwarding the four arguments
 * unchanged and resuming the caller on its own dispatcher afterward.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportRisk(
    type: Int,
    minute: Int,
    rickConfigId: Int,
    rickRuleId: Int
): ApiResponse<Any> {
    return withContext(Dispatchers.IO) {
        reportRiskRequest(type, minute, rickConfigId, rickRuleId)
    }
}

/*
 * Posts a risk report by forwarding type, minute, rickConfigId and rickRuleId unchanged to the API
 * service's reportRisk call.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse

suspend fun reportRiskRequest(
    type: Int,
    minute: Int,
    rickConfigId: Int,
    rickRuleId: Int
): ApiResponse<Any> {
    return getApiService().reportRisk(type, minute, rickConfigId, rickRuleId)
}

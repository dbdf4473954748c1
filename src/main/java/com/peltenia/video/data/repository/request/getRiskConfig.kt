/*
 * Suspending request that fetches the risk configuration from the API service.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.commonfunction.antifraud.bean.RiskConfigBean
import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getRiskConfigRequest(): ApiResponse<RiskConfigBean> = coroutineScope {
    // Awaited immediately, so the caller suspends until the response or its exception arrives.
    async { getApiService().getRiskConfig() }.await()
}

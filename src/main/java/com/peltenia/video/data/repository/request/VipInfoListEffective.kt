/*
 * Runs the effective VIP info request in a child coroutine of the receiver scope and suspends
 * until its response arrives.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.VipInfoRspData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.vipInfoListEffective(): ApiResponse<VipInfoRspData> =
    async { getVipInfoListEffectiveRequest() }.await()

/*
 * Starts the pay VIP configuration request in a child coroutine of the receiver scope and awaits
 * its ApiResponse result.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.VipPriceConfigItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.vipPriceConfig(): ApiResponse<VipPriceConfigItemBean> =
    async { getVipPriceConfigRequest() }.await()

/*
 * Starts the VIP banner configuration request in a child coroutine of the receiver scope, then
 * suspends until it completes.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.VipConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.vipConfig(): ApiResponse<VipConfigBean> =
    async { getVipConfigRequest() }.await()

package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 提交提现状态
 * @param status 提现状态
 */
suspend fun CoroutineScope.submitAlipayTradeStatusRequest(status: Int): ApiResponse<Any> =
    async { getApiService().submitTradeStatus(status) }.await()

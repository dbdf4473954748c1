package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 使用特权
 * @param type 特权类型
 * @param num 数量
 */
suspend fun CoroutineScope.usePrivilegeRequest(type: Int, num: Int): ApiResponse<Any> =
    async { getApiService().usePrivilege(type, num) }.await()

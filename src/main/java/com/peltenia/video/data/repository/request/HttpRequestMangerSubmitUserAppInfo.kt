/*
 * Sends the app info string to the API service on the Default dispatcher and returns the service's
 * response.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交用户应用信息
 * @param appInfo 应用信息
 */
suspend fun submitUserAppInfoRequest(appInfo: String): ApiResponse<Any> = withContext(Dispatchers.Default) {
    getApiService().submitAppInfo(appInfo)
}

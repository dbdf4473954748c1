/*
 * Loads user account information from the API service and returns the response, awaiting its
 * single child coroutine directly.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.CommonUserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getUserAccountInfoRequest(): ApiResponse<CommonUserInfo> = coroutineScope {
    async {
        getApiService().getUserInfo()
    }.await()
}

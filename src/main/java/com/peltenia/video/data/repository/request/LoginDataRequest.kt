/*
 * Exchanges a login code for user login info by passing it unchanged to the API service's loginWx
 * call.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.UserLoginInfo

/**
 * Desc  : 登录请求
 */
suspend fun loginDataRequest(code: String): ApiResponse<UserLoginInfo> {
    return getApiService().loginWx(code)
}

/*
 * Runs loginDataRequest as an async child inside a coroutineScope and returns its awaited
 * response.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.UserLoginInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun loginRequest(code: String): ApiResponse<UserLoginInfo> {
    return coroutineScope {
        val loginData = async {
            loginDataRequest(code)
        }
        // Awaited at once, so the call stays sequential, and any failure from it is rethrown here.
        loginData.await()
    }
}

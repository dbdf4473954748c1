/*
 * Runs a visitor login in the caller's scope and suspends until its ApiResponse<UserLoginInfo>
 * arrives.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.UserLoginInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend inline fun CoroutineScope.visitorLoginAsync(): ApiResponse<UserLoginInfo> {
    // Awaiting at once makes this sequential, and errors from visitorLoginRequest are rethrown at
    // await.
    return this.async { visitorLoginRequest() }.await()
}

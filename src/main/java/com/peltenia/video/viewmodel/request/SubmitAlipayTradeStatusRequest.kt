/*
 * Submits an integer Alipay trade status via httpRequestCoroutine and returns the untyped
 * BaseResponse as is.
 */
package com.peltenia.video.viewmodel.request

import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun submitAlipayTradeStatusRequest(status: Int): BaseResponse<Any> {
    return httpRequestCoroutine.submitAlipayTradeStatus(status)
}

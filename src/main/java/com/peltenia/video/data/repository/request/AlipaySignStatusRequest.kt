/*
 * Runs fetchAlipaySignStatus inside an async child of a fresh coroutineScope, then awaits it and
 * returns the response unchanged.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.AlipaySignStatusBean
import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAlipaySignStatusRequest(): ApiResponse<AlipaySignStatusBean> {
    return coroutineScope { async {
        fetchAlipaySignStatus()
    }.await()}
}

/*
 * Fetches the Alipay sign status through the shared httpRequestCoroutine service and returns its
 * BaseResponse as is, with no error handling.
 */
package com.peltenia.video.viewmodel.request

import com.peltenia.video.data.model.bean.AlipaySignStatusBean
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun requestAlipaySignStatus(): BaseResponse<AlipaySignStatusBean> {
    return httpRequestCoroutine.getAlipaySignStatus()
}

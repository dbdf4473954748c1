/*
 * Suspends on the API service's getAlipaySignStatus call and returns its response as it comes,
 * adding no checks or mapping.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.AlipaySignStatusBean
import com.peltenia.video.data.model.bean.ApiResponse

suspend fun fetchAlipaySignStatus(): ApiResponse<AlipaySignStatusBean> {
    return getApiService().getAlipaySignStatus()
}

/*
 * Requests the effective VIP info list from the API service, passing its ApiResponse back
 * unchanged and not catching errors.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.VipInfoRspData

suspend fun getVipInfoListEffectiveRequest(): ApiResponse<VipInfoRspData> =
    getApiService().getEffectiveVipInfoList()

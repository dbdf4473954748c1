/*
 * Returns the ConfigBean response of the API service's getCommonAdConfig call;
 * getCommonConfigRequest reaches that endpoint through this function.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.ConfigBean

suspend fun fetchCommonConfig(): ApiResponse<ConfigBean> {
    return getApiService().getCommonAdConfig()
}

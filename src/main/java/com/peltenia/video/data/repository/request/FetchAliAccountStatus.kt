/*
 * Suspends on the API service's getAliAccountStatus call and returns its response;
 * getAliAccountStausRequest reaches it through a coroutine scope.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.AliAccountBean
import com.peltenia.video.data.model.bean.ApiResponse

suspend fun fetchAliAccountStatus(): ApiResponse<AliAccountBean> {
    return getApiService().getAliAccountStatus()
}

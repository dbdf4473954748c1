/*
 * Fetches the account status by running fetchAliAccountStatus in an async child of a new
 * coroutineScope, then awaiting and returning its response.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.AliAccountBean
import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getAliAccountStausRequest(): ApiResponse<AliAccountBean> {
    return coroutineScope { async {
        fetchAliAccountStatus()
    }.await()}
}

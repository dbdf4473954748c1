/*
 * Loads the common config by awaiting fetchCommonConfig in an async child; a failure there
 * propagates out of coroutineScope to the caller.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.ConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getCommonConfigRequest(): ApiResponse<ConfigBean> {
    return coroutineScope { async {
        fetchCommonConfig()
    }.await() }
}

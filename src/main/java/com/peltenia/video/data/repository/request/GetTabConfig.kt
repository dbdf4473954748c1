/*
 * Fetches the tab configuration through the API service and returns the response as received.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.TabConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun getTabConfigRequest(): ApiResponse<TabConfig> = coroutineScope {
    // Switches to the default dispatcher for the call, then resumes the caller with its result.
    withContext(Dispatchers.Default) {
        getApiService().getTabConfig()
    }
}

/*
 * Awaits fetchExtractRecord in an async child of coroutineScope, passing pageNum and pageSize
 * through unchanged and returning its ExtractBean response.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.ExtractBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getExtractRecordRequest(pageNum: Int, pageSize: Int): ApiResponse<ExtractBean> {
    return coroutineScope { async {
        fetchExtractRecord(pageNum, pageSize)
    }.await() }
}

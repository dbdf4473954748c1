/*
 * Forwards pageNum and pageSize unchanged to the API service's getExtractRecords call and returns
 * its ExtractBean response, suspending until it completes.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.ExtractBean

suspend fun fetchExtractRecord(pageNum: Int, pageSize: Int): ApiResponse<ExtractBean> {
    return getApiService().getExtractRecords(pageNum, pageSize)
}

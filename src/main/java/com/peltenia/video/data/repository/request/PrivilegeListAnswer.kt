/*
 * Requests the user privilege list from the API service and returns its ApiResponse unchanged,
 * without catching any errors.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.UserScanPrivilegeBean

suspend fun getUserPrivilegeListRequest(): ApiResponse<UserScanPrivilegeBean> =
    getApiService().getPrivilegeList()

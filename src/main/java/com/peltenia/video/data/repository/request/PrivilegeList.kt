/*
 * Fetches the user privilege list by starting its request in a child coroutine of the receiver
 * scope, then awaiting it.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.UserScanPrivilegeBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.privilegeList(): ApiResponse<UserScanPrivilegeBean> =
    async { getUserPrivilegeListRequest() }.await()

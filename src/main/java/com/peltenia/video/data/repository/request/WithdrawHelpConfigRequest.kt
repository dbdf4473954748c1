/*
 * Fetches the withdrawal help config list by running getWithdrawHelpConfigRequest on
 * Dispatchers.IO through withContext, suspending until it returns.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.WithdrawHelpConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Desc  : 提现说明配置数据请求
 */
suspend fun withdrawHelpConfigRequest(): ApiResponse<List<WithdrawHelpConfig>> {
    return withContext(Dispatchers.IO) {
        getWithdrawHelpConfigRequest()
    }
}

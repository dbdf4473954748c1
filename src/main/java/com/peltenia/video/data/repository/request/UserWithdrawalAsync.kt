/*
 * Runs the withdrawal request in the caller's coroutine scope and suspends until its ApiResponse
 * arrives.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.UserWithdrawalResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The five arguments pass through unchanged, in the same order, to userWithdrawalRequest.
 */
inline suspend fun CoroutineScope.userWithdrawalAsync(
    amount: Double,
    type: Int,
    payType: Int,
    attachAmount: Int,
    configId: Int
): ApiResponse<UserWithdrawalResponse> {
    // Calling await right after async adds no parallelism: the caller waits for the request, and
    // any error it throws is rethrown here.
    return this.async {
        userWithdrawalRequest(
            amount, type, payType, attachAmount, configId
        )
    }.await()

}

/*
 * Forwards the withdrawal arguments to the API service's extractCash call.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService

/**
 * The return type is whatever extractCash returns, and getApiService() is called again for every
 * request.
 */
suspend inline fun userWithdrawalRequest(
    amount: Double,
    type: Int,
    payType: Int,
    attachAmount: Int,
    configId: Int
) = getApiService()
    .extractCash(amount, type, payType, attachAmount, configId)

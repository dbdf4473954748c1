/*
 * Asks the API service to create an app payment trade from six integer options and returns its
 * response.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.AlipayVipSignBean
import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getTradeAppPayRequest(
    goodsType: Int,
    payType: Int,
    cardId: Int,
    goodsId: Int,
    unlockVideoType: Int,
    activateDiscounts: Int
): ApiResponse<AlipayVipSignBean> = coroutineScope {
    // The child is awaited at once, so the call runs in order and any failure it throws reaches
    // the caller.
    async {
        getApiService().tradeAppPay(
            goodsType,
            payType,
            cardId,
            goodsId,
            unlockVideoType,
            activateDiscounts
        )
    }.await()
}

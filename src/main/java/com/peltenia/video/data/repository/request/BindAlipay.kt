/*
 * Runs the Alipay bind call in a child coroutine of the scope, then awaits it.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.bindAlipay(code: String) = async { getApiService().bindAliPay(code) }.await()

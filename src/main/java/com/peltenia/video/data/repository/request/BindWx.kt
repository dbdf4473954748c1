/*
 * Runs bindWxRequest in a child coroutine of the scope and awaits its result.
 */
package com.peltenia.video.data.repository.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.bindWx(code: String) = async { bindWxRequest(code) }.await()

/*
 * Awaits cancellationRequest in a child coroutine; await rethrows any failure it hits.
 */
package com.peltenia.video.data.repository.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.cancellation() = async { cancellationRequest() }.await()

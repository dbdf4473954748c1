/*
 * Awaits a train line lookup for trainno and date in a child coroutine of the scope.
 */
package com.peltenia.video.data.repository.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.fetchTrainTicketNumberData(trainno:String,date: String) =
    async { fetchTrainTicketNumberDataRequest(trainno,date) }.await()

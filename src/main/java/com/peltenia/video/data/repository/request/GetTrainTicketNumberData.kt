/*
 * Queries the API service for train tickets between a start and an end on a date, passing the
 * three strings through unchanged.
 */
package com.peltenia.video.data.repository.request

import com.torlavik.inquiry.data.TrainSchedulesResponse
import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getTrainTicketNumberDataRequest(
    start: String,
    end: String,
    date: String
): ApiResponse<TrainSchedulesResponse> = coroutineScope {
    // Awaited immediately, so this behaves like a plain sequential call.
    async {
        getApiService().getTrainTickets(
            start,
            end,
            date
        )
    }.await()
}

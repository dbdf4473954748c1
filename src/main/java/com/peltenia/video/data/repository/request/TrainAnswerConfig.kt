/*
 * Forwards trainno and date unchanged to the API service's getTrainLine call.
 */
package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService

suspend fun fetchTrainTicketNumberDataRequest(trainno:String,date: String) = getApiService().getTrainLine(trainno,date)

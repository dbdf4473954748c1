package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService

suspend fun trainAnswerConfig(trainno:String,date: String) = getApiService().getTrainLine(trainno,date)

package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService

suspend fun bindWxData(code: String) = getApiService().bindWx(code)

package com.peltenia.video.data.repository.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.bindAlipay(code: String) = async { bindData(code) }.await()

package com.peltenia.video.viewmodel.request

import com.blankj.utilcode.util.s
import com.peltenia.video.StringResolver
import me.hgj.jetpackmvvm.network.AppException

internal fun handleSubmitAlipayTradeStatusError(exception: AppException) {
    s.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + exception.message)
}

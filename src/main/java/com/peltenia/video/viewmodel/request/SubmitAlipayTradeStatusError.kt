/*
 * Logs the message of a failed Alipay trade-status submission; it changes no state and shows
 * nothing.
 */
package com.peltenia.video.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import me.hgj.jetpackmvvm.network.AppException

internal fun handleSubmitAlipayTradeStatusError(exception: AppException) {
    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + exception.message)
}

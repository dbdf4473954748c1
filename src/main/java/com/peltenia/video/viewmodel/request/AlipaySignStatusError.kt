/*
 * Handles a failed Alipay sign-status request by setting a stored MMKV flag, publishing false and
 * logging the exception message.
 */
package com.peltenia.video.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.MmkvStore
import me.hgj.jetpackmvvm.network.AppException

internal fun RequestPayModel.handleAlipaySignStatusError(exception: AppException) {
    MmkvStore.putBoolean(StringResolver.resolve("", ""), true)
    // Failure publishes false rather than leaving the LiveData unset.
    alipaySignStatus.value = false
    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + exception.message)
}

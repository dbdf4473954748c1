/*
 * Applies a fetched Alipay sign status to RequestPayModel by setting a stored boolean flag, then
 * publishing the bean's signStatus.
 */
package com.peltenia.video.viewmodel.request

import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.AlipaySignStatusBean

internal fun RequestPayModel.handleAlipaySignStatus(data: AlipaySignStatusBean) {
    MmkvStore.putBoolean(StringResolver.resolve("", ""), true)
    alipaySignStatus.value = data.signStatus
}

/*
 * Shows one fixed short toast on success; the response data is ignored.
 */
package com.peltenia.video.viewmodel.request

import com.blankj.utilcode.util.ToastUtils
import com.peltenia.video.StringResolver

internal fun handleSubmitAlipayTradeStatus(data: Any) {
    ToastUtils.showShort(StringResolver.resolve("", ""))
}

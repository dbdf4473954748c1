package com.yy.common.safe

import com.iaas.data.YYUserTraceBean

internal class UserTraceCallback(private val onResult: (YYUserTraceBean) -> Unit) :
    (YYUserTraceBean) -> Unit {
    override fun invoke(bean: YYUserTraceBean) = onResult(bean)
}

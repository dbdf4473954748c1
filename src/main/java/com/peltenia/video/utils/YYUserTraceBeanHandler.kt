/*
 * Turns an incoming YYUserTraceBean into a UserTraceBean and stores it in UserTraceUtils. It then
 * passes the stored bean to the callback, records whether the user id is positive, and saves the
 * bean through PrefsUtil.
 */
package com.peltenia.video.utils

import com.iaas.data.YYUserTraceBean
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.data.model.bean.UserTraceBean

internal class YYUserTraceBeanHandler(
    private val data: (UserTraceBean?) -> Unit,
    private val userTraceUtils: UserTraceUtils,
) : (YYUserTraceBean?) -> Unit {

    override fun invoke(p1: YYUserTraceBean?) {
        YLog.d(StringResolver.resolve("", ""), "${StringResolver.resolve("", "")}$p1")
        userTraceUtils.setUserTrace(
            UserTraceBean(
                traceIds = p1?.traceIds,
                markTexts = p1?.markTexts,
                userId = p1?.userId
            )
        )
        data.invoke(userTraceUtils.getUserTrace())
        // A null bean or a null user id counts as 0, so hasUserId becomes false.
        userTraceUtils.setHasUserId((p1?.userId ?: 0) > 0)
        PrefsUtil.saveUserTrace(userTraceUtils.getUserTrace())
    }
}

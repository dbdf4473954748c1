/*
 * Ignores the UserTraceBean it receives, for callers that must pass a trace callback.
 */
package com.peltenia.video.utils

import com.peltenia.video.data.model.bean.UserTraceBean

internal object UserTraceBeanNoOp : (UserTraceBean?) -> Unit {
    override fun invoke(p1: UserTraceBean?) {
        // No operation - do nothing
    }
}

/*
 * Groups nullable lists of trace ids and mark texts with a user id.
 */
package com.peltenia.video.data.model.bean

data class UserTraceBean(
    var traceIds: List<String>?,
    var markTexts:List<String>?,
    var userId: Int?

)

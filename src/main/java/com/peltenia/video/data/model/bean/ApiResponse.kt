/*
 * Serializable server envelope whose fields feed BaseResponse's abstract accessors, so generic
 * network code reads status, message, data, extra info and timestamp without knowing these field
 * names.
 */
package com.peltenia.video.data.model.bean

import com.peltenia.video.StringResolver
import me.hgj.jetpackmvvm.network.BaseResponse
import java.io.Serializable

data class ApiResponse<T>(
    val respStatus: String,
    val respInfo: String,
    val respData: T,
    var appendInfo: String?,
    val timeStamp: Long
) : BaseResponse<T>(), Serializable {
    override val responseCode: String
        get() = respStatus
    override val responseMsg: String
        get() = respInfo
    override val responseData: T
        get() = respData
    override val appendInfos: String?
        get() = appendInfo
    override val timeStamps: Long
        get() = timeStamp

    /**
     * A response succeeds only when respStatus exactly matches, case-sensitively, the string
     * StringResolver.resolve returns.
     */
    override fun isSuccess() = respStatus == StringResolver.resolve("", "")
}

/*
 * Gson-mapped reply to a document request; every field is nullable, so any key missing from the
 * JSON leaves its property null.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Both code/message and error_code/error_msg pairs are mapped, and either may be absent.
 */
data class DocRequestResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("log_id")
    val logId: Long?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: Result?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("error_code")
    val errorCode: Int?,
    @SerializedName("error_msg")
    val errorMsg: String?
)

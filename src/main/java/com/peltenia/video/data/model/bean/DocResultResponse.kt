/*
 * Gson model for a document task reply: outer status fields wrap a nested Result holding the
 * task's progress, timing and output.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike DocRequestResponse, log_id is mapped as String here.
 */
data class DocResultResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("log_id")
    val logId: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: Result?,
    @SerializedName("success")
    val success: Boolean?
) {
    /**
     * Times stay raw strings and are not parsed here; resultData is null whenever result_data is
     * absent.
     */
    data class Result(
        @SerializedName("create_time")
        val createTime: String?,
        @SerializedName("end_time")
        val endTime: String?,
        @SerializedName("percent")
        val percent: Int?,
        @SerializedName("result_data")
        val resultData: ResultData?,
        @SerializedName("ret_code")
        val retCode: Int?,
        @SerializedName("ret_msg")
        val retMsg: String?,
        @SerializedName("start_time")
        val startTime: String?,
        @SerializedName("task_id")
        val taskId: String?
    )
}

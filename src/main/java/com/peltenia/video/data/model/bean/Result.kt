/*
 * Wraps a single nullable task identifier that Gson reads from task_id.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("task_id")
    val taskId: String?
)

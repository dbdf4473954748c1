/*
 * Carries nullable excel and word strings, mapped by Gson from same-named keys.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

data class ResultData(
    @SerializedName("excel")
    val excel: String?,
    @SerializedName("word")
    val word: String?
)

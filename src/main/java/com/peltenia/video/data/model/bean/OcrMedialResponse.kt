/*
 * Holds an OCR reply whose words_result stays an untyped Gson JsonObject; every field is nullable.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.JsonObject

data class OcrMedialResponse(
    val words_result: JsonObject?,
    val words_result_num: Int?,
    val log_id: Long?
)

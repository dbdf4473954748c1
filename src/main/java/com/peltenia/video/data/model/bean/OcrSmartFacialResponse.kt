package com.peltenia.video.data.model.bean

import com.google.gson.JsonObject

/**
 * OCR 接口返回数据
 */
data class OcrSmartFacialResponse(
    val words_result: List<JsonObject>,
    val words_result_num: Int,
    val log_id: Long?
)

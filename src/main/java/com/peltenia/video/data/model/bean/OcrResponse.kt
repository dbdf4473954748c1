/*
 * Typed OCR reply; words_result_num is non-null, unlike the other fields.
 */
package com.peltenia.video.data.model.bean

data class OcrResponse(
    val log_id: Long?,
    val words_result: List<WordsResult>?,
    val words_result_num: Int
)

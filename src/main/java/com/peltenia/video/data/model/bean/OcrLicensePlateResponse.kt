/*
 * Gson model of a licence plate OCR reply: a log id, read here as a string, and a list of
 * WordsResult entries. Each entry holds plate colour, number, probability values and vertex
 * points. Every field is nullable, so absent keys come back null.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * OCR 车牌识别接口返回的数据
 */
data class OcrLicensePlateResponse(
    @SerializedName("log_id")
    val logId: String?,     // log id
    @SerializedName("words_result")
    val wordsResult: List<WordsResult>? // 车牌识别结果
) {
    data class WordsResult(
        @SerializedName("color")
        val color: String?,                 // 车牌颜色
        @SerializedName("number")
        val number: String?,                // 车牌号码
        @SerializedName("probability")
        val probability: List<Double>?,     // 置信度
        @SerializedName("vertexes_location")
        val vertexesLocation: List<VertexesLocation>?   // 车牌顶点位置
    ) {
        /**
         * Each VertexesLocation is a single x/y point of the plate.
         */
        data class VertexesLocation(
            @SerializedName("x")
            val x: Int?,
            @SerializedName("y")
            val y: Int?
        )
    }
}

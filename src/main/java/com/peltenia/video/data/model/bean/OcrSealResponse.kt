/*
 * Gson-mapped model of a seal-recognition response, with @SerializedName mapping the snake_case
 * JSON keys onto camelCase properties. The top level holds a log id, a result count and a result
 * list. Each result nests a location, one major reading and a list of minor readings. Every field
 * is nullable, so callers must null-check at each level before reading.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 印章识别接口响应
 */
data class OcrSealResponse(
    @SerializedName("log_id")
    val logId: String?,                         // 请求唯一标识码
    @SerializedName("result")
    val result: List<Result>?,                  // 识别结果列表
    @SerializedName("result_num")
    val resultNum: Int?                         // 识别结果数量
) {
    /**
     * One detected item; its probability scores the whole detection, while major and minor carry
     * their own per-text confidences.
     */
    data class Result(
        @SerializedName("location")
        val location: Location?,                // 识别结果中位置信息
        @SerializedName("major")
        val major: Major?,                      // 主要识别内容
        @SerializedName("minor")
        val minor: List<Minor>?,                // 次要识别内容
        @SerializedName("probability")
        val probability: Double?,               // 识别结果的置信度
        @SerializedName("type")
        val type: String?                       // 检测到的类型
    ) {
        /**
         * The right and bottom edges are derived as left + width and top + height, e.g. left 10
         * with width 50 gives a right edge of 60.
         */
        data class Location(
            @SerializedName("height")
            val height: Int?,                   // 识别结果位置的height
            @SerializedName("left")
            val left: Int?,                     // 识别结果位置的left
            @SerializedName("top")
            val top: Int?,                      // 识别结果位置的top坐标
            @SerializedName("width")
            val width: Int?                     // 识别结果位置的宽度
        )

        /**
         * Major has the same fields as Minor but is a separate type, so code that handles both
         * must handle each type on its own.
         */
        data class Major(
            @SerializedName("probability")
            val probability: Double?,           // 识别结果的置信度
            @SerializedName("words")
            val words: String?                  // 识别出的文字
        )

        /**
         * These are entries of the nullable minor list, so callers must handle both a null list
         * and an empty one.
         */
        data class Minor(
            @SerializedName("probability")
            val probability: Double?,           // 识别结果的置信度
            @SerializedName("words")
            val words: String?                  // 识别出的文字
        )
    }
}

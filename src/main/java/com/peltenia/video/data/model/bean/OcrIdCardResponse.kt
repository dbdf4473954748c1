/*
 * Gson model of an ID card OCR reply: a log id plus a list of WordsResult entries, each wrapping
 * one CardInfo with the card image, type, direction, number type, image status and a CardLocation
 * box. All fields are nullable, so the list can be null as well as empty, and a missing key at any
 * level reads as null.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * OCR 身份证识别结构中返回的数据
 */
data class OcrIdCardResponse(
    @SerializedName("log_id")
    val logId: Long?,
    @SerializedName("words_result")
    val wordsResult: List<WordsResult>?
) {
    data class WordsResult(
        @SerializedName("card_info")
        val cardInfo: CardInfo?
    ) {
        data class CardInfo(
            @SerializedName("card_image")
            val cardImage: String?,             // 证件图片
            @SerializedName("card_location")
            val cardLocation: CardLocation?,    // 证件位置信息
            @SerializedName("card_type")
            val cardType: String?,              // 证件类型
            @SerializedName("direction")
            val direction: Int?,                // 图像方向
            @SerializedName("idcard_number_type")
            val idcardNumberType: Int?,         // 身份证号码类型
            @SerializedName("image_status")
            val imageStatus: String?            // 图像状态
        ) {
            /**
             * CardLocation gives the card box as a left/top corner with width and height. For
             * example, left 10 with width 200 spans x 10 to 210.
             */
            data class CardLocation(
                @SerializedName("height")
                val height: Int?,
                @SerializedName("left")
                val left: Int?,
                @SerializedName("top")
                val top: Int?,
                @SerializedName("width")
                val width: Int?
            )
        }
    }
}

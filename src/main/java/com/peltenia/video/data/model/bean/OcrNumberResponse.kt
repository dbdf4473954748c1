/*
 * Maps an OCR JSON reply through Gson, where @SerializedName binds the snake_case keys to
 * camelCase properties. Each recognized text entry carries its string plus a location box.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

data class OcrNumberResponse(

    @SerializedName("log_id")
    val logId: Long?,

    @SerializedName("words_result")
    val wordsResult: List<WordsResult>?,

    @SerializedName("words_result_num")
    val wordsResultNum: Int?

) {
    /**
     * One recognized piece of text; words holds the string and location holds where it sits.
     */
    data class WordsResult(

        @SerializedName("location")
        val location: Location?,

        @SerializedName("words")
        val words: String?

    ) {
        /**
         * The box is the left and top offsets plus width and height; any absent key stays null.
         */
        data class Location(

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

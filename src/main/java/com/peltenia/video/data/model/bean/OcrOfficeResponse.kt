/*
 * Gson model of an OCR reply whose results each pair a word, with its location box, and a
 * words_type tag. Unlike the other OCR beans here, log_id is read as a String.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

data class OcrOfficeResponse(
    @SerializedName("log_id")
    val logId: String?,

    @SerializedName("results")
    val results: List<Result>?,

    @SerializedName("results_num")
    val resultsNum: Int?
) {
    /**
     * One recognized entry; wordsType is kept as the raw string from the JSON.
     */
    data class Result(
        @SerializedName("words")
        val words: Words?,

        @SerializedName("words_type")
        val wordsType: String?
    ) {
        data class Words(
            @SerializedName("word")
            val word: String?,

            @SerializedName("words_location")
            val wordsLocation: WordsLocation?
        ) {
            /**
             * Box of the word given as left and top offsets plus width and height; a missing key
             * leaves null.
             */
            data class WordsLocation(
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

/*
 * Wraps a single words string as a result value.
 */
package com.peltenia.video.data.model.bean

data class WordsResult(
    val words: String
)

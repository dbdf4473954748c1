/*
 * Serializable wrapper around a single url string.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class AliSignBean(

    val url: String
) : Serializable

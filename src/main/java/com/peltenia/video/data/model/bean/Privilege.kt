/*
 * Nullable privilege fields, made Serializable so instances pass through Java serialization.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class Privilege(
    val description: String?,
    val name: String?,
    val type: Int?,
    val userNum: Int?,
    val value: String?
):Serializable

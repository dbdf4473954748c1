/*
 * Holds one card's values; its mutable received and selected flags also count in equals and
 * hashCode.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class ExtractCards(
    val money: Double,
    val type: Int,
    val sort: Int,
    val subscript: String?,
    val id: Int,
    val haveReceiveNumber: Int,
    var received: Boolean,
    var selected: Boolean,
) : Serializable

/*
 * Holds one configuration entry's conditions, amounts and display fields as read-only values, plus
 * mutable received and selected flags.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class ExtractConfig(
    val answerCondition: Int,
    val continuityLoginDayCondition: Int,
    val extractCondition: Int,
    val money: Double,
    val type: Int,
    val randomMax: Double,
    val randomMin: Double,
    val showProgress: Int,
    val sort: Int,
    val subscript: String?,
    val title: String,
    val userLevelCondition: Int,
    val id: Int,
    var received: Boolean,
    var selected: Boolean,
) : Serializable

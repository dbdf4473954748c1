/*
 * A Serializable YuanBao template: id, minimum and maximum extract amounts, and an integer
 * exchange rate.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class YuanBaoTemplate(
    val extractMaxAmount: Double,
    val extractMinAmount: Double,
    val id: Int,
    val yuanBaoExchangeRate: Int
) : Serializable

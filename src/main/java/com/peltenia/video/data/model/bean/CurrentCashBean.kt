package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * 当前现金bean
 * @param money 现金数
 */
data class CurrentCashBean(
    val money: Double,
    var isRefresh: Boolean,
) : Serializable

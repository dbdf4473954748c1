package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 *   @desc : 元宝模板
 */
data class LowGiftYuanBaoTemplate(
    val turntableFirstLineText: String,
    val suggestionSwitch: Int,
    val turntableSecondLineText: String,
    val activitySwitch: Int
) : Serializable

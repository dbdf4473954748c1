/*
 * Serializable bundle of a LowGiftYuanBaoConfig, a template, an ArrayList of reward entries and an
 * integer rewardStatus.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoBean(
    val lowGiftYuanBaoConfig: LowGiftYuanBaoConfig,
    val lowGiftYuanBaoTemplate: LowGiftYuanBaoTemplate,
    val lowGiftYuanBaoRewardList: ArrayList<LowGiftYuanBaoRewardBean>,
    val rewardStatus: Int
) : Serializable

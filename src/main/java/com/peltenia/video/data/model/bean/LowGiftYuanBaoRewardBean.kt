/*
 * Serializable reward entry with an amount, a material string and a content code.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoRewardBean(
    val awardAmount: Int,
    val awardMaterial: String,
    val awardContent: Int
) : Serializable {
    /**
     * Body property, so two entries differing only in id compare equal.
     */
    var id = 0
}

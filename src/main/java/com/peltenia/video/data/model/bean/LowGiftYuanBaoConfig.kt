/*
 * Serializable settings holding drawCountdown and awardNum as integers.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class LowGiftYuanBaoConfig(
    val drawCountdown: Int,
    val awardNum: Int
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; a copy
     * starts at 0.
     */
    var luckNumId = 0
}

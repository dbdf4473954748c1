/*
 * Serializable reward response with a cash amount and YuanBao counts, plus placement fields that
 * are assigned after construction.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class AdRewardResponse(
    val userHaveCashNum: String,
    val userHaveYuanBaoNum: Int,   // 用户元宝数量
    val yuanBao: Int,           // 获得元宝数量
    var isCheckIn: Boolean = false
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore adPlace and scene.
     */
    var adPlace = 0                   // 广告位置
    var scene = 0
}

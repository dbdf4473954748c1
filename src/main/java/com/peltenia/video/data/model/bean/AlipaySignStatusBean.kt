package com.peltenia.video.data.model.bean

/**
 * 支付宝绑定状态
 *
 */
data class AlipaySignStatusBean (
    var signStatus : Boolean
)

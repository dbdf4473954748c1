package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * 支付宝账号校验
 */
data class AliAccountBean(
    val status: Int
) : Serializable

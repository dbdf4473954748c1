package com.peltenia.video.data.model.bean

import java.io.Serializable

/** The server's answer to a VIP payment or subscription request: the signed order string for Alipay. */
data class AlipayVipSignBean(val sign: String? = null) : Serializable

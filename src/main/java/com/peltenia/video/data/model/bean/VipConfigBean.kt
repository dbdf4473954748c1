package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * 功能介绍：会员实体
 */
data class VipConfigBean(
    val vipCardConfigVOList: List<VipCardConfigVO>?
) : Serializable

/*
 * Wraps a nullable list of membership records, so callers must handle null.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class VipInfoRspData(
    val vipInfoList: List<VipInfoBean>?
) : Serializable

package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * 视频弹幕实体
 */
class BarrageViewBean(
    var userName: String, //用户姓名
    var amount: String,
    var headPictureId: Any,
    var isMine: Boolean = false,
) : Serializable

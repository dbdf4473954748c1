package com.peltenia.video.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 功能介绍：自定义水印
 */
@Parcelize
data class WatermarkCustomEdit(
    var name: String = "",
    var content: String = "",
    var isShow: Boolean = true
) : Parcelable

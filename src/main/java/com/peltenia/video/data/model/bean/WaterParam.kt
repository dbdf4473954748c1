/*
 * Bundles watermark text with its styling; unlike the other beans here, it is neither Serializable
 * nor Parcelable.
 */
package com.peltenia.video.data.model.bean

import androidx.annotation.ColorInt

data class WaterParam(
    val text: String,              //添加的文字
    @ColorInt val color: Int,      //字体颜色
    val alpha: Float,              //字体透明度，值越小越透明
    val size: Float                //字体大小 eg:12
)

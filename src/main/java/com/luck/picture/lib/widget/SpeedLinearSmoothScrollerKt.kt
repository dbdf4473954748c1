@file:JvmName("SpeedLinearSmoothScrollerKt")

package com.luck.picture.lib.widget

/**
 * @describe 滚动效果参数，默认每英寸滚动时间（毫秒）
 */
const val DEFAULT_MILLISECONDS_PER_INCH: Float = 25f

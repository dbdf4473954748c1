/*
 * A LinearSmoothScroller whose speed comes from a time-per-inch value and whose vertical snap is
 * fixed when it is constructed.
 */
package com.luck.picture.lib.widget

import android.content.Context
import android.util.DisplayMetrics

import androidx.annotation.IntDef
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * @describe 线性滚动显示
 */
class SpeedLinearSmoothScroller
/**
 * @param context         上下文
 * @param scrollType      指定需要滚动类型
 * @param speedTime       滚动时间
 */(
    context: Context,
    @param:ScrollType private val scrollType: Int,
    private var speedTime: Float
) : LinearSmoothScroller(
    context
) {
    /**
     * @param displayMetrics 屏幕参数
     * @return 每像素滚动时间（单位：毫秒）
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Converts time per inch into time per pixel: 25 ms per inch on a 480 dpi screen gives
        // about 0.052 ms per pixel.
        return speedTime / displayMetrics.densityDpi
    }

    /**
     * 指定要滚动到的位置
     */
    override fun getVerticalSnapPreference(): Int {
        // Returns the constructor's scrollType, which ScrollType limits to SNAP_TO_START,
        // SNAP_TO_ANY or SNAP_TO_END.
        return scrollType
    }

    fun setSpeedTime(speedTime: Float) {
        this.speedTime = speedTime
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(SNAP_TO_END, SNAP_TO_ANY, SNAP_TO_START)
    annotation class ScrollType
}

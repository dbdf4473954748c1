/*
 * Pixel helpers for the indicator: dp to whole pixels, and the horizontal center of an indicator
 * slot.
 */
package com.zhpan.indicator.utils

import android.content.res.Resources
import com.zhpan.indicator.attr.IndicatorOptions

object IndicatorUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (dp * scale + 0.5f).toInt()
    }

    fun getCenterX(indicatorOptions: IndicatorOptions, width: Float, currentPosition: Int): Float {
        // Starts from the middle of width and steps one width plus spacing per position: width
        // 100, size 8, spacing 8, position 2 gives 82.
        return width / 2 + (indicatorOptions.indicatorWidth + indicatorOptions.indicatorSpacing) * currentPosition
    }

    fun getHalfValue(value: Float): Float {
        return value / 2
    }
}

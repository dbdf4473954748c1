/*
 * Mutable settings for drawing a page indicator: size, spacing, colors, slide mode and distance,
 * orientation, style, scale factor, corner radius and the current page. Other classes read the
 * properties but change them only through the setter methods, each of which just stores its
 * argument. The init block sizes width, height and spacing from 8 dp.
 */
package com.zhpan.indicator.attr

import android.graphics.Color
import com.zhpan.indicator.utils.IndicatorUtils

class IndicatorOptions {

    var slideMode = 0
        private set
    var slideDistance = 0
        private set
    var orientation = 0
        private set
    var indicatorStyle = 0
        private set

    /*** 区域宽度  */
    var indicatorWidth: Float
        private set

    /*** 区域高度  */
    var indicatorHeight: Float
        private set

    /**
     * 对应page position
     */
    var currentPosition = 0
        private set

    /*** 未选中项的颜色  */
    var normalColor: Int
        private set

    /*** 选中项的颜色  */
    var checkedColor: Int
        private set

    var scaleFactor = 0f
        private set

    /**
     * 圆角半径 (像素)
     */
    private var cornerRadius = 0f

    /**
     * 宽度
     */
    var selectedWidth = 0
        private set

    var indicatorSpacing: Float
        private set

    private var interactive = false
    val isInteractive: Boolean
        get() = interactive

    fun getEffectiveCornerRadius(): Float {
        // A radius of zero or below falls back to half the width: with width 24 and no radius set,
        // the result is 12.
        return if (cornerRadius > 0) cornerRadius else indicatorWidth / 2
    }

    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
    }

    /*** 设置指示器大小  */
    fun setIndicatorSize(width: Float, height: Float) {
        // Changes only width and height; spacing keeps its earlier value.
        indicatorWidth = width
        indicatorHeight = height
    }

    /*** 指示器选中颜色  */
    fun setCheckedColor(checkedColor: Int) {
        this.checkedColor = checkedColor
    }

    /*** 设置指示器选中色  */
    fun setCheckedColorValue(checkedColor: Int) {
        // Does exactly what setCheckedColor does.
        this.checkedColor = checkedColor
    }

    fun setIndicatorHeight(indicatorHeight: Float) {
        this.indicatorHeight = indicatorHeight
    }

    fun setSelectedWidth(selectedWidth: Int) {
        this.selectedWidth = selectedWidth
    }

    fun setSlideDistance(slideDistance: Int) {
        this.slideDistance = slideDistance
    }

    fun setNormalColor(normalColor: Int) {
        this.normalColor = normalColor
    }

    /*** 设置指示器宽度  */
    fun setIndicatorWidth(indicatorWidth: Float) {
        // Height and spacing are not updated to follow the new width.
        this.indicatorWidth = indicatorWidth
    }

    fun setSlideMode(slideMode: Int) {
        this.slideMode = slideMode
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun setIndicatorStyle(indicatorStyle: Int) {
        this.indicatorStyle = indicatorStyle
    }

    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    fun setScaleFactor(scaleFactor: Float) {
        this.scaleFactor = scaleFactor
    }

    /**
     * Sets both colors in one call, the same as calling setNormalColor and setCheckedColor.
     */
    fun setColors(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
    }

    fun setIndicatorSpacing(indicatorSpacing: Float) {
        this.indicatorSpacing = indicatorSpacing
    }

    init {
        // Converted once, at the density in effect at that moment; at density 2, 8 dp becomes 16
        // px.
        indicatorWidth = IndicatorUtils.dpToPx(8f).toFloat()
        // Height and spacing copy the width here only, so the default indicator is square with
        // spacing equal to one indicator.
        indicatorHeight = indicatorWidth
        indicatorSpacing = indicatorWidth
        normalColor = Color.parseColor("")
        checkedColor = Color.parseColor("")
        currentPosition = 0
    }
}

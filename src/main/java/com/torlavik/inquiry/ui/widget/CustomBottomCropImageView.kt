/*
 * Draws the image scaled to cover the whole view and keeps its proportions. It is pinned to the
 * top, so extra height is cut from the bottom and extra width is split between the sides.
 * super.onDraw is not called, so the ImageView's scale type and matrix play no part.
 */
package com.torlavik.inquiry.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CustomBottomCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: return
        if (width == 0 || height == 0) return

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        val scale: Float
        val dx: Float
        // Compares aspect ratios by cross-multiplying: a 100x200 view with a 100x100 image takes
        // this branch, giving scale 2 and dx -50.
        if (height * drawableWidth > width * drawableHeight) {
            scale = height.toFloat() / drawableHeight
            dx = (width - drawableWidth * scale) * 0.5f
        } else {
            scale = width.toFloat() / drawableWidth
            dx = 0f
        }
        // 去掉顶部：dy = 0 表示从顶部开始绘制
        val dy = 0f

        canvas.save()
        canvas.translate(dx, dy)
        canvas.scale(scale, scale)
        drawable.draw(canvas)
        canvas.restore()
    }
}

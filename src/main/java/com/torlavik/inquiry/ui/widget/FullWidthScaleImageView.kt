package com.torlavik.inquiry.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class FullWidthScaleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: return
        if (width == 0 || height == 0) return

        val dwidth = drawable.intrinsicWidth.toFloat()
        val dheight = drawable.intrinsicHeight.toFloat()
        val vwidth = width.toFloat()
        val vheight = height.toFloat()

        // 保持原比例，按ImageView的宽度缩放图片
        val scale = vwidth / dwidth
        val scaledHeight = dheight * scale

        // 缩放后高度与控件高度之差的一半
        val offset = (scaledHeight - vheight) / 2f

        canvas.save()
        // The shift is in view pixels because translate comes before scale. The net shift is
        // upward when the scaled image is taller than the view and downward when it is shorter.
        canvas.translate(0f, -offset)
        canvas.scale(scale, scale)
        drawable.draw(canvas)
        canvas.restore()
    }
}

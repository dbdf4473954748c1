/*
 * Tiles a bitmap across the view, starting at its top-left corner, and redraws whenever a new
 * bitmap is set.
 */
package com.peltenia.video.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/** Repeats a watermark picture over the whole view. */
class WatermarkView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var watermark: Bitmap? = null

    fun setWatermark(bitmap: Bitmap) {
        watermark = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mark = watermark ?: return
        var y = 0
        // Fills row by row, each tile placed one bitmap width after the last; tiles that run past
        // the right or bottom edge are clipped by the canvas.
        while (y < height) {
            var x = 0
            while (x < width) {
                canvas.drawBitmap(mark, x.toFloat(), y.toFloat(), null)
                x += mark.width
            }
            y += mark.height
        }
    }
}

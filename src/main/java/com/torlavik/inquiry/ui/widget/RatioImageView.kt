/*
 * Image view whose height follows its drawable's proportions. Setting a drawable stores width
 * divided by height as the ratio, later on the UI thread, and requests a layout. onMeasure then
 * derives the height from an exact width.
 */
package com.torlavik.inquiry.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var aspectRatio: Float? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        aspectRatio?.let { ratio ->
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)

            // Only an exact positive width is used. Otherwise, or before any ratio is known,
            // normal measuring applies. Example: a width of 1080 with a 1600x900 drawable gives a
            // height of 607, truncated from 607.5.
            if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
                val targetHeight = (widthSize / ratio).toInt()
                val heightSpec = MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpec, heightSpec)
                return
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        post { updateAspectRatio(drawable, this) }
    }

    companion object {
        private fun updateAspectRatio(drawable: Drawable?, view: RatioImageView) {
            drawable?.let {
                val w = it.intrinsicWidth
                val h = it.intrinsicHeight
                // A null drawable, or one without a positive intrinsic size, leaves the previous
                // ratio in place.
                if (w > 0 && h > 0) {
                    view.aspectRatio = w.toFloat() / h.toFloat()
                    view.requestLayout()
                }
            }
        }
    }
}

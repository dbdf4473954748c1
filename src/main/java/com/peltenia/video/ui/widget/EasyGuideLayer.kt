/*
 * Covers the activity's window with a mask layer that dims the page and erases a padded hole
 * around each builder's target view. Each builder's guide layout is inflated into that layer and
 * placed above or below its hole. The setters chain on one instance made by with. The inner layer
 * reads the same builders list when it draws and when it handles taps, so calling addGuideBuilder
 * or reset after show changes an open layer. A tap released inside a hole goes to that builder's
 * nextListener. A tap anywhere else goes to every builder's prevListener.
 */
package com.peltenia.video.ui.widget

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 引导层: 盖在页面上的遮罩, 每个 GuideBuilder 的目标 view 处挖出高亮区域, 其引导布局按 gravity 摆在高亮区域旁.
 * 点击高亮区域回调 nextListener, 点击遮罩其余位置回调 prevListener.
 */
class EasyGuideLayer private constructor(private val activity: Activity) {

    interface GuideController {
        fun dismiss()
    }

    /**
     * Starts at 0, a fully transparent colour, so the page is not dimmed until
     * setBackgroundMaskColor is called.
     */
    private var maskColor = 0
    private val builders = ArrayList<GuideBuilder>()

    fun setBackgroundMaskColor(color: Int): EasyGuideLayer {
        maskColor = color
        return this
    }

    fun addGuideBuilder(builder: GuideBuilder): EasyGuideLayer {
        builders.add(builder)
        return this
    }

    fun reset(): EasyGuideLayer {
        builders.clear()
        return this
    }

    fun show() {
        val root = activity.window.decorView as ViewGroup
        val layer = LayerView()
        root.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        for (builder in builders) {
            // A builder with no layout still gets a hole drawn and its taps tested; only its guide
            // view is skipped.
            if (builder.layoutRes == 0) continue
            val guideView = LayoutInflater.from(activity).inflate(builder.layoutRes, layer, false)
            layer.addView(guideView)
            builder.viewCallback?.invoke(guideView, layer)
            // Posted because the guide view has no height until it is laid out, and place needs
            // that height for top gravity.
            guideView.post { layer.place(builder, guideView) }
        }
    }

    private inner class LayerView : FrameLayout(activity), GuideController {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            // Without setWillNotDraw(false) the FrameLayout skips onDraw. The software layer gives
            // the CLEAR paint a bitmap of its own to erase, so each hole shows the page beneath.
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        /** The target's rect in this layer, widened by the builder's padding. */
        fun highlight(builder: GuideBuilder): RectF {
            // targetView must be set on every builder, or the !! throws. Example: a 200x50 target
            // at window (100, 400), with the layer at (0, 0) and padding 10, gives (90, 390, 310,
            // 460).
            val view = builder.targetView!!
            val target = IntArray(2).also { view.getLocationInWindow(it) }
            val self = IntArray(2).also { getLocationInWindow(it) }
            val left = (target[0] - self[0]).toFloat()
            val top = (target[1] - self[1]).toFloat()
            return RectF(left, top, left + view.width, top + view.height)
                .apply { inset(-builder.padding.toFloat(), -builder.padding.toFloat()) }
        }

        fun place(builder: GuideBuilder, guideView: View) {
            val rect = highlight(builder)
            // For a hole from 390 to 460 and a guide view 80 high, top gravity gives y 310 and any
            // other gravity gives 460.
            val y = if (builder.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) rect.top - guideView.height else rect.bottom
            val point = Point(rect.left.toInt(), y.toInt())
            builder.positionCallback?.invoke(point, rect, guideView)
            guideView.x = point.x.toFloat()
            guideView.y = point.y.toFloat()
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(maskColor)
            for (builder in builders) {
                val rect = highlight(builder)
                builder.drawCallback?.invoke(canvas, rect, paint) ?: canvas.drawRect(rect, paint)
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val hit = builders.firstOrNull { highlight(it).contains(event.x, event.y) }
                if (hit != null) hit.nextListener?.invoke(this) else builders.forEach { it.prevListener?.invoke(this) }
            }
            // Every touch is consumed, so the page under the layer receives none while the layer
            // is shown.
            return true
        }

        override fun dismiss() {
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    companion object {
        fun with(activity: Activity) = EasyGuideLayer(activity)
    }
}

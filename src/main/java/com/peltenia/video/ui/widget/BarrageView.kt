/*
 * One main-thread Runnable drives the show. start cancels any pending run, and each run then adds
 * a view for the next item, slides it across the full width, and schedules itself again after a
 * random gap. Items are taken round-robin, and an item's line is its data index modulo the line
 * count.
 */
package com.peltenia.video.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

/** Barrage (bullet comments): items cross the view from right to left on a few lines, one every interval. */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private var data: List<Any> = emptyList()
    private var itemOf: ((Context?, Any?, Int) -> View)? = null
    private var lines = 1
    private var minInterval = 1000L
    private var maxInterval = 1000L
    private var animationTime = 5000L
    private var next = 0

    fun setData(data: List<Any>, itemOf: (context: Context?, item: Any?, position: Int) -> View) {
        this.data = data
        this.itemOf = itemOf
    }

    /**
     * Kept at one or more, so the division and modulo by lines below can't divide by zero.
     */
    fun setDisplayLines(lines: Int) { this.lines = maxOf(1, lines) }
    fun setMinIntervalTime(time: Long) { minInterval = time }
    fun setMaxIntervalTime(time: Long) { maxInterval = time }
    fun setAnimationTime(time: Long) { animationTime = time }

    fun start() {
        handler.removeCallbacksAndMessages(null)
        handler.post(object : Runnable {
            override fun run() {
                // The loop stops when data is empty, or when the view is detached after the first
                // item; the very first run goes ahead even before the view is attached.
                if (data.isEmpty() || !isAttachedToWindow && next > 0) return
                // next keeps counting across restarts, so start resumes where it left off. With 3
                // items, positions run 0, 1, 2, 0.
                val position = next++ % data.size
                val item = itemOf?.invoke(context, data[position], position) ?: return
                val lineHeight = if (height > 0) height / lines else 0
                addView(item, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = lineHeight * (position % lines) })
                item.startAnimation(TranslateAnimation(width.toFloat(), -width.toFloat(), 0f, 0f).apply {
                    duration = animationTime
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        // Removal is deferred with post, so it runs outside the animation
                        // callback.
                        override fun onAnimationEnd(animation: Animation?) { post { removeView(item) } }
                    })
                })
                // Min 1000 and max 3000 give a delay from 1000 up to just under 3000 ms; equal
                // values give a fixed gap.
                handler.postDelayed(this, minInterval + (Math.random() * (maxInterval - minInterval)).toLong())
            }
        })
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}

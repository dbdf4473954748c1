/*
 * Sets up a ViewFlipper from XML attributes: the flip interval, the in/out animations with an
 * optional custom duration, and stored text and item settings. Flipping starts when the view is
 * attached or becomes visible, and stops when it is detached, invisible or gone. An adapter can be
 * set only once. Setting it removes all child views, then stops flipping for a one-item adapter
 * and starts it otherwise.
 */
package com.peltenia.video.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.yjr.hcgtpdgj.R
import com.peltenia.video.R.styleable
import com.peltenia.video.StringResolver
import com.peltenia.video.ui.adapter.TypedBase
import me.hgj.jetpackmvvm.ext.util.px2sp

class CustomMarqueeView : ViewFlipper {

    /**
     * This is assigned only by setAdapter, which calls clearItems right after. clearItems
     * dereferences it with !!, so it must be set before clearItems runs.
     */
    private var adapter: TypedBase<*>? = null
    private var singleLine: Boolean = true
    private var animateDuration: Boolean = false
    /**
     * Milliseconds between flips, 3 * 1000 = 3000 by default, passed to setFlipInterval.
     */
    private var flipInterval: Int = 3 * 1000
    private var animDuration: Int = 1000
    private var textSize: Int = 14
    private var textColor: Int = Color.parseColor(StringResolver.resolve("", ""))
    private var itemCount = 1
    private var flippingLessCount: Boolean = true


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs, 0)
    }

    private fun initAttributes(context: Context, attr: AttributeSet, defStyle: Int) {
        // Attributes are read by index into the CustomMarqueeView styleable array, so indices 0–7
        // must follow that array's order.
        val typedArray = context.obtainStyledAttributes(attr, styleable.CustomMarqueeView, defStyle, 0)
        animateDuration = typedArray.getBoolean(1, false)
        singleLine = typedArray.getBoolean(2, true)
        flippingLessCount = typedArray.getBoolean(0, true)
        flipInterval = typedArray.getInteger(5, flipInterval)
        animDuration = typedArray.getInteger(3, animDuration)
        if (typedArray.hasValue(7)) {
            // getDimension returns pixels, so the value is converted with px2sp. When the
            // attribute is absent, the default 14 is kept unconverted.
            textSize = typedArray.getDimension(7, textSize.toFloat())
                .toInt()
            textSize = px2sp(textSize)
        }
        textColor = typedArray.getColor(6, textColor)
        itemCount = typedArray.getInt(4, itemCount)
        typedArray.recycle()
        // This overrides the singleLine value read from XML. It is true only when itemCount is 1,
        // so itemCount 2 gives false even if attribute 2 was true.
        singleLine = itemCount == 1
        val animIn: Animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in)
        val animOut: Animation =
            AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out)
        // When the flag is off, both animations keep the durations from their anim resources.
        if (animateDuration) {
            animIn.duration = animDuration.toLong()
            animOut.duration = animDuration.toLong()
        }
        inAnimation = animIn
        outAnimation = animOut
        setFlipInterval(flipInterval)
        setMeasureAllChildren(false)
    }

    private fun clearItems() {
        removeAllViews()
        if (adapter!!.count == 1) stopFlipping() else startFlipping()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlipping()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.VISIBLE -> {
                startFlipping()
            }
            View.INVISIBLE, View.GONE -> {
                stopFlipping()
            }
        }
    }

    /**
     * A null adapter throws, and so does any second call, so the first adapter stays for the
     * view's lifetime.
     */
    fun setAdapter(adapter: TypedBase<*>?) {
        if (adapter == null)
            throw RuntimeException(StringResolver.resolve("",
                ""))
        if (this.adapter == null)
            this.adapter = adapter
        else
            throw RuntimeException(StringResolver.resolve("",
                ""))
        clearItems()
    }

    fun setFlippingLessCount(flippingLessCount: Boolean) {
        this.flippingLessCount = flippingLessCount
    }

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    fun setSingleLine(isSingleLine: Boolean) {
        this.singleLine = isSingleLine
    }


}

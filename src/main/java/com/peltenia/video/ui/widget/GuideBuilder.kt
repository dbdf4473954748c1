/*
 * Collects the settings for one guide step around a target view through chained setters, each of
 * which stores one value and returns the same builder. Instances come only from create, because
 * the constructor is private; create fills targetView and offset and leaves highlightRect null.
 * Every other property has a private setter, so after construction it changes only through its
 * matching set method and is otherwise exposed read-only. The stored callbacks are never invoked
 * inside this class, so when they run and with what arguments is decided by whatever reads the
 * builder.
 */
package com.peltenia.video.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes

/**
 * The private constructor routes all outside code through create; highlightRect and targetView are
 * nullable, and through create highlightRect is always null.
 */
class GuideBuilder private constructor(  // 高亮区域
    val highlightRect: RectF? = null,
    // target view
    val targetView: View? = null,
    val offset: Int = 0
) {
    // view回调
    var viewCallback: ((View, EasyGuideLayer.GuideController) -> Unit)? = null
        private set

    // draw自定义绘制
    var drawCallback: ((Canvas, RectF, Paint) -> Unit)? = null
        private set

    // 下一个回调
    var nextListener: ((EasyGuideLayer.GuideController) -> Unit)? = null
        private set

    // 上一个回调
    var prevListener: ((EasyGuideLayer.GuideController) -> Unit)? = null
        private set

    // 位置回调
    var positionCallback: ((target: Point, highlight: RectF, self: View) -> Unit)? = null
        private set

    // mask背景颜色
    var maskColor: Int = 0
        private set
    // 形状
    var shape: Int = -1
        /**
         * The defaults here and below (-1 for shape, 0 for maskColor and layoutRes, BOTTOM for
         * gravity, 0 for padding) hold until the matching setter is called.
         */
        private set
    // 引导页面显示资源ID
    var layoutRes: Int = 0
        private set

    // 引导页面相对高亮区域的位置 (Gravity)
    var gravity: Int = Gravity.BOTTOM
        private set

    // 高亮区域外扩
    var padding: Int = 0
        private set

    fun setGravity(gravity: Int): GuideBuilder {
        this.gravity = gravity
        return this
    }

    fun setPadding(padding: Int): GuideBuilder {
        this.padding = padding
        return this
    }

    // 引导页面背景图片drawable
    var drawable: Drawable? = null
        private set


    /**
     * 背景颜色
     * @param maskColor
     * @return
     */
    fun setMaskColor(maskColor: Int): GuideBuilder {
        this.maskColor = maskColor
        return this
    }

    /**
     * 形状
     * @param shape
     * @return
     */
    fun setShape(shape: Int): GuideBuilder {
        this.shape = shape
        return this
    }


    /**
     * 设置引导页面
     * @param layoutRes
     * @return
     */
    fun setLayoutRes(@LayoutRes layoutRes: Int): GuideBuilder {
        // Setting a layout also clears drawable, so after this call only layoutRes describes the
        // guide page.
        this.layoutRes = layoutRes
        this.drawable = null
        return this
    }


    /**
     * 位置回调
     * @param callback
     * @return
     */
    fun setPositionCallback(callback: ((target: Point, highlight: RectF, self: View) -> Unit)?): GuideBuilder {
        this.positionCallback = callback
        return this
    }

    /**
     * draw自定义绘制
     * @param callback
     * @return
     */
    fun setHighlightDrawer(callback: ((canvas: Canvas, rect: RectF, paint: Paint) -> Unit)?): GuideBuilder {
        this.drawCallback = callback
        return this
    }


    /**
     * 下一个回调
     * @param listener
     * @return
     */
    fun setNextListener(listener: ((EasyGuideLayer.GuideController) -> Unit)?): GuideBuilder {
        this.nextListener = listener
        return this
    }

    /**
     * 上一个回调
     * @param listener
     * @return
     */
    fun setPrevListener(listener: ((EasyGuideLayer.GuideController) -> Unit)?): GuideBuilder {
        this.prevListener = listener
        return this
    }

    /**
     * view回调处理
     * @param callback
     * @return
     */
    fun setViewCallback(callback: ((View, EasyGuideLayer.GuideController) -> Unit)?): GuideBuilder {
        this.viewCallback = callback
        return this
    }

    companion object Companion {

        /**
         * 构建器
         */

        fun create(
            targetView: View,
            offset: Int = 0

        ): GuideBuilder {
            // Named arguments pass only targetView and offset; offset defaults to 0, so
            // create(view) and create(view, 0) give the same settings.
            return GuideBuilder(
                targetView = targetView,
                offset = offset,
            )
        }
    }
}

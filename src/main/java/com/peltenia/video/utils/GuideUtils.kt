/*
 * Shows one highlight guide over a target view. It builds a GuideBuilder item and passes it to the
 * activity's EasyGuideLayer, which draws it over a mask coloured from guide_mask.
 */
package com.peltenia.video.utils

import android.app.Activity
import com.yjr.hcgtpdgj.R
import android.graphics.RectF
import android.view.View
import com.hyy.highlightpro.c.a_2
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.ui.widget.EasyGuideLayer
import com.peltenia.video.ui.widget.EasyGuideLayer.GuideController
import com.peltenia.video.ui.widget.GuideBuilder

object GuideUtils {

    @JvmField
    val TAG = StringResolver.resolve("", "");

    /**
     * showGuide forwards next-listener events to onItemShow, prev-listener events to onItemDismiss
     * and view callbacks to onItemClick.
     */
    interface GuideCallback {

        fun onItemShow(controller: GuideController)

        fun onItemDismiss(controller: GuideController)

        fun onItemClick(view: View, controller: GuideController)

    }

    val instance: GuideUtils get() = this
    fun showGuide(
        activity: Activity,
        GuideStyle: Int,
        targetView: View,
        drawRectOffsetX: Int,
        offsetY: Int,
        easyGuideHandler: GuideCallback?
    ) {
        // GuideStyle is used as the layout resource and drawRectOffsetX as the gravity. The
        // position callback moves the rect only vertically, so an offsetY of 20 moves it 20 down
        // and leaves x unchanged.
        val item =
            GuideBuilder.create(targetView)
                .setLayoutRes(GuideStyle)
                .setGravity(drawRectOffsetX)
                .setPositionCallback { rect, oval, builder -> rect.offset(0, offsetY) }
                .setPadding(0)
                .setViewCallback { view, controller ->
                    easyGuideHandler?.onItemClick(view, controller)
                }
                .setHighlightDrawer { canvas, viewRect, shadowPaint ->
                    canvas.drawRoundRect(
                        RectF(viewRect),
                        a_2.a(16).toFloat(),
                        a_2.a(16).toFloat(),
                        shadowPaint
                    )
                }
                .setNextListener { controller ->
                    easyGuideHandler?.onItemShow(controller)
                    YLog.d(TAG, StringResolver.resolve("", ""))
                }
                .setPrevListener { controller ->
                    easyGuideHandler?.onItemDismiss(controller)
                    YLog.d(TAG, StringResolver.resolve("", ""))
                }
        // The layer is reset before the item is added, and show is called last, after the mask
        // colour and the builder are set.
        val easyGuideLayer = EasyGuideLayer.with(activity)
        easyGuideLayer
            .reset()
            .setBackgroundMaskColor(activity.getColor(R.color.guide_mask))
            .addGuideBuilder(item)
            .show()
    }

}

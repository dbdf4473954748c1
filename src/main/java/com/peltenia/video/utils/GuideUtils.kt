package com.peltenia.video.utils

import android.app.Activity
import android.graphics.Color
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
        val item =
            GuideBuilder.GuideItemFactory.create(targetView)
                .setStyle(GuideStyle)
                .setOffsetX(drawRectOffsetX)
                .setPositionCallback { rect, oval, builder -> rect.offset(0, offsetY) }
                .setPadding(0)
                .setOnClickCallback { view, controller ->
                    easyGuideHandler?.onItemClick(view, controller)
                }
                .setHighlightDrawer { canvas, viewRect, shadowPaint ->
                    canvas.drawRoundRect(
                        RectF(viewRect),
                        a_2.a(16),
                        a_2.a(16),
                        shadowPaint
                    )
                }
                .setOnShowCallback { controller ->
                    easyGuideHandler?.onItemShow(controller)
                    YLog.d(TAG, StringResolver.resolve("", ""))
                }
                .setOnDismissCallback { controller ->
                    easyGuideHandler?.onItemDismiss(controller)
                    YLog.d(TAG, StringResolver.resolve("", ""))
                }
        val easyGuideLayer = EasyGuideLayer.create(activity)
        easyGuideLayer
            .reset()
            .setBackgroundColor(Color.parseColor(StringResolver.resolve("", "")))
            .addItem(item)
            .show()
    }

}

/*
 * Shows a full-screen guide dialog that loops a PAG animation loaded from assets and waits for an
 * upward swipe on the ll_step_three area. The touch listener stores the down and last move
 * positions in the four coordinate fields and compares them on ACTION_UP; a mostly vertical upward
 * swipe calls onBack.onBack() and then dismisses. onCreate sets the content view first because
 * initView and smoothScreen look up views in it.
 */
package com.peltenia.video.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import org.libpag.PAGFile
import org.libpag.PAGView
import kotlin.math.abs

@SuppressLint("ResourceAsColor")
class wipeUpGuideDialog(context: Context, private val onBack: OnBackListener) :
    BaseDialog(context, R.style.BaseDialog) {


    /**
     * Shared across the events of one gesture: the down values are set on ACTION_DOWN and the move
     * values on each ACTION_MOVE, so at ACTION_UP the move values hold the last move position
     * rather than the up position.
     */
    var downX = 0F
    var downY = 0F
    var moveX = 0F
    var moveY = 0F

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        val mWindowAttributes = window!!.attributes
        mWindowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        mWindowAttributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = mWindowAttributes
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val file = PAGFile.Load(context.getAssets(), StringResolver.resolve(""))
        val pagView: PAGView = findViewById(R.id.pag_player)
        pagView.setComposition(file)
        pagView.setRepeatCount(-1)
        pagView.play()
        val llStepThree = findViewById<LinearLayout>(R.id.ll_step_three)
        // 上滑手势：纵向位移大于横向且向上时关闭
        llStepThree.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    moveX = event.x
                    moveY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val gapX = moveX - downX
                    val gapY = moveY - downY
                    // Example: down at (100, 500) and last move at (120, 300) give gapX 20 and
                    // gapY -200; 20 < 200 and gapY is negative, so the dialog closes. A downward
                    // or mostly sideways swipe leaves it open.
                    if (abs(gapX) < abs(gapY) && gapY < 0) {
                        onBack.onBack()
                        dismiss()
                    }
                }
            }
            // Returning true consumes ACTION_DOWN, which the view needs in order to receive the
            // later MOVE and UP events of the same gesture.
            true

        }
    }


    /**
     * 功能描述: 沉浸状态栏
     */
    private fun smoothScreen() {
//兼容模式
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)) {
            // On API 22 and up, pads the content view's top by a dimension looked up by name at
            // runtime, then lets the window extend beyond the screen insets.
            val view = findViewById<View>(android.R.id.content)
            val viewGroup = view as ViewGroup
            val resourceId = context.resources.getIdentifier(
                StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve("")
            )
            val statusBarHeight: Int = context.resources.getDimensionPixelSize(resourceId)
            viewGroup.setPadding(0, statusBarHeight, 0, 0)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_swip_up_guide_view)
        initAttr()
        initView()
        smoothScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    interface OnBackListener {
        fun onBack()
    }

}

/*
 * Shows a title and a block of guide text for one of four topics, selected by an integer in the
 * launch intent. The companion start packs the integer. initView styles the status bar, wires the
 * back arrow, fills the title and body from dataItem, then requests an ad at place 284. The back
 * arrow finishes the activity directly, and the hardware back key is routed to that arrow.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.databinding.ActivityTrainRideGuideBinding
import com.peltenia.video.utils.AdDisplayHelper
import app.inquiry.TicketHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TrainRideGuideActivity : BaseActivity1<BaseViewModel, ActivityTrainRideGuideBinding>() {

    private val tag = TrainRideGuideActivity::class.java.simpleName

    companion object {
        fun start(context: Context, i: Int) {
            val intent = Intent(context, TrainRideGuideActivity::class.java)
            intent.putExtra(EXTRA_DATA_ITEM, i)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        const val EXTRA_DATA_ITEM = "data_item"
    }

    val dataItem: Int by lazy {
        // Defaults to 1 when the extra is missing, which matches the title fallback in
        // getTitleForItem.
        intent.getIntExtra(EXTRA_DATA_ITEM, 1)
    }

    fun getTAG(): String {
        return tag
    }

    override fun createObserver() {
        mViewModel.run { }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        bindClickListeners()
        showGuideContent()
        AdDisplayHelper.showAdByPlace(this, 284, null)
    }

    private fun bindClickListeners() {
        val mViewBind = getMViewBind()
        setOnclickNoRepeat(
            mViewBind.ivBack
        ) {
            when(it) {
                mViewBind.ivBack -> {
                    finish()
                }
            } }
    }

    private fun getTitleForItem(item: Int): String {
        // Values 1 to 4 each have their own title; anything else, including 0 or a negative
        // number, reuses the title for 1.
        return when(item) {
            1 -> "服务预约"
            2 -> "改签教程"
            3 -> "购票方式"
            4 -> "乘车指南"
            else -> "服务预约"
        }
    }

    /**
     * Only the title is clamped to 1..4: for dataItem 7 the title is the one for 1, while
     * TicketHelper.getGuideText still receives 7 unchanged.
     */
    private fun showGuideContent() {
        // 设置标题
        getMViewBind().tvTitle.text = getTitleForItem(dataItem)
        // 设置内容
        getMViewBind().tvContent.text = TicketHelper.getGuideText(dataItem)
    }
    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        // Consumes the back key and replays it as a click on ivBack, so both ways out go through
        // the same finishing handler.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            getMViewBind()?.ivBack?.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}

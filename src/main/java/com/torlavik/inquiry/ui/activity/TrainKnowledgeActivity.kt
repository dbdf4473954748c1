/*
 * Shows one of three fixed knowledge images, chosen by an integer passed in the launch intent. A
 * caller starts it through the companion start, which packs the integer under EXTRA_DATA_ITEM.
 * initView then styles the status bar, wires the back arrow, picks the image through dataItem and
 * getItemDrawable, and requests an ad at place 284. Leaving through the back arrow requests the ad
 * at place 285 before finishing, and the hardware back key is routed to that same handler.
 */
package com.torlavik.inquiry.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.torlavik.inquiry.data.TrainInfo
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.databinding.ActivityTrainKnowledgeBinding
import com.peltenia.video.utils.AdDisplayHelper
import com.yjr.hcgtpdgj.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TrainKnowledgeActivity : BaseActivity1<BaseViewModel, ActivityTrainKnowledgeBinding>() {

    private val tag = TrainKnowledgeActivity::class.java.simpleName

    companion object {
        private var trainInfo: TrainInfo? = null

        fun start(context: Context, i: Int) {
            val intent = Intent(context, TrainKnowledgeActivity::class.java)
            intent.putExtra(EXTRA_DATA_ITEM, i)
            // NEW_TASK lets callers launch this screen from a context that is not an activity,
            // such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        const val EXTRA_DATA_ITEM = "data_item"
    }

    /**
     * Read lazily on first use in showItemImage, and falls back to 1 when the extra is absent,
     * which is also the image the else branch gives.
     */
    val dataItem: Int by lazy {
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
        showItemImage()
        AdDisplayHelper.showAdByPlace(this, 284, null)
    }

    private fun bindClickListeners() {
        val mViewBind = getMViewBind()
        setOnclickNoRepeat(
            mViewBind.ivBack
        ) {
            when(it) {
                mViewBind.ivBack -> {
                    AdDisplayHelper.showAdByPlace(this, 285, null)                    
                    finish()
                }
            } }
    }
    private fun getItemDrawable(item: Int): Drawable {
        // Any value outside 1 to 3 falls back to the first image, so start(context, 5) shows the
        // same picture as start(context, 1).
        val drawable: Drawable = when(item){
            1 ->{
                resources.getDrawable(R.drawable.ic_train_inquiry_knowledge_top1)
            }
            2 ->{
                resources.getDrawable(R.drawable.ic_train_inquiry_knowledge_top2)
            }
            3 -> {
                resources.getDrawable(R.drawable.ic_train_inquiry_knowledge_top3)
            }
            else -> {
                resources.getDrawable(R.drawable.ic_train_inquiry_knowledge_top1)
            }
        }
        return drawable;
    }

    private fun showItemImage() {
        getMViewBind().ivImage.let { imageView ->
            imageView.setImageDrawable(getItemDrawable(dataItem))
        }
    }
    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        // Returning true consumes the key so the default back handling does not also run;
        // performClick sends it through the arrow's handler, so the place-285 ad request happens
        // on this path too.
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

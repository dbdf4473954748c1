/*
 * Shows a stored on/off switch for personalised recommendations, which is on when nothing has been
 * saved yet. Each accepted toggle is saved and then published through the shared eventViewModel,
 * and a toggle that comes too soon after the previous one is undone.
 */
package com.peltenia.video.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.yy.common.safe.InitModeUtil
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.eventViewModel
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.databinding.FragmentPersonalRecommendBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

/**
 * description:个性化推荐
 */
class PersonalRecommendActivity : BaseActivity1<BaseViewModel, FragmentPersonalRecommendBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        mViewBind.checkboxBtn.isChecked = MmkvStore.getBoolean(StringResolver.from("", ""), true)
        // A toggle within 100 of the previous call is reverted, so rapid taps are neither saved
        // nor published. An accepted toggle saves the new state first and then publishes it.
        mViewBind.checkboxBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (DateUtil.isCalledTooSoon(100)) {
                buttonView.isChecked = !isChecked
                return@setOnCheckedChangeListener
            } else {
                MmkvStore.putBoolean(StringResolver.from("", ""), buttonView.isChecked)
                if (isChecked) {
                    eventViewModel.personalRecommendEnabled().value = true
                } else {
                    eventViewModel.personalRecommendEnabled().value = false
                    mViewBind.checkboxBtn.isChecked = false
                }
            }

        }

        setOnclick(mViewBind.imgBack) {
            finish()
        }

        InitModeUtil.getInstance().handleTriggerEvent(1005)
    }

}

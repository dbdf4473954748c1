/*
 * Binds a settings screen where a checkbox holds a stored on/off preference, shown as on when
 * nothing has been saved, and a back image navigates up. Each accepted toggle is written to
 * MmkvStore, posted as true or false on the shared eventViewModel's personal-recommend event and
 * followed by SoundPlayer.play(4). A toggle rejected by DateUtil.isCalledTooSoon is flipped back
 * instead.
 */
package com.peltenia.video.ui.fragment.setting

import android.os.Bundle
import android.view.View
import com.peltenia.video.StringResolver
import com.peltenia.video.app.eventViewModel
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.util.DateUtil
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.databinding.FragmentPersonalRecommendBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class PersonalRecommendFragment :
    BaseFragment1<BaseViewModel, FragmentPersonalRecommendBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind?.checkboxBtn?.isChecked = MmkvStore.getBoolean(StringResolver.resolve("",
            ""), true)
        mViewBind?.checkboxBtn?.setOnCheckedChangeListener { buttonView, isChecked ->
            // Ignore toggles that follow too quickly and undo the change
            if (DateUtil.isCalledTooSoon(100)) {
                buttonView.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }
            // Once past the early return, buttonView.isChecked equals isChecked, so the saved
            // value matches the event posted below.
            MmkvStore.putBoolean(StringResolver.resolve("", ""),
                buttonView.isChecked)
            if (isChecked) {
                eventViewModel.personalRecommendEvent().value = true
            } else {
                eventViewModel.personalRecommendEvent().value = false
                mViewBind?.checkboxBtn?.isChecked = false
            }
            SoundPlayer.play(4)
        }

        setOnclick(mViewBind?.imgBack) {
            nav().navigateUp()
            SoundPlayer.play(4)
        }
    }


}

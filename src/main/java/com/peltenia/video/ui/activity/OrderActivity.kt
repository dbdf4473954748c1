/*
 * Account log-off screen. The back and continue-using controls close it. The log-off control opens
 * AccountLogOffDialog only when the agreement checkbox is ticked and shows a toast otherwise. Each
 * of these clicks also plays a sound through SoundPlayer.
 */
package com.peltenia.video.ui.activity

import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.databinding.FragmentAccountLogoutBinding
import com.peltenia.video.ui.dialog.AccountLogOffDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class OrderActivity : BaseActivity1<BaseViewModel, FragmentAccountLogoutBinding>() {
    /**
     * Holds the open dialog so that a repeated tap dismisses the previous one before showing a new
     * one, keeping at most one dialog on screen.
     */
    private var logOffDialog: AccountLogOffDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Passing false, unlike the other screens, leaves the status bar icons in their light,
        // non-dark style.
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.transparentStatusBar(this)

        setOnclick(
            mViewBind.imgBack,
            mViewBind.tvUseContinue
        ) {
            finish()
            SoundPlayer.play(4)
        }

        setOnclick(mViewBind.tvLogoutContinue) {
            LogUtils.i(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "")
            )
            if (mViewBind.checkboxAgree.isChecked) {
                logOffDialog?.dismiss()
                logOffDialog = AccountLogOffDialog(this)
                logOffDialog?.show()
            } else {
                Toast.makeText(this, StringResolver.resolve("", ""), Toast.LENGTH_SHORT).show()
            }
            SoundPlayer.play(4)
        }
    }
}

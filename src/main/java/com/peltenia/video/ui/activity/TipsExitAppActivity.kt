/*
 * Shows a blocking prompt that the user can only leave by exiting the app. On setup it writes four
 * boolean flags, removes six stored entries and clears the credential cache, then wires the button
 * to AppUtils.exitApp. The message comes from a string extra on the launching intent and is
 * refreshed from any later intent delivered through onNewIntent. Back presses are ignored, so the
 * prompt cannot be dismissed.
 */
package com.peltenia.video.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.util.CredentialCache
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.databinding.ActivityTipsExitAppBinding
import com.peltenia.video.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipsExitAppActivity : BaseActivity1<MainViewModel, ActivityTipsExitAppBinding>() {
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Dark status-bar icons over a transparent bar let the layout draw behind it.
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        // Reset stored flags and cached credentials before showing the prompt
        try {
            // Keys come from StringResolver.resolve. Any exception here is swallowed so the prompt
            // still appears even if the reset fails partway.
            MmkvStore.putBoolean(StringResolver.resolve("", ""), false)
            MmkvStore.putBoolean(StringResolver.resolve("", ""), true)
            MmkvStore.putBoolean(StringResolver.resolve("", ""), false)
            MmkvStore.putBoolean(StringResolver.resolve("", ""), false)
            MmkvStore.remove(StringResolver.resolve("", ""))
            MmkvStore.remove(StringResolver.resolve("", ""))
            MmkvStore.remove(StringResolver.resolve("", ""))
            MmkvStore.remove(StringResolver.resolve("", ""))

            MmkvStore.remove(StringResolver.resolve("", ""))
            MmkvStore.remove(StringResolver.resolve("", ""))
            CredentialCache.clearCache()
        } catch (t: Throwable) {
        }
        // Ends the whole app rather than just finishing this activity.
        setOnclick(mViewBind.tvBtn) {
            AppUtils.exitApp()
        }
        try {
            // If the extra is missing or empty, the layout's default text stays.
            val intStr = intent.getStringExtra(StringResolver.resolve("", ""))
            if (!TextUtils.isEmpty(intStr)) {
                mViewBind.tvText?.setText(intStr)
            }
        } catch (e: Exception) {
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // This reads the same extra as initView. A null intent gives null, which
            // TextUtils.isEmpty treats as empty, so the shown text is left unchanged.
            val intStr = intent?.getStringExtra(StringResolver.resolve("", ""))
            if (!TextUtils.isEmpty(intStr)) {
                mViewBind.tvText?.setText(intStr)
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Shows an exit notice whose text can come from an intent extra, with one button that exits the
 * whole app.
 */
package com.peltenia.video.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.databinding.ActivityTipsLogOffBinding
import com.peltenia.video.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipsLogOffActivity : BaseActivity1<MainViewModel, ActivityTipsLogOffBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        setOnclick(mViewBind.tvBtn) {
            AppUtils.exitApp()
        }
        // Sends the launching intent through onNewIntent, so the first launch and later deliveries
        // set the text the same way.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing or empty extra keeps the layout's default text, and any exception while
        // reading it is swallowed.
        try {
            val extraStr = intent?.getStringExtra(StringResolver.from("", ""))
            if (!TextUtils.isEmpty(extraStr)) {
                mViewBind.tvText.setText(extraStr)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The empty body does not call super, so back presses are ignored and the button's app exit is
     * the only way out.
     */
    override fun onBackPressed() {
    }
}

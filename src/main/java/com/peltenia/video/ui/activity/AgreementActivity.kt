/*
 * Shows a web page whose address arrives as an intent string extra, loading it through AgentWeb
 * into a view that fills the root layout, under a transparent, light-mode status bar.
 */
package com.peltenia.video.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.BarUtils
import com.just.agentweb.AgentWeb
import com.vallaria.common.interfaces.WakeSplashActivity
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.databinding.ActivityWebBinding
import com.peltenia.video.viewmodel.state.WebViewModel

class AgreementActivity : BaseActivity1<WebViewModel, ActivityWebBinding>(),
    WakeSplashActivity {
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // A missing extra becomes an empty string through orEmpty, so the stored url is never null
        // when it is passed to go.
        mViewModel.url = intent.getStringExtra(StringResolver.resolve("", "")).orEmpty()
        AgentWeb.with(this).setAgentWebParent(mViewBind.root, LinearLayout.LayoutParams(-1, -1)).createAgentWeb().ready().go(mViewModel.url)
    }
}

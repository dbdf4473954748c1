/*
 * Shows a web page in an AgentWeb view under a transparent, light-mode status bar, with the URL
 * and header title read from the launching intent. initView builds the web view, stores the URL in
 * the view model and loads it. The system back action and the header back image both step back
 * through the page history, closing the screen once none remains. Lifecycle callbacks are passed
 * on to AgentWeb.
 */
package com.peltenia.video.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.BarUtils
import com.just.agentweb.AgentWeb
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.databinding.FragmentWebCustomerBinding
import com.peltenia.video.viewmodel.state.WebViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class WebCustomerActivity : BaseActivity1<WebViewModel, FragmentWebCustomerBinding>(){

    /**
     * Read lazily on first use in initView; a missing extra becomes an empty title.
     */
    private val title: String by lazy { intent.getStringExtra(StringResolver.resolve("", "")).orEmpty() }
    private val isMineInto: Int by lazy {  intent.getIntExtra(StringResolver.resolve("", ""), 0) }
    private var agentWeb: AgentWeb? = null
    private var preAgentWeb: AgentWeb.PreAgentWeb ? = null

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        // If the extra is missing, toString() on null yields the text "null" rather than null.
        mViewModel.url = intent.getStringExtra(StringResolver.resolve("", "")).toString()
        mViewBind.tvHeadTitle.text = ""+title
        // -1 is MATCH_PARENT, so the web view fills webContent in both directions.
        preAgentWeb  = AgentWeb.with(this)
            .setAgentWebParent(mViewBind.webContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
        agentWeb = preAgentWeb?.go(mViewModel.url)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While agentWeb is null, back presses are consumed and nothing happens.
                agentWeb?.let { it ->
                    if (it.webCreator.webView.canGoBack()) {
                        it.webCreator.webView.goBack()
                    } else {
                        finish()
                    }
                }

            }

        })
        setOnclick(mViewBind.imgBack) {//返回键
            agentWeb?.let { it ->
                if (it.webCreator.webView.canGoBack()) {
                    it.webCreator.webView.goBack()
                } else {
                    finish()
                }
            }
            // Plays on every tap, whether it went back or finished.
            SoundPlayer.play(4)
        }
    }

    override fun onDestroy() {
        // Tears the web view down before the activity's own destroy runs.
        agentWeb?.webLifeCycle?.onDestroy()
        setSupportActionBar(null)
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}

/*
 * The page URL is kept in WebViewModel and passed through ServerSetting.page before AgentWeb loads
 * it. An http(s) URL therefore moves to the APP_SERVER_URL server when that setting is present,
 * with its path and query kept. Missing arguments become empty strings.
 */
package com.peltenia.video.ui.fragment.web

import android.os.Bundle
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.network.ServerSetting
import com.peltenia.video.databinding.FragmentWebBinding
import com.peltenia.video.viewmodel.state.WebViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

/** A web page inside the main host (nav action_to_webFragment): arguments "url" and "title". */
class WebFragment : BaseFragment1<WebViewModel, FragmentWebBinding>() {
    private var agentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.url = arguments?.getString("url").orEmpty()
        mViewBind?.tvHeadTitle?.text = arguments?.getString("title").orEmpty()
        agentWeb = AgentWeb.with(requireActivity())
            .setAgentWebParent(mViewBind!!.webContent, LinearLayout.LayoutParams(-1, -1))
            .createAgentWeb()
            .ready()
            .go(ServerSetting.page(mViewModel.url))
        setOnclick(mViewBind?.imgBack) { nav().navigateUp() }
    }

    override fun onDestroyView() {
        // AgentWeb's view is destroyed before the base class tears down the fragment's view.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }
}

package com.yjr.hcgtpdgj.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yjr.hcgtpdgj.R
import com.peltenia.video.app.getEventViewModel
import com.peltenia.video.databinding.ActivityWxBinding

/** WeChat's answers come here (package.wxapi.WXEntryActivity): an agreed sign-in passes its code on as eventViewModel.wxCode. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWxBinding.inflate(layoutInflater).root)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (!WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id)).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == 0 && !resp.code.isNullOrEmpty()) getEventViewModel().wxCode.value = resp.code
        finish()
    }
}

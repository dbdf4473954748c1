/*
 * Builds a WeChat SDK authorization request, taking scope and state from StringResolver and the
 * app id from string resources, then sends it through a newly created IWXAPI instance.
 */
package com.peltenia.video.app.util

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App

object WxAuthHelper {
    fun sendLoginRequest(context: Context) {

        val req: SendAuth.Req = SendAuth.Req()
        req.scope = StringResolver.resolve("", "")
        req.state = StringResolver.resolve("", "")
        val appId = App.instance.getString(R.string.wx_app_id)
        // 发送请求
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true)
        wxapi.sendReq(req)
    }

}

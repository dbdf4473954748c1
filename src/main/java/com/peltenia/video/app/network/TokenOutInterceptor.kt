/*
 * Reads each response body that has a content type and parses it as ApiResponse. It uses the
 * result to sync server time and to react to specific response codes: it schedules a token-expired
 * event, opens an exit or log-off screen, or rewrites the body with withdrawal info. Reading the
 * body consumes it, so the text is read once into a string and a fresh body is built from it for
 * the returned response. Parse or handling failures are logged, and the copied body is returned
 * unchanged.
 */
package com.peltenia.video.app.network

import android.content.Intent
import com.google.gson.Gson
import com.elvetor.ad.utils.TimeUtils
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.app.eventViewModel
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.UserLoginInfo
import com.peltenia.video.data.model.bean.UserWithdrawalResponse
import com.peltenia.video.ui.activity.TipsLogOffActivity
import com.peltenia.video.ui.activity.TipsExitAppActivity
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.RxTimer
import common.json.gson.util.JsonHelper
import java.io.IOException
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {
    companion object {
        @JvmField
        val TAG: String = StringResolver.resolve("", "")
    }

    val gson: Gson by lazy { JsonHelper.gson() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Responses with no body or content type pass through as they are, since the rebuilt body
        // needs that type.
        if (response.body == null || response.body?.contentType() == null) {
            return response
        }
        // 拿到对应的数据请求数据，让json -> 对象
        val contentType = response.body!!.contentType()
        // string() consumes the stream, so any response returned after this point must carry the
        // rebuilt body.
        val oldBody = response.body!!.string()
        var body = ResponseBody.create(contentType, oldBody)

        try {
            // Gson parses the raw ApiResponse class, so the untyped data fields come back as
            // generic maps or primitives.
            val jobj: ApiResponse<*>? = gson.fromJson(oldBody, ApiResponse::class.java)

            if(jobj != null){
                // Only positive timestamps are synced; zero or negative values are ignored.
                if (jobj.timeStamp > 0) {
                    AdConfigManager.syncServerTime(jobj.timeStamp)
                }
            }


            // Codes are compared as strings. If jobj is null, the safe call gives null and
            // toString yields the text "null".
            if (jobj?.responseCode.toString() == StringResolver.resolve("", "")) {
                // 说明token过期，延迟1秒后通知
                RxTimer.delay(1000).subscribe({
                    eventViewModel.tokenExpiredLiveData.value = true
                }, {
                })


            } else if (jobj?.responseCode.toString() == StringResolver.resolve("", "")
                || jobj?.responseCode.toString() == StringResolver.resolve("", "")) {
                // Two codes lead to the exit screen. Extra text is added only when the request URL
                // contains one of two resolved substrings.
                val intent = Intent(appContext, TipsExitAppActivity::class.java)

                // 检查 URL 是否包含特定字符串
                try {
                    if (
                        chain.request().url.toString().contains(StringResolver.resolve("", "")) ||
                        chain.request().url.toString().contains(StringResolver.resolve("", ""))
                    ) {
                        // A failure in parsing or date formatting skips the extra, but the
                        // activity is still started.
                        val userCancelData: UserLoginInfo = gson.fromJson(jobj!!.respData.toString(), UserLoginInfo::class.java)
                        val formattedTime = TimeUtils.getDate(
                            userCancelData.cutOffTime,
                            StringResolver.resolve("", "")
                        )
                        intent.putExtra(
                            StringResolver.resolve("", ""),
                            StringResolver.resolve("", "") + formattedTime
                        )
                    }
                } catch (e: Exception) {

                }

                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than from an Activity.
                appContext.startActivity(
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else if (jobj?.responseCode.toString() == StringResolver.resolve("", "")) {
                // 数据解析为提现信息后写入附加信息，并随返回值一起返回
                val appendData: UserWithdrawalResponse = gson.fromJson(gson.toJson(jobj!!.responseData), UserWithdrawalResponse::class.java)
                jobj.appendInfo = appendData.type.toString()
                // The whole ApiResponse, now including appendInfo, is serialized into the new body
                // that callers receive.
                body = ResponseBody.create(contentType, gson.toJson(jobj))
            } else if (jobj?.responseCode.toString() == StringResolver.resolve("", "")) {
                //账号注销
                appContext.startActivity(
                    Intent(
                        appContext,
                        TipsLogOffActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            // 生成新的返回值类型
            return response.newBuilder().body(body).build()

        } catch (e: Exception) {
            // After logging, control falls through to the final return with the unmodified copy of
            // the body.
            YLog.w(TAG, StringResolver.resolve("", ""), e)
        }


        return response.newBuilder().body(body).build()
    }
}

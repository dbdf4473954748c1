/*
 * Sends reporting traffic to a data server through Retrofit and RxJava. checkReportSwitch posts
 * product, channel and version as JSON to ask whether a switch is on. handleSwitchResponse or
 * handleSwitchError then stores the answer, reports it as a shushu_state event through sendEvent,
 * and starts the analytics SDK only when the reply contains "true". sendEvent adds device and app
 * fields to the caller's map, serialises it to JSON inside an eventCode/eventContent string, and
 * posts that string encrypted. All requests are subscribed and observed on the IO scheduler; apart
 * from the switch outcome, every response and error is only logged.
 */
package app.report

import android.os.Build
import com.android.nativelib.NativeLib
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.vallaria.common.utils.YSystemUtil
import com.peltenia.video.app.App as VideoApp
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.commonfunction.antifraud.AntiFraudRetrofitProvider
import com.peltenia.video.commonfunction.antifraud.DeviceInfoCollector
import com.peltenia.video.commonfunction.attribution.AttributionApi
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.AppInfo
import com.peltenia.video.utils.GzipUtils
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

object ReportUtils {
    private const val TAG = "YReportUtils:"

    /**
     * The channel and version are sent as strings next to a fixed productType, and
     * buildRequestBody turns the map into JSON.
     */
    fun checkReportSwitch() {
        val channelNo = AppInfo.getChannelType().toString()
        val versionNo = DeviceInfoCollector.getVersionCode().toString()
        val requestHashMap: HashMap<String, Any?> = HashMap()
        requestHashMap["productType"] = "1254"
        requestHashMap["channel"] = channelNo
        requestHashMap["appVersion"] = versionNo
        // A new API object is created on every call rather than kept.
        val api = AntiFraudRetrofitProvider.getRetrofit("https://data.report.example")
            .create(AttributionApi::class.java)

        api.checkThinkingDataSwitch(buildRequestBody(requestHashMap))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ result ->
                handleSwitchResponse(result)
            }) { throwable ->
                handleSwitchError(throwable)
            }
    }

    /**
     * Produces, for example, {"productType":"1254","channel":"3","appVersion":"12"} with the media
     * type application/json;charset=UTF-8.
     */
    fun buildRequestBody(requestHashMap: HashMap<String, Any?>): RequestBody {
        // 转成 JSON
        val jsonString: String = GsonUtils.toJson(requestHashMap)
        // 构建 RequestBody
        return jsonString.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    // Gson 序列化上报参数时使用的 Map 类型
    class ReportMapType : TypeToken<Map<String, String>>()

    /**
     * Changes the caller's map in place: any value the caller set for these keys is overwritten,
     * and this same map object is what gets serialised.
     */
    fun sendEvent(eventCode: String, eports: MutableMap<String, String>) {
        eports["app_id"] = "1254"
        eports["imei"] =
            YSystemUtil.getIMEI(
                VideoApp.getInstance().applicationContext
            )
        eports["oaid"] =
            VideoApp.getInstance().getOAID()
        eports["android_id"] =
            YSystemUtil.getAndroidId(
                VideoApp.getInstance().applicationContext
            )
            eports["phone_model"] = Build.MODEL
            eports["phone_brand"] = Build.BRAND
            /**
             * A null source counts as 0, so attribute_source is added only when the value is
             * present and greater than zero.
             */
            if ((AdConfigManager.getInstance().attributeSource
                    ?: 0) > 0
            ) {
                eports["attribute_source"] = (AdConfigManager.getInstance().attributeSource).toString()
            }
            eports["android_version"] = (Build.VERSION.SDK_INT).toString()
            eports["app_version_name"] = (AppUtils.getAppVersionName())
            eports["app_version_int"] = (Build.VERSION.SDK_INT).toString()

            eports["app_channel"] =
                AppInfo.getChannelType()
                    .toString()
            eports["is_new_user"] = AnalyticsUtil.isFirstDay().toString()
            /**
             * Missing stored values become empty strings, so every entry stays a non-null String
             * as the Map<String, String> type requires.
             */
            eports["active_time"] = MmkvStore.getString("active_time", "") ?: ""
            eports["user_agree_time"] = MmkvStore.getString("user_agree_time", "") ?: ""
            eports["earn_user_id"] =
                MmkvStore.getString("token", "10000") ?: ""

        val eventContent = GsonUtils.toJson(
            eports,
            ReportMapType().type
        )
        /**
         * Builds, for example, "&eventCode=shushu_state&eventContent={...}", keeping the leading
         * ampersand, and this whole string is what gets encrypted.
         */
        val sb1 = StringBuilder().append("&eventCode=").append(eventCode).append("&eventContent=")
            .append(eventContent)

        LogUtils.i(TAG, "newReport eventCode = $eventCode eventContent=$eventContent")
        val api = AntiFraudRetrofitProvider.getRetrofit("https://data.report.example").create(
            AttributionApi::class.java
        )

        /**
         * Encrypts with version 4, the same version that handleReportResponse passes to
         * NativeLib.decryptString when it reads the reply.
         */
        val requestBody = DeviceInfoCollector.encryptWithVersion(sb1, 4)
        api.reportSensitivePointEvents(requestBody, "1")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { result -> handleReportResponse(result) },
                { throwable -> handleReportError(throwable) }
            )
    }

    private fun handleSwitchResponse(body: ResponseBody?) {
        if (body == null) {
            LogUtils.i(
                TAG,
                "result is null"
            )
            return
        }
        // string() reads the whole body and closes it, so the body can be read only once.
        val result = body.string()
        LogUtils.i(
            TAG,
            "result = $result"
        )
        try {
            // Any reply containing "true" anywhere counts as on, for example {"data":true}. Any
            // other reply counts as off.
            if (result.contains("true")) {
                val eports: MutableMap<String, String> = HashMap()
                eports.put("shushu_callback", "true")
                ReportUtils.sendEvent("shushu_state", eports)
                MmkvStore.putBoolean("", true)
                // The analytics SDK is started only on this path, after the event is sent and the
                // flag is stored.
                VideoApp.getInstance().initAnalyticsSdk(VideoApp.getInstance(), "")
            } else {
                MmkvStore.putBoolean("", false)
                val eports: MutableMap<String, String> = HashMap()
                eports.put("shushu_callback", "false")
                ReportUtils.sendEvent("shushu_state", eports)
            }
        } catch (e: Exception) {
            LogUtils.e(
                TAG,
                "checkSSReportSwitch compressData Exception $e"
            )
            val eports: MutableMap<String, String> = HashMap()
            eports.put("shushu_callback", "false")
            ReportUtils.sendEvent("shushu_state", eports)
            MmkvStore.putBoolean("", false)
        }
    }

    /**
     * A failed switch request is handled like an off reply: the off state is reported and false is
     * stored.
     */
    private fun handleSwitchError(throwable: Throwable) {
        LogUtils.e(
            TAG,
            "checkSSReportSwitch throwable = $throwable"
        )
        val eports: MutableMap<String, String> = HashMap()
        eports.put("shushu_callback", "false")
        ReportUtils.sendEvent("shushu_state", eports)
        MmkvStore.putBoolean("", false)
    }

    /**
     * The reply is logged raw, then decompressed and decrypted only so it can be logged; nothing
     * else uses the result.
     */
    private fun handleReportResponse(body: ResponseBody?) {
        if (body == null) {
            LogUtils.i(
                TAG,
                "result is null"
            )
            return
        }
        val result = body.string()
        LogUtils.i(
            TAG,
            "result = $result"
        )
        try {
            // A null result from decompressString is logged instead of thrown, and any exception
            // from decompression or decryption is caught and logged.
            val temp = GzipUtils.decompressString(result)
            if (temp != null) {
                // 转换为 URL 安全的 Base64 字符后再解密
                LogUtils.i(
                    TAG,
                    "report_uncompressData = "
                            + NativeLib.decryptString(
                        VideoApp.getInstance().applicationContext, temp.replace("+", "-").replace("/", "_"), 4
                    )
                )
            } else {
                LogUtils.i(
                    TAG,
                    "uncompressData is null"
                )
            }
        } catch (e: Exception) {
            LogUtils.e(
                TAG,
                "compressData Exception $e"
            )
        }
    }

    private fun handleReportError(throwable: Throwable) {
        LogUtils.e(
            TAG,
            "newReport throwable = $throwable"
        )
    }
}

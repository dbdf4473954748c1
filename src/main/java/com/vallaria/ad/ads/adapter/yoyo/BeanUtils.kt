/*
 * Assembles the bid request for one ad slot from one impression entry, a device description and
 * the host app's name and package. buildBidRequestBean combines the results of buildImpBean,
 * buildDeviceBean and buildAppBean, and logs them as JSON only under the debug flag.
 * buildDeviceBean reads carrier, network type, build fields and identifiers on every call, and
 * swallows lookup failures so those codes keep their default of 0. The user agent is the one value
 * kept between calls.
 */
package com.vallaria.ad.ads.adapter.yoyo

import android.os.Build
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NetworkUtils.NetworkType
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.elvetor.ad.confusion.AdSdkManager
import com.elvetor.ad.main.PermissionSettings
import com.elvetor.ad.utils.XLog
import com.vallaria.common.utils.YSystemUtil
import com.vallaria.ad.ads.adapter.yoyo.bean.BidRequestBean

/**
 * 生成请求数据中需要的部分数据
 */
object BeanUtils {

    /**
     * Cached user agent; once a read of the http.agent property returns non-null, later calls skip
     * the lookup.
     */
    var ua: String? = null

    /**
     * 获取app相关信息
     */
    fun buildAppBean(): BidRequestBean.AppBean {
        return BidRequestBean.AppBean(
            AppUtils.getAppName(),
            AppUtils.getAppPackageName()
        )
    }

    /**
     * 获取BidRequestBean实体类
     */
    fun buildBidRequestBean(
        adId: String,
        templateId: String,
        type: Int,
        platform: Int
    ): BidRequestBean {
        val impBeans = ArrayList<BidRequestBean.ImpBean>()
        // Every request carries exactly one impression, built from the same four arguments.
        impBeans.add(buildImpBean(adId, templateId, type, platform))

        val bidRequestBean =
            BidRequestBean(
                imp = impBeans,
                device = buildDeviceBean(),
                app = buildAppBean()
            )

        // JSON serialization runs only when debug logging is on, so normal runs skip its cost.
        if (XLog.DEBUG) {
            XLog.d(YyNativeAdManager.TAG, "bidRequestBean = ${GsonUtils.toJson(bidRequestBean)}");
        }

        return bidRequestBean;
    }

    /**
     * 获取ImpBean
     */
    fun buildImpBean(
        adId: String,
        templateId: String,
        type: Int,
        platform: Int
    ): BidRequestBean.ImpBean {
        val bidInfoBeans = ArrayList<BidRequestBean.ImpBean.BidInfoBean>()
        bidInfoBeans.add(BidRequestBean.ImpBean.BidInfoBean(type = type))

        val templateBeans = ArrayList<BidRequestBean.ImpBean.TemplateBean>()
        templateBeans.add(BidRequestBean.ImpBean.TemplateBean(
            templateId = templateId
        ))
        return BidRequestBean.ImpBean(
            slotId = adId,
            template = templateBeans,
            bidInfo = bidInfoBeans,
            platform = platform
        )
    }

    /**
     * 获取DeviceBean
     */
    fun buildDeviceBean(): BidRequestBean.DeviceBean {
        // If the property is missing, ua stays null and the read repeats on the next call.
        if (ua == null) {
            try {
                ua = System.getProperty("http.agent")
            } catch (e: Exception) {
            }

        }
        // 获取运营商
        var carrier = 0
        try {
            val operatorName: String? = PhoneUtils.getSimOperatorName()
            // Maps the SIM operator name to a code: three specific names give 1, 2 and 3, while
            // any other name or null gives 0, and an exception leaves 0.
            carrier = when (operatorName) {
                "中国移动" -> {
                    1
                }
                "中国联通" -> {
                    2
                }
                "中国电信" -> {
                    3
                }
                else -> {
                    0
                }
            }
        } catch (throwable: Exception) {
        }

        // 获取网络类型
        var network = 0
        try {
            // Wi-Fi sends 1, 2G to 5G send 2 to 5, ethernet sends -1, and anything else sends 0;
            // for example, a 4G connection sends 4.
            when (NetworkUtils.getNetworkType()) {
                NetworkType.NETWORK_2G -> {
                    network = 2
                }
                NetworkType.NETWORK_3G -> {
                    network = 3
                }
                NetworkType.NETWORK_4G -> {
                    network = 4
                }
                NetworkType.NETWORK_5G -> {
                    network = 5
                }
                NetworkType.NETWORK_WIFI -> {
                    network = 1
                }
                NetworkType.NETWORK_ETHERNET -> {
                    network = -1
                }
                else -> {
                    // 未知
                    network = 0
                }
            }
        } catch (throwable: Exception) {
        }
        //sdk版本
        val sdkVersion: String? = try {
            "android 6.8.0"
        } catch (e: Throwable) {
            null
        }
        // hwv repeats Build.MODEL, and wechat carries the version name reported for another app's
        // package.
        return BidRequestBean.DeviceBean(
            ua = ua,
            brand = Build.BRAND,
            model = Build.MODEL,
            hwv = Build.MODEL,
            os = Build.VERSION.RELEASE,
            carrier = carrier,
            netType = network,
            andId_md5 = YSystemUtil.getIMEI(AdSdkManager.application),
            oaId = PermissionSettings.getOaid(),
            wechat = AppUtils.getAppVersionName("com.tencent.mm"),
            yoBuild = sdkVersion
        )
    }
}

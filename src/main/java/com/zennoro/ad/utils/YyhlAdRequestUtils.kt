package com.zennoro.ad.utils

import com.blankj.utilcode.util.AppUtils
import com.zennoro.ad.bean.SelfDevelopAdBean
import com.zennoro.ad.interfaces.IUUInteractionAdListener
import com.zennoro.ad.interfaces.IUUNativeAdListener
import com.zennoro.ad.interfaces.IUUSplashAdListener

/** Requests the yyhl (own) ads from its server and hands each one, wrapped, to the listener (on the main thread). */
object YyhlAdRequestUtils {
    const val CODE_NETWORK = -1
    const val CODE_NO_AD = -2

    @JvmStatic
    fun requestSplashAd(placeId: Int, listener: IUUSplashAdListener) =
        request(placeId, 1, listener::onAdLoadFailed) { listener.onAdLoadSuccess(UUSplashAd(it, listener)) }

    @JvmStatic
    fun requestNativeAd(placeId: Int, listener: IUUNativeAdListener) =
        request(placeId, 2, listener::onAdLoadFailed) { listener.onAdLoadSuccess(UUNativeAd(it, listener)) }

    @JvmStatic
    fun requestInteractionAd(placeId: Int, listener: IUUInteractionAdListener) =
        request(placeId, 4, listener::onAdLoadFailed) { listener.onAdLoadSuccess(UUInteractionAd(it, listener)) }

    private fun request(
        placeId: Int,
        adType: Int,
        onFailed: (Int, String) -> Unit,
        onLoaded: (SelfDevelopAdBean) -> Unit
    ) {
        YyhlRetrofitFactory.getRetrofit().create(YyhlAdApi::class.java)
            .getAd(placeId, adType, AppUtils.getAppPackageName())
            .compose(YyhlSchedulerProvider.applySchedulers())
            .subscribe({ resp ->
                val bean = resp.selfDevelopAdBean
                if (bean?.adMaterial == null) {
                    onFailed(CODE_NO_AD, "no ad: ${resp.resp_info ?: resp.resp_status}")
                } else {
                    onLoaded(bean)
                }
            }, { e ->
                AdLog.e("YyhlAdRequestUtils", "request $placeId failed: $e")
                onFailed(CODE_NETWORK, e.message ?: e.toString())
            })
    }
}

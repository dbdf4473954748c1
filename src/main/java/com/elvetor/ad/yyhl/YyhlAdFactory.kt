/*
 * Adapts an external ad SDK's native, interaction and splash requests to the EmptyAdFactory
 * contract. Each load method parses the SdkInfo place id as an Int, rejects zero or unparsable ids
 * through onAdFail, then hands an anonymous listener to YyhlAdRequestUtils. Native and interaction
 * results are wrapped in ExpressAd and returned through the callback, and later show, click and
 * close events are forwarded to that wrapper's setAd methods. Splash events go straight to the
 * SplashAdCallback, and the splash view is put into the container only when onAdSkip returns true.
 */
package com.elvetor.ad.yyhl

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.elvetor.ad.bean.RequestAdInfo
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.confusion.EmptyAdFactory
import com.elvetor.ad.interfaces.InteractionAdCallback
import com.elvetor.ad.interfaces.NativeAdCallback
import com.elvetor.ad.interfaces.SplashAdCallback
import com.elvetor.ad.main.YyAd
import com.elvetor.ad.utils.XLog
import com.zennoro.ad.interfaces.IUUInteractionAdListener
import com.zennoro.ad.interfaces.IUUNativeAdListener
import com.zennoro.ad.interfaces.IUUSplashAdListener
import com.zennoro.ad.utils.UUInteractionAd
import com.zennoro.ad.utils.UUNativeAd
import com.zennoro.ad.utils.UUSplashAd
import com.zennoro.ad.utils.YyhlAdRequestUtils

class YyhlAdFactory(context: Context) : EmptyAdFactory(context) {

    private val tag = "YyhlAdFactory"
    /**
     * Only the latest loaded ad of each kind is kept. A later load replaces it, so interaction
     * events from an earlier request reach the newer wrapper.
     */
    private var interactionAd: ExpressAd? = null
    private var nativeAd: ExpressAd? = null

    override fun loadNativeTemplateAd(requestAdInfo: RequestAdInfo, callback: NativeAdCallback?) {
        val sdkInfo: SdkInfo = requestAdInfo.sdkInfo
        // toInt throws for empty or non-numeric ids such as "" or "abc", and those map to 0, so 0
        // serves as the invalid marker and a literal "0" id is rejected as well.
        val placeId = try {
            sdkInfo.adPlaceId.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        if(placeId == 0){
            callback?.onAdFail(sdkInfo, "adPlaceId is empty")
            return
        }
        YyhlAdRequestUtils.requestNativeAd(placeId,object :
            IUUNativeAdListener {
            // This reference belongs to one request, so unlike the shared interactionAd field,
            // each native request's events reach the wrapper that request created.
            private var loadedAd: ExpressAd? = null

            override fun onAdLoadSuccess(ad: UUNativeAd?) {
                XLog.d(tag, "loadExpressAd onAdLoadSuccess, adPlaceId = $placeId")
                if (ad != null) {
                    // The id is turned back into a string from the parsed Int, so an id of "007"
                    // reaches the wrapper as "7".
                    val yyAd = ExpressAd(placeId.toString(), ad)
                    nativeAd = yyAd
                    loadedAd = yyAd
                    val list = ArrayList<YyAd>()
                    list.add(yyAd)
                    // The early return stops a successful load from also reporting failure; only a
                    // null ad falls through to onAdFail, and with a null callback that call does
                    // nothing.
                    if (callback != null) {
                        callback.onAdListLoaded(sdkInfo, list)
                        return
                    }
                }
                callback?.onAdFail(sdkInfo, "ad is null")
            }

            override fun onAdLoadFailed(errCode: Int, errMsg: String?) {
                XLog.d(
                    tag,
                    "loadExpressAd onAdLoadFailed, adPlaceId = $placeId, errCode = $errCode, errMsg = $errMsg"
                )
                callback?.onAdFail(sdkInfo, errMsg)
            }

            override fun onAdClose(signal: Boolean) {
                XLog.d(tag, "loadExpressAd onAdClose")
                // Has no effect until a load has succeeded, because loadedAd is still null before
                // then.
                loadedAd?.setAdClose(sdkInfo, signal)
            }

            override fun onAdClick() {
                XLog.d(tag, "loadExpressAd onAdClick, adPlaceId = $placeId")
                loadedAd?.setAdClick(sdkInfo)
            }

            override fun onAdShow() {
                XLog.d(tag, "loadExpressAd onAdShow, adPlaceId = $placeId")
                loadedAd?.setAdShow(sdkInfo)
            }
        })
    }

    override fun loadNewInteractionAd(requestAdInfo: RequestAdInfo, callback: InteractionAdCallback?) {
        // Both interaction entry points share one request path and one wrapper field.
        loadInteractionAd(requestAdInfo, callback)
    }

    override fun loadInteractionAd(requestAdInfo: RequestAdInfo, callback: InteractionAdCallback?) {
        val sdkInfo: SdkInfo = requestAdInfo.sdkInfo
        val placeId = try {
            sdkInfo.adPlaceId.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        if(placeId == 0){
            callback?.onAdFail(sdkInfo, "adPlaceId is empty")
            return
        }
        YyhlAdRequestUtils.requestInteractionAd(placeId, object : IUUInteractionAdListener{
            override fun onAdLoadSuccess(ad: UUInteractionAd?) {
                XLog.d(tag, "loadInteractionAd onAdLoadSuccess, adPlaceId = $placeId")
                if(ad != null){
                    val yyAd = ExpressAd(placeId.toString(), ad)
                    // The wrapper is stored before onAdReady so that show, click and close events
                    // arriving later can find it.
                    interactionAd = yyAd
                    if(callback != null){
                        callback.onAdReady(sdkInfo, yyAd)
                        return
                    }
                }
                callback?.onAdFail(sdkInfo, "ad is null")
            }

            override fun onAdLoadFailed(errorCode: Int, errorMessage: String?) {
                XLog.d(tag, "loadInteractionAd onAdLoadFailed, adPlaceId = $placeId, errCode = $errorCode, errMsg = $errorMessage")
                callback?.onAdFail(sdkInfo, errorMessage)
            }

            override fun onAdClose(signal: Boolean) {
                XLog.d(tag, "loadInteractionAd onAdClose, adPlaceId = $placeId")
                // Events that arrive before any interaction load has succeeded are dropped,
                // because the field is still null.
                interactionAd?.setAdClose(sdkInfo, signal)
            }

            override fun onAdClick() {
                XLog.d(tag, "loadInteractionAd onAdClick, adPlaceId = $placeId")
                interactionAd?.setAdClick(sdkInfo)
            }

            override fun onAdShow() {
                XLog.d(tag, "loadInteractionAd onAdShow, adPlaceId = $placeId")
                interactionAd?.setAdShow(sdkInfo)
            }
        })
    }

    override fun loadSplashAd(
        activity: Activity?,
        requestAdInfo: RequestAdInfo,
        container: ViewGroup?,
        callback: SplashAdCallback?
    ) {
        val sdkInfo: SdkInfo = requestAdInfo.sdkInfo
        val placeId = try {
            sdkInfo.adPlaceId.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        if(placeId == 0){
            callback?.onAdFail(sdkInfo, "adPlaceId is empty")
            return
        }
        YyhlAdRequestUtils.requestSplashAd(placeId, object : IUUSplashAdListener{
            override fun onAdLoadSuccess(ad: UUSplashAd?) {
                XLog.d(tag, "loadSplashAd onAdLoadSuccess, adPlaceId = $placeId")
                if(ad != null){
                    if (callback != null) {
                        // onAdLoaded always fires first; the container is then cleared and filled
                        // only when onAdSkip returns true and a container was given.
                        callback.onAdLoaded(sdkInfo)
                        if(callback.onAdSkip(sdkInfo)){
                            if (container != null) {
                                container.removeAllViews()
                                try {
                                    // context here is the inherited member from EmptyAdFactory,
                                    // not the activity parameter.
                                    container.addView(ad.getSplashView(context))
                                }catch (e: Exception){

                                }

                            }
                        }
                    }
                }
            }

            override fun onAdLoadFailed(errCode: Int, errMsg: String?) {
                XLog.d(tag, "loadSplashAd onAdLoadFailed, adPlaceId = $placeId, errCode = $errCode, errMsg = $errMsg")
                callback?.onAdFail(sdkInfo, errMsg)
            }

            override fun onAdClose(signal: Boolean) {
                XLog.d(tag, "loadSplashAd onAdClose, adPlaceId = $placeId")
                // Splash ads get no wrapper, so each event is passed straight to the caller's
                // callback.
                callback?.onAdClose(sdkInfo,signal)
            }

            override fun onAdClick() {
                XLog.d(tag, "loadSplashAd onAdClick, adPlaceId = $placeId")
                callback?.onAdClick(sdkInfo)
            }

            override fun onAdShow() {
                XLog.d(tag, "loadSplashAd onAdShow, adPlaceId = $placeId")
                callback?.onAdShow(sdkInfo)
            }
        })
    }


}

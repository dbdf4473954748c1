/*
 * Robolectric tests that load ads from in-house sources through the ad SDK against the local
 * server from AppServerRule. They check what reaches the app: the titles served, impression and
 * click tracking, which activity opens on click or show, and the splash callbacks. Each test first
 * stores a config that maps one position to one source through configure. It then loads through
 * YyAdManager's factory, waits for the callback with waitUntil, and inspects the server's request
 * log. The last test goes straight through YyNativeAdManager and does not call configure.
 */
package com.elvetor.ad

import android.app.Activity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.elvetor.ad.bean.RequestAdInfo
import com.elvetor.ad.bean.RespAdConfig
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.interfaces.InteractionAdCallback
import com.elvetor.ad.interfaces.NativeAdCallback
import com.elvetor.ad.interfaces.SplashAdCallback
import com.elvetor.ad.main.YyAd
import com.elvetor.ad.main.YyAdManager
import com.elvetor.ad.utils.ConfigUtils
import com.evteto.hdownload.activity.AdWebViewActivity
import com.peltenia.video.AppServerRule
import com.peltenia.video.app.util.DeviceUtil
import com.peltenia.video.waitUntil
import com.vallaria.ad.ads.adapter.yoyo.YyNativeAd
import com.vallaria.ad.ads.adapter.yoyo.YyNativeAdManager
import com.yy.yysaf2.R
import com.zennoro.ad.activity.YyhlInsertActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class OwnAdsTest {
    @get:Rule
    val rule = AppServerRule()
    private val app get() = RuntimeEnvironment.getApplication()
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** As App.initYyAds, with one ad position served by one own source (config ids: 16 yy_plat, 31 yyhl). */
    private fun configure(position: Int, source: Int, slot: String): RequestAdInfo {
        YyAdManager.init(app, DeviceUtil.getChannel(), DeviceUtil.isSpecialDevice(), null, "", null)
        // The JSON holds one source, whose appId is "own-" plus its id, and one ad code with
        // weight 1, so the position resolves to that single slot. For example, configure(16006,
        // 16, "70001_2") maps position 16006 to code 70001_2 on source 16.
        val config = """{"code":200,"adConfig":{"haschange":true,"adSourceConfigList":[{"adSourceId":$source,"appId":"own-$source"}],
            "adConfigList":[{"adPositionId":$position,"adCodeList":[{"adCode":"$slot","adSourceId":$source,"positionType":1,"weight":1}]}]}}"""
        // Parses the JSON into RespAdConfig and stores it through ConfigUtils for the loads that
        // follow.
        ConfigUtils.updateConfig(app, GsonUtils.fromJson(config, RespAdConfig::class.java), true)
        // The request code equals the position, and the 5000 ms timeout bounds how long the load
        // may run.
        return RequestAdInfo.Builder().setPosition(position).setRequestCode(position).setTimeOutMillis(5000).build()
    }

    /** An ad SDK callback handing each call (name, arguments) to [on]. */
    private inline fun <reified T> callback(crossinline on: (String, Array<Any?>) -> Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                "toString" -> "callback"
                else -> on(m.name, args ?: arrayOf()).let { null }
            }
        } as T

    @Test
    fun aYyPlatNativeAdCarriesTheServersTitleAndItsClickIsTracked() {
        val request = configure(16006, 16, "70001_2")
        var ads: List<YyAd>? = null
        // Only onAdListLoaded is captured, and its second argument is taken as the ad list. The
        // proxy ignores every other method, so a failed load leaves ads null and the wait below
        // gives up.
        YyAdManager.getAdFactory(activity)!!.loadNativeAd(request, callback<NativeAdCallback> { name, args ->
            if (name == "onAdListLoaded") @Suppress("UNCHECKED_CAST") (args[1] as List<YyAd>).let { ads = it }
        })
        waitUntil("yy_plat ads") { ads != null }
        // The titles are those in the server's stubbed answer, in the order it serves them.
        assertEquals(listOf("Cloud drive: 2 TB for a week", "Notes that sync"), ads!!.map { it.title })

        val ad = ads!![0]
        // The ad is bound to a container set as the activity's content.
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        ad.exposure(container)
        ad.onAdClicked(container)
        // A DOWN then an UP at (12, 34) form one tap, and the click tracked below must report
        // dx=12, the x of these events.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            container.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 12f, 34f, 0))
        // Click tracking is matched by prefix on the logged request: ad id yp-701, event clk and a
        // dx starting with 12.
        waitUntil("click tracked") { rule.server.requests.any { it.startsWith("/yyplat/track {ad=yp-701, ev=clk, dx=12") } }
        // By the time the click has been logged, the impression from exposure must be in the log
        // too.
        assertTrue(rule.server.requests.any { it.startsWith("/yyplat/track {ad=yp-701, ev=imp") })
        // The click starts AdWebViewActivity from the test activity.
        assertEquals(AdWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aYyhlInterstitialShowsInYyhlInsertActivity() {
        val request = configure(16031, 31, "3101")
        var ad: YyAd? = null
        YyAdManager.getAdFactory(activity)!!.loadInteractionAd(request, callback<InteractionAdCallback> { name, args ->
            if (name == "onAdReady") ad = args[1] as YyAd
        })
        waitUntil("yyhl ad") { ad != null }
        // Showing the interstitial starts YyhlInsertActivity instead of drawing into the current
        // screen.
        ad!!.show(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(YyhlInsertActivity::class.java.name, intent.component!!.className)
        // The started intent is built into a real activity so the title it displays can be read.
        val screen = Robolectric.buildActivity(YyhlInsertActivity::class.java, intent).setup().get()
        assertEquals("Weather radar, hour by hour", screen.findViewById<TextView>(R.id.tv_ad_title).text.toString())
    }

    @Test
    fun aYyhlSplashIsShownInTheContainerAndReportedAsShown() {
        val request = configure(16032, 31, "3103")
        val calls = mutableListOf<String>()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        YyAdManager.getAdFactory(activity)!!.loadSplashAd(activity, request, container, object : SplashAdCallback {
            override fun onAdRequest(i: SdkInfo?) {}
            override fun onAdLoad(i: SdkInfo?) {}
            // Only fail, click, show and loaded are recorded, so a failure or a click would show
            // up in the list checked below.
            override fun onAdFail(i: SdkInfo?, e: String?) { calls += "fail" }
            override fun onAdClick(i: SdkInfo?) { calls += "click" }
            override fun onAdClose(i: SdkInfo?, b: Boolean) {}
            override fun onAdShow(i: SdkInfo?) { calls += "show" }
            override fun onAdLoaded(i: SdkInfo?) { calls += "loaded" }
            override fun onAdSkip(i: SdkInfo?) = true
        })
        // Waits for two calls, then requires exactly loaded followed by show.
        waitUntil("yyhl splash") { calls.size >= 2 }
        assertEquals(listOf("loaded", "show"), calls)
        // The splash puts a single child into the container.
        assertEquals(1, container.childCount)
    }

    @Test
    fun aYoyoNativeAdLoadsThroughItsManager() {
        var ads: List<YyNativeAd>? = null
        YyNativeAdManager().requestYyAd("wxapp1_tag7", 1, object : YyNativeAdManager.YyAdLoadListener {
            override fun onAdLoaded(list: ArrayList<YyNativeAd>) { ads = list }
            // A failed load raises an error carrying the code and message.
            override fun onAdLoadFailed(code: Int, message: String?) = error("yoyo failed: $code $message")
        })
        waitUntil("yoyo ad") { ads != null }
        // Exactly one ad arrives, with the server's title.
        assertEquals(listOf("Mini game: merge the fruit"), ads!!.map { it.title })
    }
}

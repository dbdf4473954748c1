package com.elvetor.ad.confusion

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.elvetor.ad.bean.RequestAdInfo
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.contract.AdContract
import com.elvetor.ad.interfaces.SplashAdCallback
import com.elvetor.ad.main.YyAdManager
import com.peltenia.video.AppServerRule
import com.peltenia.video.app.util.DeviceUtil
import com.peltenia.video.waitFor
import com.peltenia.video.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdFactoryTest {
    @get:Rule
    val rule = AppServerRule()
    private val calls = mutableListOf<String>()
    private var last: SdkInfo? = null

    /** As App.initYyAds: init, then the ad configuration from the server (which starts the configured SDKs). */
    private fun loadSplash(position: Int): FrameLayout {
        val app = RuntimeEnvironment.getApplication()
        YyAdManager.init(app, DeviceUtil.getChannel(), DeviceUtil.isSpecialDevice(), null, "", null)
        var configured = false
        YyAdManager.getConfig(app, object : AdContract.View {
            override fun onAdSuccess() { configured = true }
            override fun onAdFail(failMsg: String) {}
        })
        waitUntil("ad config") { configured && AdSdkManager.getInstance().isTencentInit }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val info = RequestAdInfo.Builder().setPosition(position).setRequestCode(position).setTimeOutMillis(5000).build()
        YyAdManager.getAdFactory(activity)!!.loadSplashAd(activity, info, container, object : SplashAdCallback {
            private fun on(name: String, sdkInfo: SdkInfo?) { calls += name; last = sdkInfo }
            override fun onAdRequest(sdkInfo: SdkInfo?) = on("request", sdkInfo)
            override fun onAdLoad(sdkInfo: SdkInfo?) = on("load", sdkInfo)
            override fun onAdFail(sdkInfo: SdkInfo?, errorMsg: String?) = on("fail", sdkInfo)
            override fun onAdClick(sdkInfo: SdkInfo?) = on("click", sdkInfo)
            override fun onAdClose(sdkInfo: SdkInfo?, isDownloadCompleted: Boolean) = on("close", sdkInfo)
            override fun onAdShow(sdkInfo: SdkInfo?) = on("show", sdkInfo)
            override fun onAdTimeout(sdkInfo: SdkInfo?) = on("loaded", sdkInfo)
            override fun onAdSkip(sdkInfo: SdkInfo?): Boolean { on("skip?", sdkInfo); return true }
        })
        return container
    }

    @Test
    fun aConfiguredSplashLoadsShowsInTheContainerAndCloses() {
        val container = loadSplash(11264)
        waitFor { "close" in calls }
        assertEquals(listOf("load", "request", "loaded", "skip?", "show", "close"), calls.distinct())
        assertEquals("AD", (container.getChildAt(0) as TextView).text)
        assertEquals("gdt-splash-11264", last!!.adPlaceId)
        assert(rule.server.requests.any { it.startsWith("/datacenter/config/getAdConfigList") })
    }

    @Test
    fun anEmptySlotIdFailsAndTheNextSourceIsTried() {
        loadSplash(11265)
        waitUntil("splash shown") { "show" in calls || "fail" in calls }
        assertEquals(listOf("load", "request", "request", "loaded", "skip?", "show"), calls)
        assertEquals(4001, last!!.errorCode)
        assertEquals(2, last!!.requestTimes)
        assertEquals("gdt-splash-11265", last!!.adPlaceId)
    }
}

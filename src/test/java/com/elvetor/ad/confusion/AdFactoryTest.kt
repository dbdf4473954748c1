/*
 * Robolectric tests of the splash path through YyAdManager's ad factory, with the ad config
 * fetched from the local server. loadSplash initialises the SDK and waits for the config and for
 * both of AdSdkManager's init flags. It then starts one or more splashes, and all of them log into
 * the shared calls list and last. Each test asserts on the order of those callback names and on
 * the SdkInfo of the latest callback. The last test instead clears the stored and in-memory config
 * and makes the config request fail.
 */
package com.elvetor.ad.confusion

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.elvetor.ad.bean.RequestAdInfo
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.contract.AdContract
import com.elvetor.ad.interfaces.SplashAdCallback
import com.elvetor.ad.main.YyAdManager
import com.elvetor.ad.utils.ConfigUtils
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdFactoryTest {
    @get:Rule
    val rule = AppServerRule()
    /**
     * The splashes started in a test all append here in arrival order. JUnit makes a new instance
     * of the class for each test, so these values never carry over between tests.
     */
    private val calls = mutableListOf<String>()
    /**
     * Holds the SdkInfo of the most recent callback of any kind.
     */
    private var last: SdkInfo? = null

    /** As App.initYyAds, then a splash through AdFactory ([times] splashes on one factory, started together). */
    private fun loadSplash(position: Int, times: Int = 1): FrameLayout {
        val app = RuntimeEnvironment.getApplication()
        YyAdManager.init(app, DeviceUtil.getChannel(), DeviceUtil.isSpecialDevice(), null, "", null)
        var configured = false
        YyAdManager.getConfig(app, object : AdContract.View {
            override fun onAdSuccess() { configured = true }
            // A config failure only leaves configured false, so the wait below times out instead
            // of failing at once.
            override fun onAdFail(failMsg: String) {}
        })
        // Splashes start only after getConfig has reported success and both of AdSdkManager's init
        // flags are true.
        waitUntil("ad config") { configured && AdSdkManager.getInstance().run { isTencentInit && isWindmillInit } }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val factory = YyAdManager.getAdFactory(activity)!!
        // Each repetition builds its own RequestAdInfo but uses the same factory and container,
        // and they start back to back without waiting.
        repeat(times) {
            val info = RequestAdInfo.Builder().setPosition(position).setRequestCode(position).setTimeOutMillis(5000).build()
            factory.loadSplashAd(activity, info, container, object : SplashAdCallback {
                // Every override goes through on, which records its name and overwrites last.
                // onAdSkip is logged as "skip?" and returns true.
                fun on(name: String, i: SdkInfo?) { calls += name; last = i }
                override fun onAdRequest(i: SdkInfo?) = on("request", i)
                override fun onAdLoad(i: SdkInfo?) = on("load", i)
                override fun onAdFail(i: SdkInfo?, e: String?) = on("fail", i)
                override fun onAdClick(i: SdkInfo?) = on("click", i)
                override fun onAdClose(i: SdkInfo?, b: Boolean) = on("close", i)
                override fun onAdShow(i: SdkInfo?) = on("show", i)
                override fun onAdLoaded(i: SdkInfo?) = on("loaded", i)
                override fun onAdSkip(i: SdkInfo?): Boolean { on("skip?", i); return true }
            })
        }
        return container
    }

    /** Loads the splash of [position], which shows its ad from slot [slot] in the container and closes. */
    private fun assertSplashShownAndClosed(position: Int, slot: String) {
        val container = loadSplash(position)
        waitFor { "close" in calls }
        // distinct() drops repeats, so this checks the order in which each name first appeared.
        assertEquals(listOf("load", "request", "loaded", "skip?", "show", "close"), calls.distinct())
        // The view the stubbed SDK puts into the container is a TextView that reads "AD".
        assertEquals("AD", (container.getChildAt(0) as TextView).text)
        // The latest callback is the close, and its adPlaceId names the slot that was shown.
        assertEquals(slot, last!!.adPlaceId)
    }

    @Test
    fun aConfiguredSplashLoadsShowsInTheContainerAndCloses() {
        assertSplashShownAndClosed(11270, "gdt-splash-11270")
        // This also proves the config came from the server's getAdConfigList route.
        assert(rule.server.requests.any { it.startsWith("/datacenter/config/getAdConfigList") })
    }

    @Test
    fun anEmptySlotIdFailsAndTheNextSourceIsTried() {
        loadSplash(11265)
        waitUntil("splash shown") { "show" in calls || "fail" in calls }
        // The list is not made distinct here. Two request entries show that a second source was
        // tried, yet no fail callback reached the caller in between.
        assertEquals(listOf("load", "request", "request", "loaded", "skip?", "show"), calls)
        // The final callback still carries errorCode 4001 and requestTimes 2 from the earlier
        // attempt, while its adPlaceId names the slot that succeeded.
        assertEquals(4001, last!!.errorCode)
        assertEquals(2, last!!.requestTimes)
        assertEquals("gdt-splash-11265", last!!.adPlaceId)
    }

    @Test
    fun aWindmillSplashThatLoadsIsShownInTheContainerAndCloses() {
        assertSplashShownAndClosed(11271, "windmill-splash-11271")
    }

    @Test
    fun twoSplashesStartedTogetherOnOneFactoryAreNotReportedAsTimedOutAfterShowing() {
        loadSplash(11270, times = 2)
        waitFor { calls.count { it == "close" } == 2 }
        // Moves the main looper 6 s past both closes, beyond the 5000 ms request timeout, so any
        // timeout task still pending would run and log "fail".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Each name may appear twice, but no new name such as "fail" may appear.
        assertEquals(listOf("load", "request", "loaded", "skip?", "show", "close"), calls.distinct())
    }

    @Test
    fun aFirstLaunchWhoseAdConfigRequestFailsIsToldSo() {
        // First launch: no ad config stored, nor read into the process by an earlier test.
        SPUtils.getInstance("uu_ad_config").clear()
        // Clears the static mAdConfig by reflection so that no config read earlier in the same
        // process survives.
        ConfigUtils::class.java.getDeclaredField("mAdConfig").apply { isAccessible = true }.set(null, null)
        rule.server.failWith("/datacenter/config/getAdConfigList", "500", "busy")
        val app = RuntimeEnvironment.getApplication()
        YyAdManager.init(app, DeviceUtil.getChannel(), DeviceUtil.isSpecialDevice(), null, "", null)
        YyAdManager.getConfig(app, object : AdContract.View {
            override fun onAdSuccess() { calls += "success" }
            override fun onAdFail(failMsg: String) { calls += "fail" }
        })
        waitFor { calls.isNotEmpty() }
        // Exactly one failure is reported, with no success before it.
        assertEquals(listOf("fail"), calls)
        assert(rule.server.requests.any { it.startsWith("/datacenter/config/getAdConfigList") })
    }
}

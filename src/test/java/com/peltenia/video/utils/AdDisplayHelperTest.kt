package com.peltenia.video.utils

import android.view.View
import android.view.ViewGroup
import com.elvetor.ad.confusion.AdFactory
import com.elvetor.ad.utils.ActivityManager
import com.peltenia.video.AppServerRule
import com.peltenia.video.adConfigLoaded
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.commonfunction.antifraud.RiskConfigManager
import com.peltenia.video.data.model.bean.EcpmBean
import com.peltenia.video.ui.activity.DetailActivity
import com.peltenia.video.ui.activity.SplashActivity
import com.peltenia.video.waitFor
import com.peltenia.video.waitUntil
import com.yjr.hcgtpdgj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ads as the app shows them, from its own start (privacy accepted on the splash screen). */
@RunWith(RobolectricTestRunner::class)
class AdDisplayHelperTest {
    @get:Rule
    val rule = AppServerRule()

    /**
     * forbidAd is static and the fast-click test sets it, so it is cleared for the tests after it.
     */
    @After
    fun allowAdsAgain() { AdFactory.forbidAd = false }

    /**
     * Counts recorded requests whose path starts with path, reading the list under its own
     * monitor.
     */
    private fun count(path: String) = synchronized(rule.server.requests) { rule.server.requests.count { it.startsWith(path) } }

    /** First run (privacy accepted; no ad for its fallback id) to the main screen, then a later start with its splash ad. */
    private fun startWithSplashAd(): SplashActivity {
        adConfigLoaded()
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // Wait for the first run to leave the splash screen before starting the later one.
        waitFor { shadowOf(first).peekNextStartedActivity() != null }
        shadowOf(first).nextStartedActivity // off the (shared) queue
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val container = splash.findViewById<ViewGroup>(R.id.splash_view)
        // The splash ad is drawn into splash_view; while it shows, the splash must not have moved
        // on.
        waitUntil("splash ad") { container.childCount > 0 }
        assertNull(shadowOf(splash).peekNextStartedActivity())
        return splash
    }

    private fun show(activity: android.app.Activity, place: Int): List<String> {
        val events = mutableListOf<String>()
        AdDisplayHelper.showAdByPlace(activity, place, object : AdDisplayHelper.AdShowCallback {
            override fun onAdClosed(ecpmBean: EcpmBean?, showReward: Boolean) { events += "closed rewarded=$showReward" }
            override fun onAdFailed(message: String?) { events += "failed" }
            override fun onAdRewarded(rewardAward: EcpmBean?) { events += "rewarded" }
            override fun onAdShown() { events += "shown" }
            override fun onAdClicked() { events += "clicked" }
        })
        // "closed" and "failed" end a show; "shown" and "rewarded" only come before them.
        waitUntil("ad at $place") { events.any { it == "failed" || it.startsWith("closed") } }
        return events
    }

    @Test
    fun splashThenTheMainScreenThenAnInterstitialOnceARewardAndNoAdsForVip() {
        val splash = startWithSplashAd()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).peekNextStartedActivity()
        assertEquals(DetailActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(DetailActivity::class.java, next).setup().get()
        // App tracks its activities only in its main process, which its (hidden) service name can't find here
        ActivityManager.getInstance().addActivity(main)
        // Place 185 has to be in the loaded ad config before it can be shown.
        waitUntil("ad places") { AdConfigManager.getInstance().getAdForLocation(185) != null }

        assertEquals(listOf("shown", "rewarded", "closed rewarded=true"), show(main, 185))
        // One report per completed show.
        waitUntil("show report") { count("/yoyo-earn/report/adShowReport") == 1 }
        assertEquals(listOf("failed"), show(main, 185)) // shown once today: its daily cap
        // A refused show sends no report.
        assertEquals(1, count("/yoyo-earn/report/adShowReport"))

        // Another place still shows after place 185 has reached its cap.
        assertEquals(listOf("shown", "rewarded", "closed rewarded=true"), show(main, 999))
        MmkvStore.putBoolean(StringResolver.resolve("", ""), true) // a valid VIP, as OpenVipViewModel stores it
        // Only the VIP flag changed, and it alone makes this place fail.
        assertEquals(listOf("failed"), show(main, 999))
    }

    @Test
    fun twoFastClicksOnTheSplashAdPunishAndStopAds() {
        val splash = startWithSplashAd()
        // App.init asks for the risk rule before the consent is stored (first run): as it does on the next start
        RiskConfigManager.getInstance().refreshConfig(splash, null)
        // The clicks must come after the rule is loaded, so they are judged against it.
        waitUntil("risk rule") { RiskConfigManager.getInstance().riskAdClickConfigs != null }
        val ad = splash.findViewById<ViewGroup>(R.id.splash_view).getChildAt(0)
        // Two clicks with no delay between them.
        ad.performClick()
        ad.performClick()
        // The ban is set by the second click itself, before any report reaches the server.
        assertEquals(true, AdFactory.forbidAd)
        waitUntil("risk report") { count("/yoyo-earn/report/reportRisk") == 1 }
        // Once banned, even a place that showed before fails.
        assertEquals(listOf("failed"), show(splash, 999))
    }
}

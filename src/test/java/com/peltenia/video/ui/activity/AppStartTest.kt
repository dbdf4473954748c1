/*
 * Robolectric tests of app start through SplashActivity's privacy dialog. Accepting it leads to
 * DetailActivity with the server's tabs and declining it reports and exits the process. Other
 * tests cover later starts that skip the dialog, the net-error dialog after a failed tab config,
 * and the forced-exit screen's message. acceptPrivacy is the shared first step. The tests read
 * started intents from Robolectric shadows and check the server's request and behaviour logs.
 */
package com.peltenia.video.ui.activity

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App
import com.yjr.hcgtpdgj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.peltenia.video.AppServerRule
import com.peltenia.video.adConfigLoaded
import com.peltenia.video.exitStatusOf
import com.peltenia.video.waitFor
import com.peltenia.video.ui.fragment.MainFragment
import com.peltenia.video.utils.AdConfigManager
import com.google.gson.JsonParser
import replacement.server.ReplacementServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val rule = AppServerRule()
    private val server get() = rule.server

    private fun acceptPrivacy(): SplashActivity {
        adConfigLoaded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Right after setup, the latest dialog is the privacy dialog and must already be showing.
        // Clicking btn_ok accepts it.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
        return splash
    }

    @Test
    fun acceptingThePrivacyDialogOpensTheMainScreenAndLaterRunsSkipIt() {
        // Confirms that Robolectric built the app's own App class as the application.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val first = acceptPrivacy()
        waitFor { shadowOf(first).peekNextStartedActivity() != null }
        // peek leaves the intent queued, so it can be used again below to build the main screen.
        assertEquals(DetailActivity::class.java.name, shadowOf(first).peekNextStartedActivity()?.component?.className)
        // analytics start quietly: no toast of a missing SDK part
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the main looper is idled, no toast has been shown at all.
        assertNull(ShadowToast.getLatestToast())
        assertTrue(server.requests.any { it.startsWith("/yoyo-earn/config/getTabConfig") })
        // the main screen it opens shows the server's tabs, in the server's order
        val main = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(first).peekNextStartedActivity()).setup().get()
        val menu = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<MainFragment>().single().mViewBind!!.bottomNav.menu
        // The expected tabs are read from the server's own JSON resource and sorted by sort. They
        // are then compared in order with the bottom-nav items as (tabType, tabName) against
        // (itemId, title).
        val tabs = ReplacementServer::class.java.getResourceAsStream("replacement-server.json")!!.reader().use {
            JsonParser.parseReader(it).asJsonObject["tabConfig"].asJsonObject["tabConfig"].asJsonArray.map { t -> t.asJsonObject }
        }.sortedBy { it["sort"].asInt }
        assertEquals(tabs.map { it["tabType"].asInt to it["tabName"].asString },
            (0 until menu.size()).map { menu.getItem(it).itemId to menu.getItem(it).title.toString() })

        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // ShadowDialog was reset, so any dialog here would be new, and null shows that the
        // acceptance was kept.
        assertNull(ShadowDialog.getLatestDialog())
        waitFor { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(DetailActivity::class.java.name, shadowOf(again).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun aLaterStartWithNoSplashAdOpensTheMainScreenOnceWhenTheTabConfigIsSlow() {
        val first = acceptPrivacy()
        waitFor { shadowOf(first).peekNextStartedActivity() != null }
        // Takes the ad config of position 90 and swaps its adLocation to [78] for this test. The
        // finally block restores it so that other tests see the original.
        val splashAd = AdConfigManager.getInstance().getAdForLocation(90)!!
        val places = splashAd.adLocation
        splashAd.adLocation = listOf(78)
        try {
            val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // the retry at 2 s and the no-ad timer at 6 s both come due before the tab config's answer is handled
            Thread.sleep(6500)
            waitFor { shadowOf(again).peekNextStartedActivity() != null }
            // A further second and a looper idle give any second navigation the chance to be
            // queued.
            Thread.sleep(1000)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The first nextStartedActivity takes the one start and the second must be null, so
            // the main screen was opened exactly once.
            assertNotNull(shadowOf(again).nextStartedActivity)
            assertNull(shadowOf(again).nextStartedActivity)
        } finally {
            splashAd.adLocation = places
        }
    }

    @Test
    fun decliningThePrivacyDialogReportsItAndExitsTheProcess() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        // exitStatusOf runs the click and returns the status the process exited with, which must
        // be 0.
        assertEquals(0, exitStatusOf { dialog.findViewById<android.view.View>(R.id.btn_cancel).performClick() })
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Waits until the server has logged a critical behaviour of type "14".
        waitFor { server.criticalBehaviors.any { it["type"] == "14" } }
        assertTrue(server.criticalBehaviors.any { it["type"] == "14" })
    }

    @Test
    fun aFailedTabConfigLeavesTheUserTheNetErrorDialog() {
        server.failWith("/yoyo-earn/config/getTabConfig", "500", "down")
        val splash = acceptPrivacy()
        val title = RuntimeEnvironment.getApplication().getString(R.string.str_net_error_title)
        // Waits until the latest dialog's title equals the net-error string. No start of the main
        // screen may follow.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text == title }
        assertEquals(title, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text)
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun theForcedExitScreenShowsTheMessageItIsGiven() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TipsExitAppActivity::class.java)
            .putExtra(StringResolver.resolve("", ""), "signed in elsewhere")
        val screen = Robolectric.buildActivity(TipsExitAppActivity::class.java, intent).setup().get()
        assertEquals("signed in elsewhere", screen.findViewById<TextView>(R.id.tv_text).text.toString())
    }
}

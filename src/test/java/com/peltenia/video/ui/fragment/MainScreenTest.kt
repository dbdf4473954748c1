/*
 * Checks the main screen that DetailActivity hosts: bottom tabs built from the server's tab
 * config, a home entry starting the picture screen, the newcomer guide with its highlight layer,
 * and the double-back exit. launchMain repeats what the splash step leaves behind by fetching and
 * storing the tab config before building DetailActivity, then returns the activity with its single
 * MainFragment. Each test drives views and then calls idle so posted work runs before the asserts.
 * tap sends a raw down/up pair for the guide layer, whose response depends on where the touch
 * lands.
 */
package com.peltenia.video.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.peltenia.video.StringResolver
import com.peltenia.video.app.network.ServerSetting
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import com.peltenia.video.ui.activity.DetailActivity
import com.peltenia.video.ui.activity.PicturePreviewActivity
import com.peltenia.video.ui.dialog.FirstNewUserDialog
import com.peltenia.video.utils.AdConfigManager
import com.yjr.hcgtpdgj.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import com.peltenia.video.AppServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import replacement.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val rule = AppServerRule()
    private val server get() = rule.server

    /** The server's tab config stored as SplashActivity.navigateNext stores it, then DetailActivity as it starts. */
    private fun launchMain(): Pair<DetailActivity, MainFragment> {
        // runBlocking blocks until the request to the rule's server returns, so the stored tabs
        // are exactly what that server answers.
        val tabs = runBlocking { httpRequestCoroutine.getTabConfig() }.responseData
        MmkvStore.putObject(StringResolver.resolve("", ""), tabs)
        val activity = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        // Lets the fragments' posted work run so MainFragment and its children exist before the
        // lookup below.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        // single() fails if the host holds no MainFragment or more than one.
        return activity to host.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    private fun home(main: MainFragment) = main.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    @Test
    fun mainScreenShowsTheServersTabsAndSwitchesTab() {
        val bind = launchMain().second.mViewBind!!
        val menu = bind.bottomNav.menu
        // The item ids follow the server's tab config in order: 27, 28 and 29, with the titles
        // checked on the next line.
        assertEquals(listOf(27, 28, 29), (0 until menu.size()).map { menu.getItem(it).itemId })
        assertEquals(listOf("Scan", "Documents", "Mine"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(0, bind.viewPager.currentItem)

        // Selecting id 29, the third item, must move the pager to index 2 once the looper has run.
        bind.bottomNav.selectedItemId = 29
        idle()
        assertEquals(2, bind.viewPager.currentItem)
    }

    @Test
    fun aHomeFunctionEntryStartsThePictureScreenWithItsType() {
        val (activity, main) = launchMain()
        home(main).mViewBind!!.ivFunction2.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PicturePreviewActivity::class.java.name, started.component!!.className)
        // 0 is the default returned when the extra is missing, so only an intent carrying 15 for
        // the second function entry passes.
        assertEquals(15, started.getIntExtra(StringResolver.resolve("", ""), 0))
    }

    @Test
    fun theFirstUseGuideShowsOnceAndItsHighlightOpensTheFirstFunction() {
        AdConfigManager.setAttributeSource(1) // an attributed user: the newcomer flow is on
        val (activity, main) = launchMain()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is FirstNewUserDialog && dialog.isShowing)
        // Confirming the dialog is what puts the highlight layer on the window, which the
        // following lines look up.
        dialog.findViewById<View>(R.id.btn_true).performClick()
        idle()

        val decor = activity.window.decorView as ViewGroup
        // The guide layer is taken as the decor view's last child, the one added most recently.
        val layer = decor.getChildAt(decor.childCount - 1)
        // target and origin are both window coordinates, so their difference is the first entry's
        // position inside the layer.
        val target = IntArray(2).also { home(main).mViewBind!!.ivFunction1.getLocationInWindow(it) }
        val origin = IntArray(2).also { layer.getLocationInWindow(it) }
        // Taps 2 px inside the entry's top-left corner: with the entry at (40, 300) and the layer
        // at (0, 48), the tap lands at (42, 254) in layer coordinates.
        tap(layer, target[0] - origin[0] + 2f, target[1] - origin[1] + 2f)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PicturePreviewActivity::class.java.name, started.component!!.className)
        assertEquals(14, started.getIntExtra(StringResolver.resolve("", ""), 0))
        // Using the highlighted entry must remove the layer from the window.
        assertFalse(layer.isAttachedToWindow)

        // back on the home page (another tab and back, the page resumed) no second guide
        main.mViewBind!!.bottomNav.selectedItemId = 28
        main.mViewBind!!.bottomNav.selectedItemId = 27
        idle()
        // getShownDialogs holds every dialog shown during the test, so a count of exactly one
        // FirstNewUserDialog means the guide did not appear again.
        assertTrue(ShadowDialog.getShownDialogs().count { it is FirstNewUserDialog } == 1)
    }

    @Test
    fun tappingTheMaskOutsideTheHighlightKeepsTheGuide() {
        AdConfigManager.setAttributeSource(1)
        val (activity, _) = launchMain()
        // Closing the dialog instead of confirming it must still leave the highlight layer, which
        // the next lines look up.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_close).performClick()
        idle()
        val decor = activity.window.decorView as ViewGroup
        val layer = decor.getChildAt(decor.childCount - 1)
        // Taps near the layer's bottom-left corner, a point outside the highlighted entry.
        tap(layer, 1f, layer.height - 2f)
        // Nothing started and the layer still attached means a tap on the mask is ignored.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(layer.isAttachedToWindow)
    }

    @Test
    fun backTwiceWithinThreeSecondsLeavesTheMainScreenOnceDoesNot() {
        val (activity, _) = launchMain()
        // The first back press must only arm the exit, so the activity keeps running.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        // idle advances just 500 ms, well inside the three-second window, so this second press
        // must finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    /**
     * Advances the main looper's clock by 500 ms and runs everything due by then, including
     * delayed posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Delivers the down and up events 50 ms apart at the same point straight to the view, so the
     * coordinates are relative to that view.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}

/*
 * Drives the app through its first start under Robolectric, with native graphics and a fixed
 * 360x720dp xhdpi screen, and captures each screen it visits. run goes from the splash screen
 * through the privacy dialog to DetailActivity, then across every bottom-navigation tab, calling
 * shot after each step. shot idles the main looper, draws the activity's window and any showing
 * dialog into one bitmap, writes it as a numbered PNG in dir and prints the visible texts that
 * texts collected. count is shared by both: shot increments it before naming each file, so files
 * sort in visit order and run reports the total at the end.
 */
package com.peltenia.video.ui.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltenia.video.AppServerRule
import com.peltenia.video.adConfigLoaded
import com.peltenia.video.ui.fragment.MainFragment
import com.peltenia.video.waitUntil
import com.yjr.hcgtpdgj.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README), not a test: surefire runs it only when named (-Dtest=AppStartRun).
 * Starts the app from SplashActivity with the replacement server, accepts the privacy dialog, goes on to the main
 * screen and its tabs, printing each screen and saving a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStartRun {
    @get:Rule
    val rule = AppServerRule()
    /**
     * Runs when the class is instantiated, so each run starts from an empty folder:
     * deleteRecursively removes earlier PNGs before mkdirs recreates the folder.
     */
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var count = 0

    @Test
    fun run() {
        println("[start] replacement server at ${rule.server.url()}")
        adConfigLoaded() // as the tests begin a first start (README: what the hidden constants keep from running)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Relies on the most recent dialog being the privacy dialog that the splash showed during
        // setup.
        val privacy = ShadowDialog.getLatestDialog()
        shot(splash, privacy, "privacy dialog")
        privacy.findViewById<View>(R.id.btn_ok).performClick()
        shot(splash, null, "accepted")
        // The splash starts its next activity after consent, possibly later; peek leaves the
        // intent queued so the next line can take it.
        waitUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        // Robolectric does not start the captured intent by itself, so DetailActivity is built and
        // set up from it here.
        val main = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        // single() fails unless exactly one MainFragment is among the host's children, and the !!
        // fails if its binding is not set yet.
        val tabs = host.childFragmentManager.fragments.filterIsInstance<MainFragment>().single().mViewBind!!.bottomNav
        for (i in 0 until tabs.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            // Only a dialog that is still showing is drawn over the tab, so the dismissed privacy
            // dialog is not drawn again.
            shot(main, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }, "tab " + tabs.menu.getItem(i).title)
        }
        println("[start] ${count} screens saved in ${dir.absolutePath}")
    }

    private fun shot(activity: Activity, dialog: Dialog?, what: String) {
        // Advances the main looper's clock by two seconds, running posted and delayed work so the
        // screen settles before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = activity.window.decorView
        // Sized from the decor view's laid-out size; at xhdpi a decor view filling the 360x720dp
        // screen gives a 720x1440 pixel bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val seen = texts(root)
        dialog?.window?.decorView?.let {
            // Dims the activity already drawn with a black about 60% opaque before the dialog goes
            // on top.
            canvas.drawColor(0x99000000.toInt())
            // Centres the dialog: for a 720 px wide root and a 600 px wide dialog, x shifts by
            // (720 - 600) / 2 = 60 px.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            // seen is the mutable list that texts returned, so the dialog's texts are appended
            // after the activity's.
            seen += texts(it)
        }
        // %02d zero-pads the counter, so the third shot of a SplashActivity becomes
        // 03-SplashActivity.png.
        val file = File(dir, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Keeps the log line short: a joined text over 240 characters is cut to its first 240 plus
        // an ellipsis.
        val shown = seen.joinToString(" | ").let { if (it.length > 240) it.take(240) + "..." else it }
        println("[start] screen $count: ${activity.javaClass.simpleName}${dialog?.let { " + " + it.javaClass.simpleName } ?: ""} ($what)")
        println("[start]   texts: $shown")
        println("[start]   png:   ${file.path}")
    }

    /**
     * Walks the view tree depth-first; a ViewGroup adds only its children's texts, and a TextView
     * counts only if it is shown, at least partly visible on screen and not blank. Newlines become
     * spaces so each text prints on one line.
     */
    private fun texts(view: View): MutableList<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.toMutableList()
        else if (view is TextView && view.isShown && view.getGlobalVisibleRect(Rect()) && view.text.isNotBlank()) mutableListOf(view.text.toString().replace('\n', ' '))
        else mutableListOf()
}

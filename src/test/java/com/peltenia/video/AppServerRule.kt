package com.peltenia.video

import android.os.Looper
import com.peltenia.video.app.network.ServerSetting
import com.peltenia.video.commonfunction.attribution.AdAttributionReporter
import com.peltenia.video.utils.AdConfigManager
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer
import java.time.Duration

/** The replacement server for one test, with the app's setting pointed at it. */
class AppServerRule : ExternalResource() {
    lateinit var server: ReplacementServer

    override fun before() {
        server = ReplacementServer.start()
        // The property is set before the test body runs, so the app's server setting reads the
        // replacement server's URL.
        System.setProperty(ServerSetting.NAME, server.url())
    }

    override fun after() {
        server.stop()
        // Cleared after stopping, so no later test points at a server that is gone.
        System.clearProperty(ServerSetting.NAME)
    }
}

/** Runs the main looper (and real time, for the app's background threads) until [done] or 15 s. */
fun waitFor(done: () -> Boolean) {
    // Unlike waitUntil, this returns silently at the deadline; the caller's assertions report what
    // didn't happen.
    val end = System.currentTimeMillis() + 15000
    while (!done() && System.currentTimeMillis() < end) {
        // Each round moves the main looper's clock on 500 ms so delayed posts run; the sleep gives
        // background threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(20)
    }
}

/** Runs the main looper (its clock on by [step] each time) until [done], failing the test after 15 s. */
fun waitUntil(what: String, step: Duration = Duration.ZERO, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!done()) {
        // A timeout fails with an IllegalStateException naming what was awaited.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // With the default step of zero, only tasks that are already due run.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
    }
    // A last idle runs whatever was posted by the work that met the condition.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs [action] with System.exit turned into an exception (a security manager, Java 17); the status asked for, or null. */
fun exitStatusOf(action: () -> Unit): Int? {
    // A local class, so only the exits this helper asks for are caught.
    class Exit(val status: Int) : SecurityException()
    System.setSecurityManager(object : SecurityManager() {
        /**
         * All other permission checks pass, so installing the manager blocks nothing but
         * System.exit.
         */
        override fun checkPermission(perm: java.security.Permission?) {}
        override fun checkExit(status: Int) = throw Exit(status)
    })
    // finally removes the manager even when the action throws something else.
    return try { action(); null } catch (e: Exit) { e.status } finally { System.setSecurityManager(null) }
}

/**
 * The process as an earlier start leaves it: the common ad config loaded and refreshed within the minute, so the
 * attribution answer of the next start doesn't fetch it again. Stored under the tab config's hidden key, that answer
 * would race the tab config to the main screen (README: what the hidden constants keep from running).
 */
fun adConfigLoaded() {
    val ads = AdConfigManager.getInstance()
    // A summary ending in " / 0" counts as not loaded; only then is a fetch started.
    if (ads.configSummary.endsWith(" / 0")) ads.fetchConfig(RuntimeEnvironment.getApplication(), false)
    waitUntil("ad config") { !ads.configSummary.endsWith(" / 0") }
    // Marking the refresh as now keeps it within the minute, so the next start doesn't fetch the
    // config again.
    AdAttributionReporter.lastRefreshTime = System.currentTimeMillis()
}

/*
 * Checks attribution from start to end. Fetching the source tracks one analytics event and sets
 * the attribute source to 3, and with reporting enabled, two requests for one event yield a single
 * report to the monitor route. The After hook turns reporting off and sets the source back to -1,
 * so later tests start with no source.
 */
package com.peltenia.video.commonfunction.attribution

import cn.thinkingdata.analytics.i.a_2
import com.peltenia.video.AppServerRule
import com.peltenia.video.utils.AdConfigManager
import com.peltenia.video.utils.settings.AppSettings
import com.peltenia.video.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttributionTest {
    @get:Rule
    val rule = AppServerRule()

    @After
    fun reset() {
        AttributionReporter.enabled = false
        AdConfigManager.setAttributeSource(-1)
    }

    private fun reports() = rule.server.requests.count { it.startsWith("/yy-monitor/router/report") }

    @Test
    fun theSourceIsFetchedAndAnEventIsReportedOncePerWindow() {
        val app = RuntimeEnvironment.getApplication()
        AppSettings.privacyAgreed = true
        // The count is taken before the fetch so that only the new event is counted.
        val tracked = a_2.a.trackedEvents().size
        AttributionSourceFetcher.fetchAttribution(app, true) // as App does while no source is known
        assertEquals("its start is tracked, with no parameters", tracked + 1, a_2.a.trackedEvents().size)
        waitUntil("attribution source") { AdConfigManager.getInstance().attributeSource == 3 }

        AttributionReporter.enabled = true // as App.onCreate sets it in the main process
        repeat(2) { AttributionReporter.requestAttribution(app, 100105) }
        waitUntil("report") { reports() == 1 }
        // Waits half a second after the first report so that a late second report would still be
        // counted.
        Thread.sleep(500)
        assertEquals(1, reports())
    }
}

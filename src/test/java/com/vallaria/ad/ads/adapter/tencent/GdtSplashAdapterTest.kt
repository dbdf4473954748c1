/*
 * Runs the splash adapter the way the mediation layer would: initialize the custom network config,
 * wait until the SDK reports its init, load, then show into a container. The anonymous subclass
 * overrides two base-class callbacks to record them in heard, and each wait checks heard's size.
 * The final asserts therefore need the load reported before the show and the ad view added as the
 * container's only child.
 */
package com.vallaria.ad.ads.adapter.tencent

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.elvetor.ad.confusion.AdSdkManager
import com.peltenia.video.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** GroMore's part: init the custom network, load the adapter, show it, hear the base-class calls. */
@RunWith(RobolectricTestRunner::class)
class GdtSplashAdapterTest {
    @Test
    fun theAdapterReportsLoadAndShowToTheMediation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        GdtAdapterConfig().initializeADN(activity.application, MediationCustomInitConfig("gdt-app-1"), emptyMap())
        waitUntil("gdt init") { AdSdkManager.getInstance().isTencentInit }
        val heard = mutableListOf<String>()
        val adapter = object : GdtSplashAdapter() {
            override fun callLoadSuccess() { heard += "loaded" }
            override fun callSplashAdShow() { heard += "shown" }
        }
        adapter.load(activity, AdSlot.Builder().setCodeId("gm-splash").build(), MediationCustomServiceConfig("gdt-splash-1"))
        waitUntil("load") { heard.isNotEmpty() }
        // The container is attached as the activity's content view before showAd, so the ad is
        // added into a view that is on screen.
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        adapter.showAd(container)
        waitUntil("show") { heard.size > 1 }
        assertEquals(listOf("loaded", "shown"), heard)
        assertEquals(1, container.childCount)
    }
}

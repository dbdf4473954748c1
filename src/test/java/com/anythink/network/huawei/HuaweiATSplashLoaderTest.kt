/*
 * Drives the splash adapter through the TopOn custom-network interface under Robolectric. It loads
 * with an ad_id server extra and waits for the load listener. It then shows into a fresh container
 * and waits for the show listener. Events are recorded in order, so the assertions prove that
 * exactly load and then show were reported, and that the ad view went into the container.
 */
package com.anythink.network.huawei

import android.app.Activity
import android.widget.FrameLayout
import com.anythink.core.api.ATCustomLoadListener
import com.anythink.core.api.AdError
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener
import com.peltenia.video.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** TopOn's part: load the network adapter's splash with the placement's server extras, show it, hear the listeners. */
@RunWith(RobolectricTestRunner::class)
class HuaweiATSplashLoaderTest {
    @Test
    fun theLoaderReportsLoadAndShowToTopOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heard = mutableListOf<String>()
        val loader = HuaweiATSplashLoadCacheLoader(object : ATCustomLoadListener {
            override fun onAdCacheLoaded() { heard += "loaded" }
            override fun onAdLoadError(errorCode: String?, errorMsg: String?) { heard += "error" }
        })
        loader.loadCustomNetworkAd(activity, mapOf<String, Any>("ad_id" to "hw-splash-1"), emptyMap())
        // Either callback, loaded or error, ends this wait; the final assertion tells them apart.
        waitUntil("load") { heard.isNotEmpty() }
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        loader.show(activity, container, object : CustomSplashEventListener {
            override fun onSplashAdShow() { heard += "shown" }
            override fun onSplashAdClicked() {}
            override fun onSplashAdDismiss() {}
            override fun onSplashAdShowFail(error: AdError?) { heard += "show failed" }
        })
        // Waits for a second event, shown or show failed.
        waitUntil("show") { heard.size > 1 }
        assertEquals(listOf("loaded", "shown"), heard)
        assertEquals(1, container.childCount)
    }
}

/*
 * Checks that getAdCache returns null when every ad saved under a placement is older than the
 * cache lifetime.
 */
package com.elvetor.ad.adcache

import com.elvetor.ad.main.YyAd
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdCacheManagerTest {
    @Test
    fun whenEveryCachedAdHasExpiredNoneIsGiven() {
        val ads = listOf(YyAd(), YyAd())
        ads.forEach { AdCacheManager.saveAd("splash-expired", it) }
        // Cached 31 minutes ago: past the 30 minutes a cached ad is kept.
        ads.forEach { it.cacheTime = System.currentTimeMillis() - 31 * 60 * 1000L }
        // Two ads are saved, so the check covers all of them and not only the first.
        assertNull(AdCacheManager.getAdCache("splash-expired"))
    }
}

/*
 * A placeholder YyAd: its first show fetches the best cached ad for its key and shows it, and
 * every later show returns false.
 */
package com.elvetor.ad.adcache

import android.app.Activity

import com.elvetor.ad.main.YyAd

class AdCacheRequest : YyAd() {
    private var hasShowed: Boolean = false
    private var key: String? = null
    private var adCache: YyAd? = null

    fun setCacheKey(key: String?) {
        this.key = key
    }


    override fun show(activity: Activity?): Boolean {
        if (!hasShowed) {
            // This is set before the lookup, so a cache miss still uses up the single attempt.
            hasShowed = true
            if (adCache == null && !key.isNullOrEmpty()) {
                adCache = AdCacheManager.getAdCache(key!!)
            }
            return adCache?.show(activity) ?: false
        }
        return false
    }
}

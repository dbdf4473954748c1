/*
 * Keeps, for each string key, a list of YyAd objects and a separate integer count, both guarded by
 * one lock. saveAd stamps cacheTime, appends the ad and raises the count. recordDuplicate appends
 * and stamps the ad but leaves the count alone. hasCache answers from the count and lowers it by
 * one when it is positive. getAdCache takes the highest-adEcpm ad from the list, dropping ads
 * older than thirty minutes and lowering the count for each one dropped, so the count and the list
 * size can differ.
 */
package com.elvetor.ad.adcache

import com.elvetor.ad.main.YyAd
import com.elvetor.ad.utils.XLog
import kotlin.math.abs

object AdCacheManager {
    /**
     * One monitor for both maps: every public method holds it, and decrementAdCacheNum is only
     * reached from inside getAdCache while it is held.
     */
    private val lock = Any()
    /**
     * Maximum cache age in milliseconds: 30 * 60 * 1000 = 1,800,000, which is thirty minutes.
     */
    private const val duration = 30 * 60 * 1000L

    /**
     * 广告缓存容器，key -> YyAd
     */
    private val adCacheMap: HashMap<String, MutableList<YyAd>?> = HashMap()
    /**
     * 广告缓存数量容器
     * key -> 广告缓存数量
     */
    private val adCountMap: HashMap<String, Int> = HashMap()

    @JvmStatic
    fun getAdCache(key: String): YyAd? {
        synchronized(lock) {
            return try {
                var yyAdList: MutableList<YyAd>? = if (adCacheMap.containsKey(key)) {
                    adCacheMap[key]
                } else {
                    null
                }
                // A missing key, a null value or an empty list all give null and leave the count
                // untouched.
                if (yyAdList.isNullOrEmpty()) {
                    return null
                }
                XLog.e("YyAdCacheUtils", "getAdCache key: $key, size: ${yyAdList.size}")
                if (yyAdList.size > 1) {
                    // Sorts in place so the highest adEcpm is at index 0; with ads at ecpm 5 and
                    // 9, the 9 is taken first.
                    yyAdList.sortByDescending { it.adEcpm }
                }
                var yyAd: YyAd
                yyAd = yyAdList.removeAt(0)
                //判断缓存广告是否过期，需循环判断
                while (isExpired(yyAd)) {//缓存广告过期
                    // Each expired ad removed lowers the count. A list of [expired, expired,
                    // fresh] lowers it by two and returns the fresh ad.
                    decrementAdCacheNum(key)  //广告缓存数量-1
                    if (yyAdList.isEmpty()) {
                        return null
                    }
                    yyAd = yyAdList.removeAt(0)
                }

                // The list was changed in place, so this stores the same reference again.
                // Returning the fresh ad does not lower the count here.
                adCacheMap[key] = yyAdList
                XLog.e(
                    "YyAdCacheUtils",
                    "getAdCache key: $key, requestId: ${yyAd.sdkInfo?.requestId}, yyAd: $yyAd, ecpm: ${yyAd.adEcpm}"
                )
                yyAd
            } catch (e: Exception) {
                XLog.e("YyAdCacheUtils", "getAdCache key:$key, Exception: $e")
                null
            }
        }
    }

    /**
     * 获取广告缓存数量
     */
    @JvmStatic
    fun getCacheCount(key: String): Int {
        synchronized(lock) {
            var adCacheNum = 0
            try {
                // An absent key reads as zero, and reading leaves the count unchanged, unlike
                // hasCache.
                adCacheNum = if (adCountMap.containsKey(key)) adCountMap[key]!! else 0
            } catch (e: Exception) {
                XLog.e("YyAdCacheUtils", "getAdCacheNum key:$key, Exception: $e")
            }
            XLog.e("YyAdCacheUtils", "getAdCacheNum key: $key, adCacheNum: $adCacheNum")
            return adCacheNum
        }
    }

    /**
     * 是否有广告缓存
     */
    @JvmStatic
    fun hasCache(key: String): Boolean {
        synchronized(lock) {
            try {
                var adCacheNum = if (adCountMap.containsKey(key)) adCountMap[key]!! else 0
                if (adCacheNum > 0) {
                    // Checking uses up one unit of the count, so two calls with a count of 1 give
                    // true and then false, even if getAdCache is never called.
                    adCountMap[key] = --adCacheNum
                    XLog.e("YyAdCacheUtils", "hasAdCache key: $key, true")
                    return true
                }
            } catch (e: Exception) {
                XLog.e("YyAdCacheUtils", "hasAdCache key:$key, Exception: $e")
            }
            XLog.e("YyAdCacheUtils", "hasAdCache key: $key, false")
            return false
        }
    }

    /**
     * 判断广告是否过期
     */
    private fun isExpired(yyAd: YyAd?): Boolean {
        yyAd?.run {
            // Because of abs, a cacheTime in the future also counts: a gap of more than thirty
            // minutes in either direction expires the ad. A null ad is never expired.
            if (abs(System.currentTimeMillis() - cacheTime) > duration) {
                return true
            }
        }
        return false
    }

    /**
     * 移除缓存广告数量
     */
    private fun decrementAdCacheNum(key: String) {
        XLog.e("YyAdCacheUtils", "removeAdCacheNum key: $key")
        if (adCountMap.containsKey(key)) {   //广告缓存数量-1
            val num: Int = adCountMap[key]!!
            XLog.e("YyAdCacheUtils", "removeAdCacheNum key: $key, adCacheNum: $num")
            // The count is never taken below zero.
            if (num > 0) {
                adCountMap[key] = num - 1
            }
        }
    }

    @JvmStatic
    fun saveAd(key: String, yyAd: YyAd) {
        synchronized(lock) {
            try {
                // The save time starts the thirty-minute age that isExpired checks.
                yyAd.cacheTime = System.currentTimeMillis()
                var yyAdList: MutableList<YyAd>? = if (adCacheMap.containsKey(key)) {//获取广告缓存容器
                    adCacheMap[key]
                } else {
                    null
                }
                if (yyAdList == null) {
                    yyAdList = ArrayList()
                }
                yyAdList.add(yyAd)
                adCacheMap[key] = yyAdList                                         //更新广告缓存容器

                var num = 0
                if (adCountMap.containsKey(key)) {
                    num = adCountMap[key]!!
                }
                // An absent key starts from zero, so the first save sets the count to 1.
                adCountMap[key] = num + 1                                         //缓存广告数量+1
                XLog.e(
                    "YyAdCacheUtils",
                    "saveAdCache key: $key, requestId: ${yyAd.sdkInfo?.requestId}, ecpm: ${yyAd.adEcpm}"
                )
            } catch (e: Exception) {
                XLog.e(
                    "YyAdCacheUtils",
                    "saveAdCache key:$key, requestId: ${yyAd.sdkInfo?.requestId}, Exception: $e"
                )
            }
        }
    }

    /**
     * Does the same as saveAd for the list and cacheTime but does not raise the count, so this ad
     * adds nothing to hasCache or getCacheCount.
     */
    @JvmStatic
    fun recordDuplicate(key: String, yyAd: YyAd) {
        synchronized(lock) {
            try {
                yyAd.cacheTime = System.currentTimeMillis()
                var yyAdList: MutableList<YyAd>? = if (adCacheMap.containsKey(key)) {//获取广告缓存容器
                    adCacheMap[key]
                } else {
                    null
                }
                if (yyAdList == null) {
                    yyAdList = ArrayList()
                }
                yyAdList.add(yyAd)
                adCacheMap[key] = yyAdList                                         //更新广告缓存容器
                XLog.e(
                    "YyAdCacheUtils",
                    "saveAdCache 2 key: $key, requestId: ${yyAd.sdkInfo?.requestId}, ecpm: ${yyAd.adEcpm}"
                )
            } catch (e: Exception) {
                XLog.e(
                    "YyAdCacheUtils",
                    "saveAdCache 2 key:$key, requestId: ${yyAd.sdkInfo?.requestId}, Exception: $e"
                )
            }
        }
    }


}

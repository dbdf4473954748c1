/*
 * Routes an incoming link URI to a screen: it first records a timestamp when one query parameter
 * carries a marker value, then, for the launch path, parses a positive id and an optional sub-id
 * and opens the detail screen. The firstLaunch flag and the app's start time are state shared
 * across calls: only the first launch-path link with a valid id is sent through the splash screen,
 * and only if it arrives within 3 seconds of app start.
 */
package com.peltenia.video.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App as VideoApp
import com.peltenia.video.state.AppState
import com.peltenia.video.ui.activity.DetailActivity
import com.peltenia.video.ui.activity.SplashActivity
import kotlin.math.abs

object DeepLinkHandler {
    private var packageName: String? = null
    private val launchPath = StringResolver.resolve("", "")
    private val pathPlay = StringResolver.resolve("", "")
    private val pathDetail = StringResolver.resolve("", "")
    @JvmField
    val idParam = StringResolver.resolve("", "")
    @JvmField
    val subIdParam = StringResolver.resolve("", "")
    private val logTag = StringResolver.resolve("", "")
    private var firstLaunch = true

    fun handleDeepLink(context: Context?, uri: Uri?) {
        LogUtils.i(logTag, "" + StringResolver.resolve("", "") + uri)
        if (uri == null || context == null) {
            return
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.packageName
        }
        val sub = uri.getQueryParameter(StringResolver.resolve("", ""))
        LogUtils.i(logTag, "" + StringResolver.resolve("", "") + sub)
        if (StringResolver.resolve("", "") == sub) {
            AppState.saveTimestamp(System.currentTimeMillis())
        }
        val path: String? = uri.path
        if (TextUtils.isEmpty(path) || path == null) {
            return
        }
        when (path) {
            launchPath -> {
                var id = 0
                val idStr = uri.getQueryParameter(idParam)
                try {
                    // A missing or non-numeric value leaves id at 0, so e.g. id=abc or id=-3 makes
                    // the method return without opening anything or clearing firstLaunch.
                    id = idStr?.toInt() ?: 0
                } catch (e: Exception) {
                }

                if (id <= 0)
                    return
                var subId = 0
                val subStr = uri.getQueryParameter(subIdParam)
                try {
                    // Unlike id, a missing or malformed sub-id just stays 0 and does not stop
                    // navigation.
                    subId = subStr?.toInt() ?: 0
                } catch (e: Exception) {
                }

                // Shortly after a cold start, open through the splash screen instead
                if (firstLaunch && abs(System.currentTimeMillis() - VideoApp.instance().mAppStartTime) < 3000) {
                    firstLaunch = false
                    SplashActivity.start(context, 2, id, subId)
                    return
                }
                DetailActivity.start(context, id, subId)
                firstLaunch = false
            }
            pathPlay, pathDetail -> {
            }
        }
    }


}

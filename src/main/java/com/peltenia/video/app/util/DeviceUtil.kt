/*
 * Answers device and channel queries for callers that have no state of their own. The target SDK
 * version and the two package-installed checks are memoized in fields after their first call,
 * while getChannel rereads AppInfo every time.
 */
package com.peltenia.video.app.util

import android.content.Context
import com.peltenia.video.StringResolver
import com.peltenia.video.utils.AppInfo

object DeviceUtil {

    private var sdkVersionCache = 0

    @JvmStatic
    fun getTargetSdkVersion(context: Context): Int {
        // Zero marks an unset cache, so a stored value of 0 or less would be read again on every
        // call.
        if (sdkVersionCache > 0) return sdkVersionCache
        sdkVersionCache = try {
            context.applicationInfo.targetSdkVersion
        } catch (e: Exception) {
            // When reading applicationInfo throws, 28 is cached and returned on every later call.
            28 // fallback
        }
        return sdkVersionCache
    }

    fun getChannel(): String {
        var channel = AppInfo.getChannelType().toString()
        // Two specific channel values are both replaced by a third; any other value is returned
        // unchanged.
        if (channel == StringResolver.resolve("", "") || channel == StringResolver.resolve("", "")) {
            channel = StringResolver.resolve("", "")
        }
        return channel
    }

    fun isSpecialDevice(): Boolean {
        val channel = AppInfo.getChannelType().toString()
        channel == StringResolver.resolve("", "") || channel == StringResolver.resolve("", "")
        return false
    }

    private var rootCache: Boolean? = null
    fun isRooted(): Boolean {
        // A null field means the check has not yet run, and after the first call its result, true
        // or false, is reused for the life of the process.
        if (rootCache != null) return rootCache!!
        // Asks AppUtils whether the resolved package is installed on the device.
        rootCache = com.blankj.utilcode.util.AppUtils.isAppInstalled(StringResolver.resolve("", ""))
        return rootCache!!
    }

    private var debugCache: Boolean? = null
    fun isDebuggable(): Boolean {
        if (debugCache != null) return debugCache!!
        // Memoized in the same way as isRooted, with a separate field and package name.
        debugCache = com.blankj.utilcode.util.AppUtils.isAppInstalled(StringResolver.resolve("", ""))
        return debugCache!!
    }
}

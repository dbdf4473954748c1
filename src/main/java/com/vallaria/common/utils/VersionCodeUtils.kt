/*
 * Reads the app's own version code and version name from PackageManager and logs through YLog.
 * Failed lookups fall back to 0 or an empty string.
 */
package com.vallaria.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.core.content.pm.PackageInfoCompat

/**
 * 获取 versionCode
 */
object VersionCodeUtils {
    var TAG = "VersionCodeUtils"

    /**
     * Uses integer division of the long code by 100, so 20305 gives 203, and a failed lookup gives
     * 0.
     */
    fun getAppVersionCode(context: Context) = getAppVersionCodeLong(context) / 100

    fun getAppVersionCodeLong(context: Context): Long {

        var appVersionCode: Long = 0

        try {
            val packageInfo = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)

            // From API 28 the compat helper reads the full long version code. Earlier releases
            // only provide the int field.
            appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfoCompat.getLongVersionCode(packageInfo)
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            YLog.e("", e.message)
        }

        YLog.d(TAG, "appVersionCode = $appVersionCode")
        return appVersionCode
    }

    fun getAppVersionName(context: Context?): String? {
        var versionName: String? = ""
        if (context == null || TextUtils.isEmpty(context.packageName)) {
            YLog.d(TAG, "context is null or packageName is null")
            return versionName
        }
        try {
            val pm = context.packageManager
            val pi: PackageInfo?
            pi = pm.getPackageInfo(context.packageName, 0)
            // An exception leaves the initial empty string in place. A package without a
            // versionName gives null.
            versionName = pi?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            YLog.d(TAG, "getAppVersionName error == ${e.printStackTrace()}")
        }
        return versionName
    }
}

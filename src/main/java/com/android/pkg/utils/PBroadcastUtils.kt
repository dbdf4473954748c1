/*
 * Keeps at most one runtime receiver for app install and removal broadcasts on the application
 * context, and logs each event with the package name.
 */
package com.android.pkg.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.blankj.utilcode.util.LogUtils

/** Registers (once) and unregisters the receiver of app install/uninstall broadcasts. */
object PBroadcastUtils {
    private var receiver: BroadcastReceiver? = null

    @JvmStatic
    fun registerInstallReceiver(context: Context) {
        // A second register call returns here, so the receiver is never registered twice.
        if (receiver != null) return
        val r = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                LogUtils.i("PBroadcastUtils", "${intent.action} ${intent.data?.schemeSpecificPart}")
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package: data URI, and a filter without this scheme would
            // not match them.
            addDataScheme("package")
        }
        context.applicationContext.registerReceiver(r, filter)
        receiver = r
    }

    @JvmStatic
    fun unregisterInstallReceiver(context: Context) {
        val r = receiver ?: return
        // The field is cleared before unregistering, so a repeat call returns early; an
        // IllegalArgumentException from the system is only logged.
        receiver = null
        try {
            context.applicationContext.unregisterReceiver(r)
        } catch (e: IllegalArgumentException) {
            LogUtils.e("PBroadcastUtils", e)
        }
    }
}

// Stand-in for JetpackMvvm (not served): debug logging behind the jetpackMvvmLog switch.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

private const val TAG = "JetpackMvvm"

/** Logging switch of the library. */
var jetpackMvvmLog = true

@JvmName("logdString")
fun String.logd(tag: String = TAG) = logd(this, tag)

fun logd(message: String, tag: String = TAG) {
    if (jetpackMvvmLog) Log.d(tag, message)
}

package com.peltenia.video.utils

import com.blankj.utilcode.util.AppUtils
import com.peltenia.video.app.network.ServerSetting

/** Which environment the app runs in, for the debug panel: a debug or release build, and the server it talks to. */
object AppEnvUtil {
    @JvmStatic
    fun getEnvName(): String = if (AppUtils.isAppDebug()) "debug" else "release"

    @JvmStatic
    fun getEnvDesc(): String = ServerSetting.url ?: "own servers"
}

package com.peltenia.video.app.util

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import me.hgj.jetpackmvvm.ext.util.logd

object DeviceInfo {

    @JvmField
    val DEVICE_TOKEN_KEY = StringResolver.resolve("", "")

    private var cachedDeviceToken: String = ""

    fun getOrCreateRandomId(): String {
        val key = StringResolver.resolve("", "")
        if (TextUtils.isEmpty(MmkvStore.getString(key, ""))) {
            val tmpServBackupEnable = (0..999999999).random().toString() + System.currentTimeMillis()
            MmkvStore.putString(key, tmpServBackupEnable)
            return tmpServBackupEnable
        } else {
            return MmkvStore.getString(key, "").toString()
        }
    }

    fun getOrCreateTimeId(): String {
        val key = StringResolver.resolve("", "")
        if (TextUtils.isEmpty(MmkvStore.getString(key, ""))) {
            val tmpServBackupDisable = System.currentTimeMillis().toString()
            MmkvStore.putString(key, tmpServBackupDisable)
            return tmpServBackupDisable
        } else {
            return MmkvStore.getString(key, "").toString()
        }
    }

    fun hasSimCard(context: Context): Boolean {
        if (ConfigProbe.isChannelValid()) {
            return true
        }
        var simCount = true
        try {
            val telephonyManager = context.getSystemService(StringResolver.resolve("", "")) as TelephonyManager
            val simState = telephonyManager.simState
            logd(StringResolver.resolve("", "") + simState, StringResolver.resolve("", ""))
            when (simState) {
                TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.SIM_STATE_UNKNOWN -> {
                    simCount = false
                }
                else -> {
                    simCount = true
                }
            }
        } catch (t: Exception) {
        }

        return simCount
    }

    fun shouldCheckAdb(context: Context): Boolean {
        return if (ConfigProbe.isChannelValid()) false else isAdbEnabled(context)
    }

    /**
     * Reads an integer flag from the secure settings; a positive value counts as enabled.
     */
    fun isAdbEnabled(context: Context): Boolean {
        var adbEnabled = false
        try {
            adbEnabled = Settings.Secure.getInt(context.contentResolver, StringResolver.resolve("", ""), 0) > 0
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + adbEnabled)
        } catch (t: Throwable) {
            LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""), t)
        }
        return adbEnabled
    }
}

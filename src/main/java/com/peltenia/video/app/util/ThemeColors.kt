package com.peltenia.video.app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver

object ThemeColors {
    fun getThemeColor(context: Context): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val themeDefault = ContextCompat.getColor(context, R.color.colorPrimary)
        val color = prefs.getInt(StringResolver.resolve("", ""), themeDefault)
        return if (color == 0 || Color.alpha(color) == 255) color else themeDefault
    }

    fun buildTintList(pri: Int): ColorStateList {
        val tintPrimary = pri
        val tintB = ContextCompat.getColor(Utils.getApp(), R.color.colorGray)
        val colors = intArrayOf(tintPrimary, tintB)
        val states = arrayOf<IntArray>(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked),
            intArrayOf()
        )
        return ColorStateList(states, colors)
    }

    fun getTintList(c: Context): ColorStateList {
        val tintPrimary = getThemeColor(c)
        val tintB = ContextCompat.getColor(c, R.color.colorGray)
        val colors = intArrayOf(tintPrimary, tintB)
        val states = arrayOf<IntArray>(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked),
            intArrayOf()
        )
        return ColorStateList(states, colors)
    }

    fun getThemeMode(): Int {
        val name = StringResolver.resolve("", "")
        val instance = MMKV.mmkvWithID(name)
        val key = StringResolver.resolve("", "")
        val defaultMode = 2
        return instance.decodeInt(key, defaultMode)
    }

    fun getSingleTintList(activity: Context): ColorStateList {
        val tintPrimary = getThemeColor(activity)
        val colors = intArrayOf(tintPrimary)
        val states = arrayOf<IntArray>(
            intArrayOf()
        )
        return ColorStateList(states, colors)
    }
}

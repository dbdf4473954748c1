package com.zennoro.ad.utils

import android.graphics.Color

object YyhlColorUtils {

    /** "#RRGGBB" / "#AARRGGBB" (or without "#") to a colour; white when empty or not a colour. */
    fun parseColor(color: String?): Int {
        if (color.isNullOrBlank()) return Color.WHITE
        val c = color.trim()
        return try {
            Color.parseColor(if (c.startsWith("#")) c else "#$c")
        } catch (e: IllegalArgumentException) {
            Color.WHITE
        }
    }
}

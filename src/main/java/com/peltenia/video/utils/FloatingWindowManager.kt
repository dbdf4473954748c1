/*
 * Decides whether another window shares the activity's window. It gathers the token of every
 * layout-params entry from Window and counts those that equal the activity's token. A count above
 * one means another window is attached.
 */
package com.peltenia.video.utils

import android.app.Activity
import floating.window.lifecycle.WindowLifecycle

object FloatingWindowManager {

    private val lifecycle by lazy { WindowLifecycle() }

    fun hasOtherFloatingWindow(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val windowToken = decorView.windowToken

        val views = Window.getViews()
        val layoutParams = Window.getLayoutParams()
        val indexOfCurrent = views.indexOf(decorView)
        // If the decorView is not listed, indexOf returns -1 and getOrNull gives null, so no extra
        // token is matched beyond the null case.
        val currentActivityToken = layoutParams.getOrNull(indexOfCurrent)?.token
        //获取所有view的 windowToken 用来判断是否和 activity的 decorView 的 windowToken相等
        val matchingTokens = layoutParams.map { it.token }.filter { token ->
            return@filter token == windowToken || token == null || token == currentActivityToken
        }
        return matchingTokens.size > 1
    }
}

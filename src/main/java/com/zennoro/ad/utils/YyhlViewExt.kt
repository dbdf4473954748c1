package com.zennoro.ad.utils

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.widget.TextView

/** View and text helpers of the yyhl ad views. */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

private const val CLICK_INTERVAL_MS = 500L
private var lastClickAt = 0L

/** Runs action on a click unless another such click ran less than 500 ms before (no double taps). */
fun View.clickNoRepeat(action: (View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= CLICK_INTERVAL_MS) {
            lastClickAt = now
            action(it)
        }
    }
}

/** clickNoRepeat on each non-null view. */
fun setOnclickNoRepeat(vararg views: View?, action: (View) -> Unit) {
    for (v in views) v?.clickNoRepeat(action)
}

fun isNotNullAndEmpty(s: String?): Boolean = !s.isNullOrEmpty()

@JvmName("isNotNullAndEmptyExt")
fun String?.isNotNullAndEmpty(): Boolean = !isNullOrEmpty()

/** Shows text in view when text has content; otherwise leaves view as it is. */
fun setIfNotNullAndEmpty(text: String?, view: TextView?) {
    if (!text.isNullOrEmpty()) view?.text = text
}

@JvmName("setIfNotNullAndEmptyExt")
fun String?.setIfNotNullAndEmpty(view: TextView?) = setIfNotNullAndEmpty(this, view)

/** dp to px at the screen's density. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

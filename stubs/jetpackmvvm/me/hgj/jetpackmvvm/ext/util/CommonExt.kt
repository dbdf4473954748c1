// Stand-in for JetpackMvvm (not served): click helpers, px→sp, AudioManager and JSON helpers.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.media.AudioManager
import android.view.View
import com.google.gson.Gson

/** One click listener for all [views]; clicks within [interval] ms of the last handled one are ignored. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    var last = 0L
    views.forEach {
        it?.setOnClickListener { view ->
            val now = System.currentTimeMillis()
            if (now - last >= interval) {
                last = now
                onClick(view)
            }
        }
    }
}

fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener(onClick) }
}

fun View.px2sp(pxValue: Int): Int = (pxValue / resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun Context.getAudioManager(): AudioManager? = getSystemService(Context.AUDIO_SERVICE) as? AudioManager

fun Any?.toJson(): String = Gson().toJson(this)

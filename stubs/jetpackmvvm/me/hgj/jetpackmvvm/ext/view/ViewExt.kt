// Stand-in for JetpackMvvm (not served): view visibility, repeat-safe clicks and starting an Activity from a Fragment.
package me.hgj.jetpackmvvm.ext.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

private var lastClickTime = 0L

/** Click listener that ignores clicks within [interval] ms of the last handled one. */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}

/** Starts [clazz] with the intent [block] fills in; with [finish] the current Activity closes. */
fun Fragment.startNewActivity(clazz: Class<out Activity>, finish: Boolean = false, block: (Intent) -> Intent = { it }) {
    startActivity(block(Intent(requireContext(), clazz)))
    if (finish) requireActivity().finish()
}

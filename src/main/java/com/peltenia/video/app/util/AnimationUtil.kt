/*
 * Stops animations on a visible view: clearAnimation for view animations, plus any AnimatorSet or
 * ObjectAnimator held in a map keyed by the view's id.
 */
package com.peltenia.video.app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object AnimationUtil {
    private val animators = HashMap<Int, Any?>()

    fun cancelAnimations(view: View) {
        // Views that are not VISIBLE return at once, so their animators keep running.
        if (view.visibility != View.VISIBLE) return
        view.clearAnimation()
        if (animators.isNotEmpty()) {
            val animator = animators[view.id]
            // A missing id yields null, and values of any other type match neither branch, so
            // nothing happens for them.
            when (animator) {
                is AnimatorSet -> {
                    animator.cancel()
                    animator.end()
                }
                is ObjectAnimator -> {
                    animator.cancel()
                    animator.end()
                }
            }
        }
    }
}

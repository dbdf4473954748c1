/*
 * Runs endlessly repeating scale animations on views and keeps each AnimatorSet in a map under the
 * view's id. stopAnimation later looks the set up by that id, cancels and ends it, and removes the
 * entry. Views that share an id share one map slot.
 */
package com.peltenia.video.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

object ViewAnimationHelper {
    private val animationMap = HashMap<Int, Any>()
    fun startPulseAnimation(view: View) {
        view.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.15f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.15f, 1f)
        // Repeating is set on the child animators, so the set never completes by itself and only
        // stopAnimation ends it.
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animatorSet.duration = 1000
        // Each 1000 ms cycle scales up to 1.15 and back to 1, and the decelerating curve makes the
        // return slower than the rise.
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
        animationMap[view.id] = animatorSet
    }

    fun startBreathAnimation(view: View) {
        view.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.9f, 1f, 0.9f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.9f, 1f, 0.9f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animatorSet.duration = 1000
        // Scales between 0.9 and 1 at a constant speed, with one full cycle every 1000 ms.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
        animationMap[view.id] = animatorSet
    }

    fun stopAnimation(view: View) {
        if (view.visibility == View.VISIBLE) {
            view.clearAnimation()
        }
        if (animationMap.isNotEmpty() && animationMap[view.id] != null) {
            when (val animator = animationMap.remove(view.id)) {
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

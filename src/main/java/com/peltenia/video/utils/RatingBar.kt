/*
 * Builds a row of five text stars, with ★ up to the chosen count and ☆ after it, and three filled
 * at the start. A tap on star i+1 refills the row and passes the rating as a float, with the total
 * of five, to the listener.
 */
package com.peltenia.video.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A row of five stars: tapping star n selects n stars and tells the listener (rating, star count). */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: ((Float, Int) -> Unit)? = null
    private val stars = List(5) { i -> TextView(context).apply { textSize = 24f; setOnClickListener { select(i + 1) } } }

    init {
        stars.forEach { addView(it) }
        // The starting three never reach the listener, which cannot be set yet.
        setSelectedNumber(3)
    }

    fun setOnStarChangeListener(listener: (rating: Float, starCount: Int) -> Unit) {
        this.listener = listener
    }

    fun setSelectedNumber(number: Int) {
        // A number above five fills every star; zero or less fills none.
        stars.forEachIndexed { i, star -> star.text = if (i < number) "★" else "☆" }
    }

    private fun select(number: Int) {
        setSelectedNumber(number)
        listener?.invoke(number.toFloat(), stars.size)
    }
}

package com.peltenia.video.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The horizontal progress bar the splash screen fills while the app starts. */
class SplashHorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)

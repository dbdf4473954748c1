package com.zennoro.ad.utils

import android.content.Context
import android.view.View
import com.zennoro.ad.bean.SelfDevelopAdBean
import com.zennoro.ad.interfaces.IUUSplashAdListener
import com.zennoro.ad.widget.YyhlSplashAdView

/** A loaded yyhl splash ad. */
class UUSplashAd(private val bean: SelfDevelopAdBean, private val listener: IUUSplashAdListener?) {

    /** The splash view, filled and wired to the listener (show, click, close). */
    fun getSplashView(context: Context): View =
        YyhlSplashAdView(context).apply { bindView(bean, listener) }
}

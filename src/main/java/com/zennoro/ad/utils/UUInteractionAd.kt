package com.zennoro.ad.utils

import android.app.Activity
import android.content.Intent
import com.zennoro.ad.activity.YyhlInsertActivity
import com.zennoro.ad.bean.SelfDevelopAdBean
import com.zennoro.ad.interfaces.IUUInteractionAdListener

/** A loaded yyhl interstitial ad. */
class UUInteractionAd(private val bean: SelfDevelopAdBean, private val listener: IUUInteractionAdListener?) {

    /** Shows the ad in YyhlInsertActivity, which reports show, click and close to the listener. */
    fun showAd(activity: Activity) {
        YyhlInsertActivity.adListener = listener
        activity.startActivity(Intent(activity, YyhlInsertActivity::class.java).putExtra("insert_type", bean))
    }
}

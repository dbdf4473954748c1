/*
 * Implements the ad display callback with empty handlers for shown, rewarded, closed and clicked
 * events; only a failure does anything, logging its error message through LogUtils.
 */
package com.peltenia.video.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.data.model.bean.EcpmBean
import com.peltenia.video.utils.AdDisplayHelper

class AdCallbackImpl : AdDisplayHelper.AdShowCallback {

    override fun onAdShown() {}

    override fun onAdRewarded(eventBean: EcpmBean) {}

    override fun onAdClosed(eventBean: EcpmBean, isRewarded: Boolean) {}

    override fun onAdFailed(errorMsg: String?) {
        LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + errorMsg)
    }

    override fun onAdClicked() {}
}

/*
 * Fetches payment data over HTTP and publishes each result through a LiveData field for observers.
 * Each public method hands a suspend call to the request helper with a success block and an error
 * block. The sign and trade results drop to null on failure, while the price config only logs. A
 * successful price-config fetch also stores a trial-mode flag in MMKV.
 */
package com.peltenia.video.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.AlipayVipSignBean
import com.peltenia.video.data.model.bean.VipPriceConfigItemBean
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestPayModel:BaseViewModel() {
    val vipPriceConfigResult : MutableLiveData<VipPriceConfigItemBean> = MutableLiveData()
    val tradeAppPayResult : MutableLiveData<AlipayVipSignBean?> = MutableLiveData()
    val sdkCirclePaySign : MutableLiveData<AlipayVipSignBean?> = MutableLiveData()
    val alipaySignStatus : MutableLiveData<Boolean> = MutableLiveData()

    fun requestSdkCirclePaySign(cardId: Int, signType : Int, activateDiscounts: Int) {
        request({ httpRequestCoroutine.getSdkCirclePaySign(cardId, signType, activateDiscounts) }, {
            sdkCirclePaySign.value = it
        }, {
            // Clearing to null on failure lets observers tell a failed sign request apart; only
            // the server's errorMsg is toasted, and only when present.
            sdkCirclePaySign.value = null
            it.errorMsg?.let { msg -> ToastUtils.showShort(msg) }
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it.message)
        })
    }

    fun requestTradeAppPayResult(goodsType: Int, payType: Int, cardId: Int, goodsId: Int, unlockVideoType: Int, activateDiscounts: Int) {
        request({ httpRequestCoroutine.getTradeAppPay(goodsType, payType, cardId, goodsId, unlockVideoType, activateDiscounts)}, {
            tradeAppPayResult.value = it
        }, {
            tradeAppPayResult.value = null
            // Unlike the sign request, the toast text comes from responseData, so an error without
            // response data shows nothing.
            it.responseData?.let { data -> ToastUtils.showShort(data) }
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it.message)
        })
    }

    fun requestVipPriceConfig() {
        request({httpRequestCoroutine.getVipPriceConfig()}, {
            vipPriceConfigResult.value = it
            // Stores 1 when the first plan is not in trial mode, otherwise 0
            if (it.payVipConfigVOList.size > 0) {
                val config: VipPriceConfigItemBean.PayVipConfigVOBean = it.payVipConfigVOList[0] as VipPriceConfigItemBean.PayVipConfigVOBean
                if (config.isTrialMode == 0) {
                    MmkvStore.putInt(StringResolver.resolve("", ""), 1)
                } else {
                    MmkvStore.putInt(StringResolver.resolve("", ""), 0)
                }
            }
        }, {
            // Failure only logs, so vipPriceConfigResult keeps its last value.
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it.message)
        })
    }
}

/*
 * Fetches remote settings (common config, risk config, RTA info and tab config) and sends risk and
 * app-info reports through httpRequestCoroutine, each wrapped in the base view model's request
 * helper with one success lambda and one error lambda. Common, risk and RTA results reach callers
 * through listener interfaces, while tab config comes back as LiveData that is filled later. Each
 * success and error lambda logs its result, and the two reporting methods do nothing else.
 */
package com.peltenia.video.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.commonfunction.antifraud.bean.RiskConfigBean
import com.peltenia.video.data.model.bean.ConfigBean
import com.peltenia.video.data.model.bean.RtaBean
import com.peltenia.video.data.model.bean.TabConfig
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestConfigViewModel : BaseViewModel() {

    /**
     * The success lambda hands the ConfigBean to onSuccess, and the error lambda hands the error's
     * message, which may be null, to onFailed.
     */
    fun getCommonAdConfig(iCommonConfigListener: CommonConfigListener) {
        request({ httpRequestCoroutine.getCommonConfig() }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it)
            iCommonConfigListener?.onSuccess(it)
        }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it.message)
            iCommonConfigListener?.onFailed(it.message)
        })
    }


    fun getRiskConfig(iRiskConfigListener: RiskConfigListener) {
        request({ httpRequestCoroutine.getRiskConfig() }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it)
            iRiskConfigListener?.onSuccess(it)
        }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it.message)
            iRiskConfigListener?.onFailed(it.message)
        })
    }

    fun getRtaInfo(rtaListener: RtaListener) {
        request({ httpRequestCoroutine.getRtaInfo() }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it)
            rtaListener?.onSuccess(it)
        }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it.message)
            rtaListener?.onFailed(it.message)
        })
    }

    /**
     * Each call makes a new LiveData, returns it still empty and starts its own request, so
     * observers see the value only once the request ends.
     */
    fun getTabConfig(): MutableLiveData<TabConfig> {
        val tabConfig = MutableLiveData<TabConfig>()
        request({ httpRequestCoroutine.getTabConfig() }, {
            tabConfig.value = it
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it)
        }, {
            // Setting null rather than leaving the value unset lets observers be notified of a
            // failure too, so they must handle a null TabConfig.
            tabConfig.value = null
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it.message)
        })
        return tabConfig
    }

    /**
     * The response is only logged, so callers get no signal of success or failure.
     */
    fun reportRisk(type: Int, minute: Int, rickConfigId: Int, rickRuleId: Int) {
        request({ httpRequestCoroutine.reportRisk(type, minute, rickConfigId, rickRuleId) }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it)
        }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it.message)
        })
    }

    /**
     * Like reportRisk, this only logs the outcome and gives callers no result.
     */
    fun submitUserAppInfo(appInfo: String) {
        request({ httpRequestCoroutine.submitUserAppInfo(appInfo) }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it)
        }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("","") + it.message)
        })
    }

    interface CommonConfigListener {
        fun onSuccess(config: ConfigBean)
        fun onFailed(message: String?)
    }

    interface RtaListener {
        fun onSuccess(rtaBean: RtaBean)
        fun onFailed(message: String?)
    }

    interface RiskConfigListener {
        fun onSuccess(riskConfigBean: RiskConfigBean)
        fun onFailed(message: String?)
    }
}

/*
 * Sends ad close and ad show reports through the coroutine HTTP client using the base view model's
 * request helper. The parsed response or the failure's message is handed back to a caller-supplied
 * listener. The two methods differ only in the endpoint they call.
 */
package com.peltenia.video.viewmodel.request

import com.peltenia.video.data.model.bean.AdReportBean
import com.peltenia.video.data.model.bean.AdReportResponse
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AdReportViewModel : BaseViewModel() {

    /**
     * Callback pair for one report; onFailed gets the exception's message, which may be null.
     */
    interface AdReportListener {
        fun onSuccess(response: AdReportResponse)
        fun onFailed(msg: String?)

    }

    //广告关闭上报
    fun adCloseReport(bean: AdReportBean, listener: AdReportListener) {
        request({ httpRequestCoroutine.adCloseReport(bean) }, {
            listener.onSuccess(it)
        }, { listener.onFailed(it.message) })
    }

    //广告展示上报
    fun adShowReport(bean: AdReportBean, listener: AdReportListener) {
        request({ httpRequestCoroutine.adShowReport(bean) }, {
            listener.onSuccess(it)
        }, { listener.onFailed(it.message) })
    }


}

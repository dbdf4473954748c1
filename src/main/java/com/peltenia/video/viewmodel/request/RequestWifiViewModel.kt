/*
 * Fetches the activity rule configuration for a rule type and publishes the result through a
 * LiveData read via getRuleLiveData. A failed request publishes null and logs the error message.
 */
package com.peltenia.video.viewmodel.request

import androidx.lifecycle.MutableLiveData
import app.model.bucket.ItemList
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestWifiViewModel : BaseViewModel() {

    /**
     * Holds the latest fetched rules; null means the last fetch failed.
     */
    private val ruleLiveData = MutableLiveData<ItemList?>()

    fun getActivityRule(ruleType:String) {
        request({ httpRequestCoroutine.getActivityRuleConfig(ruleType) }, {
            //成功
            getRuleLiveData().value = it

        }, {
            //失败
            getRuleLiveData().value = null
            YLog.d(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it.message)
        })
    }

    /**
     * Returns the mutable instance itself, so callers can also write values into it.
     */
    fun getRuleLiveData() = ruleLiveData

}

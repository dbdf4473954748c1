/*
 * Holds the state of a VIP purchase screen in LiveData fields that views observe through the
 * getters. Each fetch method starts one load. Comments come from an asset JSON read on the IO
 * dispatcher. Config, membership and price data go through request, whose success lambda publishes
 * the result and whose failure lambda only logs. The membership and price handlers also write to
 * MmkvStore under keys from StringResolver, so readers of that store see new values only after
 * these calls succeed.
 */
package com.peltenia.video.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.VipCommentBean
import com.peltenia.video.data.model.bean.VipConfigBean
import com.peltenia.video.data.model.bean.VipInfoRspData
import com.peltenia.video.data.model.bean.VipPriceConfigItemBean
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class OpenVipViewModel : BaseViewModel() {
    val comments :  MutableLiveData<List<VipCommentBean>> = MutableLiveData()
    /**
     * In this class it is set only by the success handler of fetchVipPriceConfig, just before the
     * trial value is stored.
     */
    private var vipPriceConfig : MutableLiveData<VipPriceConfigItemBean> = MutableLiveData()

    //vip配置信息
    val vipConfig: MutableLiveData<VipConfigBean> = MutableLiveData()

    /**
     * It holds null when the membership response itself is null.
     */
    private val vipInfo: MutableLiveData<VipInfoRspData> = MutableLiveData()

    //选择的什么类型
    val selectedVipType: MutableLiveData<Int> = MutableLiveData(1)

    private fun parseComments(json: String): List<VipCommentBean> {
        return try {
            // The argument is used as an asset path, and the asset text is parsed as a JSON list;
            // a missing asset or malformed JSON is caught and gives an empty list.
            GsonUtils.fromJson<List<VipCommentBean>>(ResourceUtils.readAssets2String(json), GsonUtils.getListType(VipCommentBean::class.java))
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun fetchUserComments() {
        viewModelScope.launch {
            // Reading and parsing run on the IO dispatcher so the main thread is not blocked.
            val comments = withContext(Dispatchers.IO) {
                val result = StringResolver.resolve("", "")
                parseComments(result)
            }
            // This runs back on the main dispatcher of viewModelScope, so setting value directly
            // is allowed; an empty list is still published.
            this@OpenVipViewModel.comments.value = comments
        }
    }


    fun getSelectedVipType(): LiveData<Int> {
        return selectedVipType
    }

    fun getComments():LiveData<List<VipCommentBean>>{
        return comments
    }

    fun fetchVipConfig() {
        request(
            {httpRequestCoroutine.getVipConfig()},
            {vip ->
                vipConfig.value = vip
            },
            {
                // A failure only logs, so vipConfig keeps its previous value.
                LogUtils.i(StringResolver.resolve("",""), StringResolver.resolve("","") + it.message)
            })
    }

    fun getVipConfigData():MutableLiveData<VipConfigBean>{
        return vipConfig
    }

    fun fetchVipInfo() {
        request(
            {httpRequestCoroutine.getVipInfoListEffective()},
            {
                // A null response skips every storage write but is still published to vipInfo
                // below.
                it?.let { data ->
                    if(data.vipInfoList == null || data.vipInfoList.isEmpty()){
                        // vip无效或者已过期
                        MmkvStore.putInt(StringResolver.resolve("",""), 0)
                        MmkvStore.putBoolean(StringResolver.resolve("",""), false)

                        // The app call runs only if a stored flag reads true; the member branch
                        // below runs it when its flag reads false.
                        if(MmkvStore.getBoolean(StringResolver.resolve("",""), false)){
                            App.instance().setSSUserProperties()
                        }
                    }else{ // 有效VIP会员
                        // Only the first list entry is used, and the style is written only when
                        // its vipCardConfig is non-null, so otherwise the previously stored style
                        // stays.
                        data.vipInfoList[0].vipCardConfig?.let { it1 -> MmkvStore.putInt(StringResolver.resolve("",""), it1.vipStyle) }
                        MmkvStore.putString(StringResolver.resolve("",""), data.vipInfoList[0].expireTime)
                        MmkvStore.putBoolean(StringResolver.resolve("",""), true)

                        if(!MmkvStore.getBoolean(StringResolver.resolve("",""), false)){
                            App.instance().setSSUserProperties()
                        }

                    }
                }
                vipInfo.value = it
            },
            {
                LogUtils.i(StringResolver.resolve("",""), StringResolver.resolve("","") + it.message)
            })
    }

    fun getVipInfo():MutableLiveData<VipInfoRspData> {
        return vipInfo
    }

    fun fetchVipPriceConfig() {
        request(
            {httpRequestCoroutine.getVipPriceConfig()},
            {
                vipPriceConfig.value = it

                    // An empty list leaves the stored int unchanged. Otherwise the first entry
                    // decides: an isTrialMode of 0 stores 1, and any other value, such as 1,
                    // stores 0.
                    if(it.payVipConfigVOList.size > 0){
                        if(it.payVipConfigVOList[0].isTrialMode == 0){
                            MmkvStore.putInt(StringResolver.resolve("",""),1)
                        }else{
                            MmkvStore.putInt(StringResolver.resolve("",""),0)
                        }
                    }
            },
            {
                LogUtils.i(StringResolver.resolve("",""), StringResolver.resolve("","") + it.message)
            })
    }

    fun getVipPriceConfigData():MutableLiveData<VipPriceConfigItemBean> {
        return vipPriceConfig
    }

    fun setSelectedVipType(vipType: Int) {
        selectedVipType.value = vipType
    }
}

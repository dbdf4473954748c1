package com.peltenia.video.viewmodel.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App as VideoApp
import com.peltenia.video.app.getEventViewModel
import com.peltenia.video.app.network.h.ConfigBundle
import com.peltenia.video.app.util.DeviceInfo
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.commonfunction.antifraud.RiskConfigManager
import com.peltenia.video.commonfunction.attribution.AttributionReporter
import com.peltenia.video.data.model.bean.AliAccountBean
import com.peltenia.video.data.model.bean.AliSignBean
import com.peltenia.video.data.model.bean.CommonUserInfo
import com.peltenia.video.data.model.bean.CurrentCashBean
import com.peltenia.video.data.model.bean.ExtractBean
import com.peltenia.video.data.model.bean.UserWithdrawalResponse
import com.peltenia.video.data.model.bean.WithdrawalResult
import com.peltenia.video.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestUserInfoModel : BaseViewModel() {
    val userInfo = MutableLiveData<CommonUserInfo>()
    val extractRecord = MutableLiveData<ConfigBundle<ExtractBean.RecordBean>>()

    /**
     * 获取支付宝签名
     */
    fun requestAliSignature(): MutableLiveData<AliSignBean> {
        val result = MutableLiveData<AliSignBean>()
        request(
            { httpRequestCoroutine.aliSignature() },
            {
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it)
                result.value = it
            },
            {
                ToastUtils.showShort(it.message)
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it.message)
            })
        return result
    }

    /**
     * 获取用户积分等信息
     */
    fun requestUserAccountInfo() {
        if (!MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
            return
        }
        request({ httpRequestCoroutine.getUserAccountInfo() }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it)
            getEventViewModel().cashLiveData().value = CurrentCashBean(it.userHaveCashNum, true)
            MmkvStore.run {
                putBoolean(StringResolver.resolve("", ""), it.wxStatus == 1)
                if (!TextUtils.isEmpty(it.aliPayUserId)) {
                    putBoolean(StringResolver.resolve("", ""), true)
                }
                putInt(StringResolver.resolve("", ""), it.userHaveScoreNum)
                putString(StringResolver.resolve("", ""), it.aliPayUserId)
                putInt(StringResolver.resolve("", ""), it.adVideoCount)
                putInt(StringResolver.resolve("", ""), it.answerProgress)
                putInt(StringResolver.resolve("", ""), it.lowGiftYuanBaoType)
                putInt(StringResolver.resolve("", ""), it.userHaveYuanBaoNum)
                putDouble(StringResolver.resolve("", ""), it.userHaveCashNum)
                putInt(StringResolver.resolve("", ""), it.userLevel)
            }
            userInfo.value = it
        }, {
            LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it.message)
        })
    }

    /**
     * 打点接口
     */
    fun reportKeyBehavior(type: Int, value1: String = "", value2: String = "", value3: String = "") {
        val lcuid = DeviceInfo.getOrCreateRandomId()
        val lcuid_time = DeviceInfo.getOrCreateTimeId().toLong()
        request({
            httpRequestCoroutine.reportKeyBehavior(
                type,
                value1,
                value2,
                value3,
                lcuid,
                lcuid_time
            )
        },
            {
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it)

            },
            {
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it.message)

            })
    }

    /**
     * 获取提现记录
     * */
    fun getExtractRecord(pageNum: Int, isRefresh: Boolean) {
        request(
            { httpRequestCoroutine.getExtractRecord(pageNum, 10) },
            {
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it)
                val bundle = ConfigBundle<ExtractBean.RecordBean>(
                    enabled = true,
                    expanded = isRefresh,
                    items = it.extractRecord
                )
                MmkvStore.putInt(StringResolver.resolve("", ""), it.extractRecord.size)
                extractRecord.value = bundle
            },
            {
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + it.message)
                val bundle = ConfigBundle<ExtractBean.RecordBean>(
                    enabled = false,
                    label = it.errorMsg,
                    expanded = isRefresh,
                    items = ArrayList()
                )
                extractRecord.value = bundle
            })
    }

    /**
     * 获取支付宝账号信息
     */
    fun getAliAccountStaus(): MutableLiveData<AliAccountBean> {
        val result = MutableLiveData<AliAccountBean>()
        request({ httpRequestCoroutine.getAliAccountStaus() }, {
            LogUtils.i(
                StringResolver.resolve(
                    "",
                    ""
                ), StringResolver.resolve("", "") + it
            )
            result.value = it
        }, {
            LogUtils.i(
                StringResolver.resolve(
                    "",
                    ""
                ), StringResolver.resolve("", "") + it.message
            )
        })
        return result
    }

    /**
     * 绑定支付宝
     */
    fun addAliAccount(aliUserId: String): MutableLiveData<Any> {
        val result = MutableLiveData<Any>()
        request({ httpRequestCoroutine.addAliAccount(aliUserId) }, {
            LogUtils.i(
                StringResolver.resolve(
                    "",
                    ""
                ), StringResolver.resolve("", "") + it
            )
            result.value = it
        }, {
            ToastUtils.showShort(if (!TextUtils.isEmpty(it.message)) it.message else StringResolver.resolve("", ""))
            LogUtils.i(
                StringResolver.resolve(
                    "",
                    ""
                ), StringResolver.resolve("", "") + it.message
            )
        })
        return result
    }

    /**
     * 提现
     */
    fun userWithdrawal(amount: Double, type: Int, payType: Int, attachAmount: Int, configId: Int): MutableLiveData<WithdrawalResult> {
        val result = MutableLiveData<WithdrawalResult>()
        request({
            httpRequestCoroutine.userWithdrawal(
                amount,
                type,
                payType,
                attachAmount,
                configId
            )
        }, {
            LogUtils.i(
                StringResolver.resolve(
                    "",
                    ""
                ), StringResolver.resolve("", "") + it
            )
            result.value = WithdrawalResult(
                System.currentTimeMillis(),
                StringResolver.resolve(
                    "",
                    ""
                ),
                "",
                "",
                it.type
            )
            if (type == 1) {
                AttributionReporter.reportAttribution(VideoApp.getContext(), 100119, true)
            }
            RiskConfigManager.getInstance()
                .handlePunishRecords(it.riskPunishRecord, true)
        }, {
            LogUtils.i(
                StringResolver.resolve(
                    "",
                    ""
                ), StringResolver.resolve("", "") + it
            )
            var withdrawalType = 9
            if (it.errCode == StringResolver.resolve("", "") && it.responseData != null) {
                val userWithdrawalResponse = Gson().fromJson(
                    it.responseData,
                    UserWithdrawalResponse::class.java
                )
                withdrawalType = userWithdrawalResponse.type
            }
            if (!TextUtils.isEmpty(it.appendInfo)) {
                try {
                    // 使用 it.appendInfo 的值
                    withdrawalType = it.appendInfo!!.toInt()
                } catch (exception: Exception) {
                    // 非数字时保留原类型
                }
            }
            result.value = WithdrawalResult(
                it.time,
                it.errCode,
                it.errorMsg,
                it.appendInfo,
                withdrawalType
            )
            if (it.errCode != StringResolver.resolve(
                    "",
                    ""
                ) && it.errCode != StringResolver.resolve(
                    "",
                    ""
                ) && it.errCode != StringResolver.resolve(
                    "",
                    ""
                ) && it.errCode != StringResolver.resolve(
                    "",
                    ""
                )
            ) {
                ToastUtils.showShort(it.message)
            }
            LogUtils.i(
                StringResolver.resolve(
                    "",
                    ""
                ), StringResolver.resolve("", "") + it.message
            )
        })
        return result
    }

}

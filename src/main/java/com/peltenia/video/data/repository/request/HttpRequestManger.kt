package com.peltenia.video.data.repository.request

import com.peltenia.video.app.network.getApiService
import com.peltenia.video.data.model.bean.AdReportBean
import com.peltenia.video.data.model.bean.AdReportResponse
import com.peltenia.video.data.model.bean.AliSignBean
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.UserLoginInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object HttpRequestManger {
    /**
     * 广告展示时上报服务器数据
     */
    suspend fun adShowReport(adReportBean: AdReportBean): ApiResponse<AdReportResponse> =
        coroutineScope {
            withContext(Dispatchers.IO) {
                getApiService().reportAdShow(
                    adType = adReportBean.adType,
                    adPlacement = adReportBean.adPlacement,
                    adId = adReportBean.adId,
                    platformAdId = adReportBean.platformAdId ?: "",
                    adSource = adReportBean.adSource,
                    biddingType = adReportBean.biddingType,
                    ecpm = adReportBean.ecpm ?: "",
                    displayMode = adReportBean.displayMode,
                    pkgChannel = adReportBean.pkgChannel ?: "",
                    requestId = adReportBean.requestId?:""
                )
            }
        }

    /**
     * 绑定支付宝账号
     */
    suspend fun bindAlipay(code: String): ApiResponse<UserLoginInfo> {
        return coroutineScope {
            val bindData = async {
                return@async getApiService().bindAliPay(code)
            }
            return@coroutineScope bindData.await()
        }
    }

    suspend fun aliSignature(): ApiResponse<AliSignBean> {
        return coroutineScope {
            val asyncDefferd = async {
                return@async getApiService().getAliSignature()
            }
            return@coroutineScope asyncDefferd.await()
        }
    }

    suspend fun addAliAccount(aliUserId: String): ApiResponse<Any> {
        return coroutineScope {
            val asyncDeferred = async {
                return@async getApiService().addAliAccount(aliUserId)
            }
            return@coroutineScope asyncDeferred.await()
        }
    }

    suspend fun addPrivilege(privilegeId: Int): ApiResponse<Any> {
        return coroutineScope {
            val answerConfig = async {
                return@async getApiService().addPrivilege(privilegeId)
            }
            return@coroutineScope answerConfig.await()
        }
    }
}

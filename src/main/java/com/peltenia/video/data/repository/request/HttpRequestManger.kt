/*
 * Wraps the app's server calls (payment signing, login and registration, withdrawals, VIP and
 * privilege data, risk reports, ad reports and train schedules) as suspend functions that each
 * return an ApiResponse. Most public methods switch to Dispatchers.IO and hand back whatever the
 * matching request helper returns. register and adCloseReport call getApiService() directly
 * instead. register is the only method that chains two calls, running login after a successful
 * registration. The class holds no fields, so calls share no state through it and can be made in
 * any order.
 */
package com.peltenia.video.data.repository.request

import app.model.bucket.ItemList
import com.peltenia.video.app.network.getApiService
import com.peltenia.video.commonfunction.antifraud.bean.RiskConfigBean
import com.peltenia.video.data.model.bean.AdReportBean
import com.peltenia.video.data.model.bean.AdReportResponse
import com.peltenia.video.data.model.bean.AliAccountBean
import com.peltenia.video.data.model.bean.AliSignBean
import com.peltenia.video.data.model.bean.AlipaySignStatusBean
import com.peltenia.video.data.model.bean.AlipayVipSignBean
import com.peltenia.video.data.model.bean.ApiResponse
import com.peltenia.video.data.model.bean.CommonUserInfo
import com.peltenia.video.data.model.bean.ConfigBean
import com.peltenia.video.data.model.bean.ExtractBean
import com.peltenia.video.data.model.bean.MineWithdrawBean
import com.peltenia.video.data.model.bean.RtaBean
import com.peltenia.video.data.model.bean.ServiceConfigBean
import com.peltenia.video.data.model.bean.SubmitSuggestionBean
import com.peltenia.video.data.model.bean.TabConfig
import com.peltenia.video.data.model.bean.UserInfo
import com.peltenia.video.data.model.bean.UserLoginInfo
import com.peltenia.video.data.model.bean.UserScanPrivilegeBean
import com.peltenia.video.data.model.bean.UserWithdrawalResponse
import com.peltenia.video.data.model.bean.VipConfigBean
import com.peltenia.video.data.model.bean.VipInfoRspData
import com.peltenia.video.data.model.bean.VipPriceConfigItemBean
import com.peltenia.video.data.model.bean.WithdrawHelpConfig
import com.peltenia.video.home.play.entity.UserCashInfo
import com.torlavik.inquiry.data.TrainNoResponse
import com.torlavik.inquiry.data.TrainSchedulesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.network.AppException

/**
 * Has no constructor parameters or properties, so any instance behaves the same as any other.
 */
class HttpRequestManger {

    /**
     * The three Int flags reach the helper in the same order. The caller suspends until the IO
     * work finishes and gets the ApiResponse unchanged.
     */
    suspend fun getSdkCirclePaySign(iGpay: Int, iApp: Int, iCircle: Int): ApiResponse<AlipayVipSignBean> =
        withContext(Dispatchers.IO) {
            getSdkCirclePaySignRequest(iGpay, iApp, iCircle)
        }

    /**
     * The six Int arguments are forwarded by position, with iApp before iGpay. That is the reverse
     * of getSdkCirclePaySign, and since both are Int, swapping them at a call site would still
     * compile.
     */
    suspend fun getTradeAppPay(iApp: Int, iGpay: Int, iStep: Int, iResultCode: Int, iChannel: Int, iGoodId: Int): ApiResponse<AlipayVipSignBean> =
        withContext(Dispatchers.IO) {
            getTradeAppPayRequest(iApp, iGpay, iStep, iResultCode, iChannel, iGoodId)
        }

    suspend fun submitAlipayTradeStatus(iStatus: Int): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            submitAlipayTradeStatusRequest(iStatus)
        }

    suspend fun getAlipaySignStatus(): ApiResponse<AlipaySignStatusBean> =
        withContext(Dispatchers.IO) {
            getAlipaySignStatusRequest()
        }

    suspend fun getCommonConfig(): ApiResponse<ConfigBean> =
        withContext(Dispatchers.IO) {
            getCommonConfigRequest()
        }

    suspend fun getTabConfig(): ApiResponse<TabConfig> =
        withContext(Dispatchers.IO) {
            getTabConfigRequest()
        }

    /**
     * golds is passed as a Double with no rounding or range check in this layer. The type and
     * channel ids go through untouched.
     */
    suspend fun userWithdrawal(golds: Double, type: Int, chooseType: Int, appId: Int, channelId: Int): ApiResponse<UserWithdrawalResponse> =
        withContext(Dispatchers.IO) {
            userWithdrawalRequest(golds, type, chooseType, appId, channelId)
        }

    //获取用户账户信息
    suspend fun getUserAccountInfo(): ApiResponse<CommonUserInfo> =
        withContext(Dispatchers.IO) {
            getUserAccountInfoRequest()
        }

    suspend fun getMineWithdrawConfig(): ApiResponse<MineWithdrawBean> =
        withContext(Dispatchers.IO) {
            getMineWithdrawConfigRequest()
        }

    /**
     * page and pageSize are not validated here, so zero or negative values reach the request
     * exactly as given.
     */
    suspend fun getExtractRecord(page: Int, pageSize: Int): ApiResponse<ExtractBean> =
        withContext(Dispatchers.IO) {
            getExtractRecordRequest(page, pageSize)
        }

    suspend fun submitUserAppInfo(info: String): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            submitUserAppInfoRequest(info)
        }

    /**
     * All four values are Ints forwarded in order with riskCode last, so mixing up the arguments
     * would not be caught by the compiler.
     */
    suspend fun reportRisk(info: Int, info1: Int, data: Int, riskCode: Int): ApiResponse<Any> =
        withContext(Dispatchers.IO) {
            reportRiskRequest(info, info1, data, riskCode)
        }

    /**
     * This is a two-step flow: register with regBody and pwd, then log in with the same pair only
     * if registration succeeded. Unlike the surrounding methods it does not switch to
     * Dispatchers.IO, so both service calls run in the caller's coroutine context.
     */
    suspend fun register(regBody: String, pwd: String): ApiResponse<UserInfo> {
        // pwd fills both password parameters of the register call, so the two values always match.
        val response =     getApiService().register(regBody, pwd, pwd)
        if (response.isSuccess()){
            // The registration payload is dropped and the login ApiResponse is returned instead.
            // The caller must still check that response's own success state.
            return getApiService().login(regBody, pwd)
        }else{
            // A failed registration surfaces as an AppException carrying the server's code and
            // message rather than as a response object. Callers must catch it instead of reading
            // isSuccess.
            throw AppException(response.responseCode, response.responseMsg)
        }
    }

    suspend fun visitorLogin(): ApiResponse<UserLoginInfo> =
        withContext(Dispatchers.IO) {
            visitorLoginRequest()
        }

    suspend fun login(body: String): ApiResponse<UserLoginInfo> =
        withContext(Dispatchers.IO) {
            loginRequest(body)
        }

    /**
     * The train number, travelDate and departure place are forwarded as given, with no date
     * formatting or trimming in this layer.
     */
    suspend fun getTrainTicketNumberData(trainNumber: String, travelDate: String, dptPlace: String): ApiResponse<TrainSchedulesResponse> {
        return withContext(Dispatchers.IO) {
            getTrainTicketNumberDataRequest(trainNumber, travelDate, dptPlace)
        }
    }

    suspend fun fetchTrainTicketNumberData(departureStation: String, arrivalStation: String): ApiResponse<TrainNoResponse> {
        return withContext(Dispatchers.IO) {
            fetchTrainTicketNumberDataRequest(departureStation, arrivalStation)
        }
    }

    suspend fun aliSignature(): ApiResponse<AliSignBean> {
        return withContext(Dispatchers.IO) {
            aliSignatureRequest()
        }
    }

    suspend fun bindWx(aiCode: String): ApiResponse<UserLoginInfo> {
        return withContext(Dispatchers.IO) {
            bindWxRequest(aiCode)
        }
    }

    /**
     * bindAlipayRequest only opens a coroutine scope, so this IO switch is what decides the thread
     * the bind call runs on.
     */
    suspend fun bindAlipay(authCode: String): ApiResponse<UserLoginInfo> {
        return withContext(Dispatchers.IO) {
            bindAlipayRequest(authCode)
        }
    }

    suspend fun getAliAccountStaus(): ApiResponse<AliAccountBean> {
        return withContext(Dispatchers.IO) {
            getAliAccountStausRequest()
        }
    }

    /**
     * alipayAccount becomes the helper's aliUserId argument without any change.
     */
    suspend fun addAliAccount(alipayAccount: String): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            addAliAccountRequest(alipayAccount)
        }
    }

    suspend fun getServiceConfig(): ApiResponse<ServiceConfigBean> {
        return withContext(Dispatchers.IO) {
            getServiceConfigRequest()
        }
    }

    suspend fun getUserPrivilegeList(): ApiResponse<UserScanPrivilegeBean> {
        return withContext(Dispatchers.IO) {
            getUserPrivilegeListRequest()
        }
    }

    /**
     * dwid and level are both Int and are forwarded in that order.
     */
    suspend fun usePrivilege(dwid: Int, level: Int): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            usePrivilegeRequest(dwid, level)
        }
    }

    /**
     * level is handed to addPrivilegeRequest, which sends it to the service as the privilege id.
     */
    suspend fun addPrivilege(level: Int): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            addPrivilegeRequest(level)
        }
    }

    suspend fun getRtaInfo(): ApiResponse<RtaBean> {
        return withContext(Dispatchers.IO) {
            getRtaInfoRequest()
        }
    }

    suspend fun getActivityRuleConfig(name: String) : ApiResponse<ItemList> {
        return withContext(Dispatchers.IO) {
            getActivityRuleConfigRequest(name)
        }
    }

    suspend fun getVipInfoListEffective() : ApiResponse<VipInfoRspData> {
        return withContext(Dispatchers.IO) {
            getVipInfoListEffectiveRequest()
        }
    }

    suspend fun getVipConfig() : ApiResponse<VipConfigBean> {
        return withContext(Dispatchers.IO) {
            getVipConfigRequest()
        }
    }

    suspend fun getVipPriceConfig() : ApiResponse<VipPriceConfigItemBean> {
        return withContext(Dispatchers.IO) {
            getVipPriceConfigRequest()
        }
    }

    /**
     * The six behaviour fields pass through untouched, including empty strings. ctidTime is the
     * only Long among them.
     */
    suspend fun reportKeyBehavior(playtime: Int, extra: String, adChannel: String, clickTime: String, videoRate: String, ctidTime: Long): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            reportKeyBehaviorRequest(playtime, extra, adChannel, clickTime, videoRate, ctidTime)
        }
    }

    /**
     * awardgold is forwarded as a Double exactly as given, and the reply is typed as UserCashInfo
     * rather than an empty body.
     */
    suspend fun reportTask(taskId: Int, awardgold: Double): ApiResponse<UserCashInfo> {
        return withContext(Dispatchers.IO) {
            reportTaskRequest(taskId, awardgold)
        }
    }

    suspend fun getRiskConfig(): ApiResponse<RiskConfigBean> {
        return withContext(Dispatchers.IO) {
            getRiskConfigRequest()
        }
    }

    suspend fun cancellation(): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            cancellationRequest()
        }
    }

    suspend fun submitSuggestion(suggestionBean: SubmitSuggestionBean): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            submitSuggestionRequest(suggestionBean)
        }
    }

    suspend fun adShowReport(adReportBean: AdReportBean): ApiResponse<AdReportResponse> {
        return withContext(Dispatchers.IO) {
            adShowReportRequest(adReportBean)
        }
    }

    /**
     * Reports an ad close without a helper method. The outer IO switch is immediately followed by
     * a switch to Dispatchers.Default, so the service call itself runs on Default.
     */
    suspend fun adCloseReport(adReportBean: AdReportBean): ApiResponse<AdReportResponse> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.Default) {
                // Arguments are positional, so their order must match reportAdClose's parameter
                // list. The nullable platformAdId, ecpm, pkgChannel and requestId become empty
                // strings. clickNum and exposureDuration are sent here but not in the show report.
                getApiService().reportAdClose(
                    adReportBean.adType,
                    adReportBean.adPlacement,
                    adReportBean.adId,
                    adReportBean.platformAdId?: "",
                    adReportBean.adSource,
                    adReportBean.biddingType,
                    adReportBean.ecpm?:"",
                    adReportBean.displayMode,
                    adReportBean.pkgChannel?:"",
                    adReportBean.requestId?:"",
                    adReportBean.clickNum,
                    adReportBean.exposureDuration
                )
            }
        }
    }

    suspend fun getWithdrawHelpConfig(): ApiResponse<List<WithdrawHelpConfig>> {
        return withContext(Dispatchers.IO) {
            getWithdrawHelpConfigRequest()
        }
    }

    /**
     * 广告展示时上报服务器数据
     */
    private suspend fun adShowReportRequest(adReportBean: AdReportBean): ApiResponse<AdReportResponse> =
        coroutineScope {
            // adShowReport already runs on IO, so this inner switch only matters if the helper is
            // called from another context. coroutineScope starts no extra child work here.
            withContext(Dispatchers.IO) {
                // Named arguments keep the mapping explicit: requestId is sent as adRequestId, and
                // the four nullable fields fall back to empty strings.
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
                    adRequestId = adReportBean.requestId?:""
                )
            }
        }

    /**
     * 绑定支付宝账号
     */
    private suspend fun bindAlipayRequest(code: String): ApiResponse<UserLoginInfo> {
        // Starting async and awaiting it at once gives the same result as calling bindAliPay
        // directly. If the call throws, the exception cancels the scope and is rethrown from
        // coroutineScope.
        return coroutineScope {
            val bindData = async {
                return@async getApiService().bindAliPay(code)
            }
            return@coroutineScope bindData.await()
        }
    }

    /**
     * Same async-then-await pattern: a single signature call that is awaited before the scope
     * returns, so nothing runs in parallel.
     */
    private suspend fun aliSignatureRequest(): ApiResponse<AliSignBean> {
        return coroutineScope {
            val asyncDefferd = async {
                return@async getApiService().getAliSignature()
            }
            return@coroutineScope asyncDefferd.await()
        }
    }

    /**
     * aliUserId is sent unchanged to addAliAccount. Any failure in the deferred propagates out of
     * coroutineScope to the caller.
     */
    private suspend fun addAliAccountRequest(aliUserId: String): ApiResponse<Any> {
        return coroutineScope {
            val asyncDeferred = async {
                return@async getApiService().addAliAccount(aliUserId)
            }
            return@coroutineScope asyncDeferred.await()
        }
    }

    /**
     * privilegeId arrives from addPrivilege's level argument. The deferred is awaited immediately,
     * so the request stays sequential with the caller.
     */
    private suspend fun addPrivilegeRequest(privilegeId: Int): ApiResponse<Any> {
        return coroutineScope {
            val answerConfig = async {
                return@async getApiService().addPrivilege(privilegeId)
            }
            return@coroutineScope answerConfig.await()
        }
    }
}

/*
 * Declares the Retrofit service the app uses to reach its backend for login and account binding,
 * VIP payment and signing, withdrawals, configuration fetches, and reports of tasks, ads, risk and
 * user feedback. Each method is a suspend function, so Retrofit performs the HTTP call inside the
 * calling coroutine and either returns the parsed ApiResponse wrapper or throws on network failure
 * or a non-2xx status. Most endpoints carry a static Domain-Name header, and a few do not. Nothing
 * here holds state or enforces an order between calls; any sequencing is up to the callers.
 */
package com.peltenia.video.app.network

import app.model.bucket.ItemList
import com.torlavik.inquiry.data.TrainNoResponse
import com.torlavik.inquiry.data.TrainSchedulesResponse
import com.peltenia.video.commonfunction.antifraud.bean.RiskConfigBean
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations. Changing a
 * path string, query key or return type therefore changes the request that is sent, or how its
 * response body is parsed.
 */
interface UserApi {

    /**
     * tradeType has a Kotlin default, so Kotlin callers that omit it still send tradeType=2. All
     * seven values go into the query string as decimal integers.
     */
    @GET("yoyo-earn/router/tradeAppPay")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun tradeAppPay(
        @Query("goodsType") goodsType: Int,
        @Query("payType") payType: Int,
        @Query("cardId") cardId: Int,
        @Query("goodsId") goodsId: Int,
        @Query("unlockVideoType") unlockVideoType: Int,
        @Query("activateDiscounts") activateDiscounts: Int,
        @Query("tradeType") tradeType: Int = 2):
            ApiResponse<AlipayVipSignBean>

    /**
     * The authorization code is sent as a query parameter. Retrofit percent-encodes it, but it
     * still appears in the request URL.
     */
    @GET("yoyo-earn/account/wxLogin")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun loginWx(@Query("code") code: String) : ApiResponse<UserLoginInfo>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment the base URL carries. Paths without a slash, as in loginWx, are appended to that
     * segment instead. Adding or removing the slash changes the final URL whenever the base URL is
     * not a bare host.
     */
    @GET("/yoyo-earn/account/bindWx")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun bindWx(@Query("code") code: String): ApiResponse<UserLoginInfo>

    @GET("/yoyo-earn/account/bindAliPay")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun bindAliPay(@Query("code") code: String): ApiResponse<UserLoginInfo>

    @GET("/yoyo-earn/account/visitorLogin")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun visitorLogin() : ApiResponse<UserLoginInfo>

    /**
     * The Kotlin parameter names differ from the query keys: cardID is sent as cardId and
     * payChannel as signType. The annotation string, not the variable name, decides what the
     * server receives.
     */
    @GET("yoyo-earn/router/sdkCirclePaySign")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getCirclePaySign(@Query("cardId") cardID:Int, @Query("signType") payChannel:Int, @Query("activateDiscounts") activateDiscounts:Int) : ApiResponse<AlipayVipSignBean>

    @GET("/yoyo-earn/config/getTabConfig")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getTabConfig(): ApiResponse<TabConfig>

    @GET("yoyo-earn/config/getPayVipConfig")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getPayVipConfig(): ApiResponse<VipPriceConfigItemBean>

    @GET("yoyo-earn/config/getExtractConfig")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getExtractConfig(): ApiResponse<MineWithdrawBean>

    @GET("yoyo-earn/account/getAliSignature")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getAliSignature(): ApiResponse<AliSignBean>

    @GET("yoyo-earn/router/submitTradeStatus")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun submitTradeStatus(@Query("status") status: Int) : ApiResponse<Any>

    /**
     * This method has no Domain-Name header, unlike its neighbours, so the request goes out with
     * only the host the Retrofit instance was built with.
     */
    @GET("yoyo-earn/member/privilegeList")
    suspend fun getPrivilegeList(): ApiResponse<UserScanPrivilegeBean>


    @GET("yoyo-earn/config/getCustomerServiceCenterConfig")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getCustomerServiceConfig(): ApiResponse<ServiceConfigBean>

    /**
     * Neither paging value is checked here, so a zero or negative pageNum or pageSize reaches the
     * server unchanged.
     */
    @GET("yoyo-earn/account/getExtractRecord")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getExtractRecords(@Query("pageNum") pageNum:Int,
                                  @Query("pageSize") pageSize: Int
    ): ApiResponse<ExtractBean>

    @GET("yoyo-earn/account/getUserInfo")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getUserInfo(): ApiResponse<CommonUserInfo>

    @GET("yoyo-earn/config/getActivityRuleConfig")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getActivityRuleConfig(@Query("ruleType")ruleType: String): ApiResponse<ItemList>

    @GET("yoyo-earn/vip/addPrivilege")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun addPrivilege(@Query("privilegeId")id:Int) : ApiResponse<Any>

    /**
     * The Kotlin parameter pauType is sent under the key payType. amount is a Double, and
     * Retrofit's default conversion writes it as its decimal text: 0.3 becomes amount=0.3 and 10.0
     * becomes amount=10.0. attachAmount is an Int and carries no fraction.
     */
    @GET("yoyo-earn/account/extract")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun extractCash(@Query("amount") amount: Double,
                            @Query("type") type: Int,
                            @Query("payType") pauType: Int,
                            @Query("attachAmount") attachAmount: Int,
                            @Query("configId") configId: Int
    ): ApiResponse<UserWithdrawalResponse>

    @GET("yoyo-earn/account/addAliAccount")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun addAliAccount(@Query("aliUserId") userId:String): ApiResponse<Any>

    @GET("yoyo-earn/account/getAliAccountStaus")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getAliAccountStatus(): ApiResponse<AliAccountBean>

    /**
     * The whole appInfo string travels as a single query value. Whatever the caller serialises
     * into it is percent-encoded into the URL, so a large payload makes the URL correspondingly
     * long.
     */
    @GET("/yoyo-earn/report/submitUserAppInfo")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun submitAppInfo(@Query("appInfo") appInfo: String): ApiResponse<Any>

    @GET("yoyo-earn/alipay/signStatusQuery")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getAlipaySignStatus(): ApiResponse<AlipaySignStatusBean>

    /**
     * Using Any as the type argument means the payload is parsed without a specific model.
     */
    @GET("yoyo-earn/account/cancellation")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun cancelAccount(): ApiResponse<Any>

    /**
     * Like getPrivilegeList, this method has no Domain-Name header.
     */
    @GET("yoyo-earn/member/usePrivilege")
    suspend fun usePrivilege(@Query("type") type: Int, @Query("num") num: Int): ApiResponse<Any>

    @GET("yoyo-earn/vip/getVipInfoListEffective")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getEffectiveVipInfoList() :ApiResponse<VipInfoRspData>

    @GET("yoyo-earn/vip/getVipConfig")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getVipInfoBannerConfig() :ApiResponse<VipConfigBean>

    @GET("/yoyo-earn/config/getRtaInfo")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getRtaInfo(): ApiResponse<RtaBean>


    /**
     * cashReward is a Double and is sent as its decimal text, in the same way as extractCash's
     * amount. The reply is parsed as UserCashInfo, not as an untyped payload.
     */
    @GET("yoyo-earn/task/report")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun reportTask(@Query("taskId")taskId: Int,
                           @Query("cashReward")cashReward: Double): ApiResponse<UserCashInfo>

    @GET("yoyo-earn/config/getCommonAdConfig")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getCommonAdConfig(): ApiResponse<ConfigBean>

    @POST("user/login")
    @FormUrlEncoded
    suspend fun login(@Field("username") username: String,
                      @Field("password") password: String): ApiResponse<UserInfo>

    /**
     * rePassword is sent under the key repassword. The two passwords are not compared anywhere in
     * this interface.
     */
    @POST("user/register")
    @FormUrlEncoded
    suspend fun register(@Field("username") username:String,
                         @Field("password") password:String,
                         @Field("repassword") rePassword:String
                        ): ApiResponse<Any>

    /**
     * problemDescription and contact are free text, yet they go into the query string of a GET
     * rather than into a body. They are percent-encoded, and a long description lengthens the URL
     * accordingly.
     */
    @GET("/yoyo-earn/report/submitSuggestion")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun submitSuggestion(@Query("experienceEvaluation") experienceEvaluation: Int,
                                 @Query("problemType") problemType: String,
                                 @Query("problemDescription") problemDescription: String,
                                 @Query("contact") contact: String): ApiResponse<Any>


    /**
     * Every parameter is non-null, so callers must pass empty strings rather than null for unused
     * value fields. lcuidTime is a Long and is sent as its decimal text.
     */
    @GET("yoyo-earn/report/addCriticalBehavior")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun reportCriticalBehavior(@Query("type")type: Int,
                                       @Query("value1")value1: String,
                                       @Query("value2")value2: String,
                                       @Query("value3")value3: String,
                                       @Query("lcuid") lcuid:String,
                                       @Query("lcuidTime")lcuidTime:Long
    ): ApiResponse<Any>
    /**
     * ecpm is a String, so the server receives exactly the text the caller built, including any
     * formatting. The ten keys here are the same as the first ten of reportAdClose.
     */
    @GET("yoyo-earn/report/adShowReport")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun reportAdShow(@Query("adType")adType: Int,
                             @Query("adPlacement")adPlacement: Int,
                             @Query("adId")adId: Int,
                             @Query("platformAdId")platformAdId: String,
                             @Query("adSource")adSource: Int,
                             @Query("biddingType")biddingType: Int,
                             @Query("ecpm")ecpm: String,
                             @Query("displayMode")displayMode: Int,
                             @Query("pkgChannel")pkgChannel: String,
                             @Query("adRequestId")adRequestId: String
    ): ApiResponse<AdReportResponse>
    /**
     * This call takes the same ten keys as reportAdShow, plus clickNum and exposureDuration.
     * exposureDuration is a Long, so values beyond the Int range still fit; its unit is not fixed
     * here.
     */
    @GET("yoyo-earn/report/adCloseReport")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun reportAdClose(@Query("adType")adType: Int,
                             @Query("adPlacement")adPlacement: Int,
                             @Query("adId")adId: Int,
                             @Query("platformAdId")platformAdId: String,
                             @Query("adSource")adSource: Int,
                             @Query("biddingType")biddingType: Int,
                             @Query("ecpm")ecpm: String,
                             @Query("displayMode")displayMode: Int,
                             @Query("pkgChannel")pkgChannel: String,
                             @Query("adRequestId")adRequestId: String,
                              @Query("clickNum")clickNum: Int,
                             @Query("exposureDuration")exposureDuration: Long
    ): ApiResponse<AdReportResponse>
    /**
     * The Kotlin names and the query keys are both spelled rickConfigId and rickRuleId. Renaming
     * only the parameter is harmless, but the annotation strings must keep matching what the
     * server reads.
     */
    @GET("yoyo-earn/report/reportRisk")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun reportRisk(@Query("type") type: Int,
                           @Query("minute")minute: Int,
                           @Query("rickConfigId") rickConfigId: Int,
                           @Query("rickRuleId") rickRuleId: Int)
    : ApiResponse<Any>

    @GET("yoyo-earn/config/getRiskConfig")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getRiskConfig() : ApiResponse<RiskConfigBean>

    /**
     * The parameter named data in Kotlin is sent under the key date. Both arguments are plain
     * Strings, so their format is whatever the caller builds.
     */
    @GET("/yoyo-earn/comprehensive/aliYunTrainLine")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getTrainLine(@Query("trainno")trainNo:String,
                             @Query("date") data:String
    ) : ApiResponse<TrainNoResponse>

    /**
     * The dates and station values are passed through untouched. An empty string is sent as a
     * present but empty query value, for example start= with nothing after it.
     */
    @GET("/yoyo-earn/comprehensive/aliYunTrainTicket")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getTrainTickets(@Query("start")start:String,
                             @Query("end")end:String,
                             @Query("date") date:String
    ) : ApiResponse<TrainSchedulesResponse>
    /**
     * Retrofit reads the full generic type ApiResponse<List<WithdrawHelpConfig>> from the suspend
     * signature and asks the converter for it. The JSON payload must therefore be an array for
     * parsing to succeed.
     */
    @GET("/yoyo-earn/config/getHelp")
    @Headers("Domain-Name: https://api.videoearn.example")
    suspend fun getHelp():ApiResponse<List<WithdrawHelpConfig>>
}

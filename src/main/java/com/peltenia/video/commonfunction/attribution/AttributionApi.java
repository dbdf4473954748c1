/*
 * Declares POST endpoints for event reporting, ad attribution, ad revenue, attribution source, a
 * cancellation check and a switch query. Most of them send only sign and cryptVersion as query
 * parameters, with no body. Their Observable and Single return types need an RxJava2 call adapter
 * and typed results need a Gson converter, both of which RetrofitClient2 registers.
 */
package com.peltenia.video.commonfunction.attribution;

import com.peltenia.video.commonfunction.antifraud.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AttributionApi {

  /**
   * 上传事件
   */
  @POST("/datacenter/report/eventReport")
  Observable<ResponseBody> reportSensitivePointEvents(@Query("sign") String sign,
      @Query("encryption") String urlKeyEncryption);

  /**
   * 广告归因api
   */
  @POST("/yy-monitor/router/report")
  Observable<AdAttributionResp> reportAdAttribution(@Query("sign") String sign,
                                                    @Query("cryptVersion") String cryptVersion);

  /**
   * 广告收益api
   */
  @POST("/yy-monitor/router/adReport")
  Single<AdReportResp> reportAdERCM(@Query("sign") String sign,
      @Query("cryptVersion") String cryptVersion);


  /**
   * Answers with an AttributionSourceResp, whose payload is decoded lazily by
   * getAttributionSourceBean.
   */
  @POST("/yy-monitor/router/userAttributeSource")
  Single<AttributionSourceResp> getAttributionSource(@Query("sign") String sign,
      @Query("cryptVersion") String cryptVersion);


  @POST("/yy-monitor/router/operateAttribute")
  Observable<BaseBean> checkUserCancellation(@Query("sign") String sign,
      @Query("cryptVersion") String cryptVersion);

  /**
   * The only endpoint that takes a request body. It and reportSensitivePointEvents return the raw
   * ResponseBody, so callers parse it themselves.
   */
  @POST("/datacenter/thinkingData/checkSwitch")
  Observable<ResponseBody> checkThinkingDataSwitch(@Body RequestBody body);

}

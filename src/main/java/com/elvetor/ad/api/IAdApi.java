/*
 * Retrofit interface for two RxJava calls: a GET fetching the ad config list with the slot id sent
 * as the sign query parameter, and a POST exchanging a bid request body for a bid response.
 */
package com.elvetor.ad.api;

import com.elvetor.ad.bean.RespAdConfig;
import com.vallaria.ad.ads.adapter.yoyo.bean.BidRequestBean;
import com.vallaria.ad.ads.adapter.yoyo.bean.BidResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAdApi {

    @GET("/datacenter/config/getAdConfigList")
    Observable<RespAdConfig> qryAdConfigList(@Query("sign") String slotId);

    @POST("/adx/router/V100/channel/yoyo_app")
    Observable<BidResponseBean> getWxAd(@Body BidRequestBean bidRequestBean);

}

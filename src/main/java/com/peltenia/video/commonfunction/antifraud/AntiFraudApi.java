/*
 * Retrofit interface for two anti-fraud endpoints. Both are POST calls that carry a sign and a
 * cryptVersion as query parameters, and return an RxJava Observable of a Gson-converted response
 * bean.
 */
package com.peltenia.video.commonfunction.antifraud;

import com.peltenia.video.commonfunction.antifraud.bean.CallResultResp;
import com.peltenia.video.data.model.bean.MobileControlledStatusResp;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AntiFraudApi {

    @POST("/clean-master/transmit")
    Observable<MobileControlledStatusResp> fetchControlStatus(
            @Query("sign") String sign,
            @Query("cryptVersion") String cryptVersion);

    @POST("/yy-rc/router/call")
    Observable<CallResultResp> call(
            @Query("sign") String sign,
            @Query("cryptVersion") String cryptVersion);
}

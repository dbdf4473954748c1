/*
 * Retrofit endpoint that posts a raw string body and emits the response string as an Observable.
 */
package com.android.pkg.network;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata
public interface AdxService {
    @POST("/adx/router/V100/channel/appsdk")
    Observable<String> postRequest(@Body String str);
}

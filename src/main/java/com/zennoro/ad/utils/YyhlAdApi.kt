package com.zennoro.ad.utils

import com.zennoro.ad.bean.SelfDevelopAdResp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The yyhl ad server: one ad for an ad place and type (1 splash, 2 native, 4 interstitial). */
interface YyhlAdApi {
    @GET("/yyhl-ad/router/getAd")
    fun getAd(
        @Query("placeId") placeId: Int,
        @Query("adType") adType: Int,
        @Query("pkgName") pkgName: String
    ): Observable<SelfDevelopAdResp>
}

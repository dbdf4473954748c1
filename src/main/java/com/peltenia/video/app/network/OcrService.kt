/*
 * Declares a Retrofit API for an OCR web service in which every method is a suspend function
 * sending a form-urlencoded POST whose body comes from a caller-supplied string map.
 * getAccessToken is the only call without an access_token query parameter, so a token must already
 * be in hand before any recognition call, which sends it in the query string beside its form
 * fields. Each recognition call returns its own response type, with accurate_basic and webimage
 * sharing OcrResponse. Document conversion takes two calls: requestDocConvert submits the job, and
 * getDocConvertResult fetches its outcome afterwards.
 */
package com.peltenia.video.app.network

import com.peltenia.video.data.model.bean.DocRequestResponse
import com.peltenia.video.data.model.bean.DocResultResponse
import com.peltenia.video.data.model.bean.OcrBankResponse
import com.peltenia.video.data.model.bean.OcrIdCardResponse
import com.peltenia.video.data.model.bean.OcrLicensePlateResponse
import com.peltenia.video.data.model.bean.OcrMedialResponse
import com.peltenia.video.data.model.bean.OcrNumberResponse
import com.peltenia.video.data.model.bean.OcrOfficeResponse
import com.peltenia.video.data.model.bean.OcrResponse
import com.peltenia.video.data.model.bean.OcrSealResponse
import com.peltenia.video.data.model.bean.OcrSmartFacialResponse
import com.peltenia.video.data.model.bean.OcrTableResponse
import com.peltenia.video.data.model.bean.OcrTokenResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, and each relative path resolves against the base
 * URL of the Retrofit instance that creates it, so the host is chosen there. Because the methods
 * suspend, each returns the parsed body directly, and a non-2xx status or a network failure comes
 * back as an exception the caller must catch, not as a null result.
 */
interface OcrService {

    /**
     * Each map entry becomes one URL-encoded form field, so the map must already hold every
     * parameter the token endpoint expects. All recognition calls below follow the same pattern:
     * image data and options go into params while the token travels separately in the query
     * string. An empty map sends an empty form.
     */
    @FormUrlEncoded
    @POST("oauth/2.0/token")
    suspend fun getAccessToken(
        @FieldMap params: MutableMap<String, String>
    ): OcrTokenResponse

    // 通用文字识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/accurate_basic")
    suspend fun recognizeAccurateBasic(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrResponse

    // 发票识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/multiple_invoice")
    suspend fun recognizeMultipleInvoice(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrSmartFacialResponse

    // 表格识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/table")
    suspend fun recognizeTable(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrTableResponse

    // 印章识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/seal")
    suspend fun recognizeSeal(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrSealResponse

    // 数字识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/numbers")
    suspend fun recognizeNumbers(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrNumberResponse

    // 银行卡识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/bankcard")
    suspend fun recognizeBankCard(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrBankResponse

    // 网络图片文字识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/webimage")
    suspend fun recognizeWebImage(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrResponse

    // 办公文档识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/doc_analysis_office")
    suspend fun recognizeOfficeDoc(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrOfficeResponse

    // 车牌识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/license_plate")
    suspend fun recognizeLicensePlate(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrLicensePlateResponse

    /**
     * 文档转换
     */
    // 提交文档转换
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/doc_convert/request")
    suspend fun requestDocConvert(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): DocRequestResponse

    // 获取文档转换的结果
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/doc_convert/get_request_result")
    suspend fun getDocConvertResult(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): DocResultResponse

    // 医疗发票识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/medical_invoice")
    suspend fun recognizeMedicalInvoice(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrMedialResponse

    // 身份证识别
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/multi_idcard")
    suspend fun recognizeMultiIdCard(
        @Query("access_token") accessToken: String,
        @FieldMap params: MutableMap<String, String>
    ): OcrIdCardResponse
}

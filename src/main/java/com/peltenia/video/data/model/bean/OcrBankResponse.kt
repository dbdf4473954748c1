/*
 * Gson model of a bank card OCR reply: the outer object carries image direction and a log id, and
 * wraps one Result holding the recognized card details. Every field is nullable, so any JSON key
 * that is missing stays null.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * OCR 银行卡识别接口返回的数据
 */
data class OcrBankResponse(
    @SerializedName("direction")
    val direction: Int?,            // 图像方向
    @SerializedName("log_id")
    val logId: Long?,               // log id
    @SerializedName("result")
    val result: Result?             // 识别结果
) {
    /**
     * Result maps the "result" object; callers must null-check it before reading card fields.
     */
    data class Result(
        @SerializedName("bank_card_number")
        val bankCardNumber: String?,    // 银行卡号
        @SerializedName("bank_card_type")
        val bankCardType: Int?,         // 银行卡类型
        @SerializedName("bank_name")
        val bankName: String?,          // 银行名
        @SerializedName("holder_name")
        val holderName: String?,        // 持卡人名字
        @SerializedName("valid_date")
        val validDate: String?          // 银行卡有效日
    )
}

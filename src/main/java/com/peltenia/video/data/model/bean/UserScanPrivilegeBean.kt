/*
 * Gson maps a JSON privilege response into this class, which carries payment trade identifiers and
 * two usage quotas, each a total and a used count.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every top-level property is nullable, so callers must handle keys missing from the JSON.
 */
data class UserScanPrivilegeBean(
    @SerializedName("docConvertNum") val docConvertNum: DocConvertNum?,
    @SerializedName("extractTextNum") val extractTextNum: ExtractTextNum?,
    @SerializedName("outTradeNo") val outTradeNo: String?,
    @SerializedName("payVipConfigId") val payVipConfigId: Int?,
    @SerializedName("tradeNo") val tradeNo: String?,
    @SerializedName("userTradeRecordId") val userTradeRecordId: Int?
) {
    data class DocConvertNum(
        @SerializedName("totalNum") val totalNum: Int,
        @SerializedName("useNum") val useNum: Int
    )

    data class ExtractTextNum(
        @SerializedName("totalNum") val totalNum: Int,
        @SerializedName("useNum") val useNum: Int
    )
}

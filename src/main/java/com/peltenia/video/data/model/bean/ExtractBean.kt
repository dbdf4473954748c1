/*
 * Wraps a list of extraction records; only the nested RecordBean implements Serializable, not the
 * outer holder.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class ExtractBean(
    val extractRecord: ArrayList<RecordBean>,
) {

    data class RecordBean(
        var belongDate: String,
        var consumeCurrency: Int,
        val createTime: String,
        val ecpmScore: Long?,
        val id: Long,
        val money: Double,
        var status: Int,
        var type: Int,
        var payType: Int,
        var remark: String,
        var uid: String = "",
    ) : Serializable
}

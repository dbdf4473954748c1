/*
 * Serializable response holding an id and a list of RiskPunishRecordBean entries.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class AdReportResponse(
    val id: Int,
    val riskPunishRecord: List<RiskPunishRecordBean>
) : Serializable

package com.peltenia.video.data.model.bean

import java.io.Serializable

//判断是否第一次礼券提现
data class UserWithdrawalResponse(
    val cutOffTime: Long,
    val firstYuanBaoExtract: Boolean,
    val riskPunishRecord: List<RiskPunishRecordBean>,
    val type: Int = 1
) :  Serializable

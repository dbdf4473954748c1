package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * 用户信息
 */
data class CommonUserInfo
(
    val userInfoVo: UserInfoVo,
    val userHaveCashNum: Double,
    val userHaveYuanBaoNum: Int,
    val userLevel: Int,
    val userRightAnswerDay: Int,
    val userContinuationLoginDay: Int,
    val userHaveScoreNum: Int,
    val riskPunishRecord: List<RiskPunishRecordBean>,
    val attributeSource: Int = -1,
    val wxStatus: Int,
    val wxMoneyHave: String,
    val adVideoCount: Int,
    val aliPayUserId: String,
    val userShortVideoTotal1: Int,
    val userShortVideoTotal2: Int,
    val answerProgress: Int,
    val lowGiftYuanBaoType: Int,
    val userHaveScore1Num: String?,
    val userHaveScoreTwoNum: Double

) : Serializable

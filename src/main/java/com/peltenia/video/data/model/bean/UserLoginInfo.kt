package com.peltenia.video.data.model.bean

import java.io.Serializable

// 账号登录信息
data class UserLoginInfo(
    val userContinuationLoginDay: Int = 0,
    val userHaveCashNum: Int = 0,
    val userHaveYuanBaoNum: Int = 0,
    var userInfoVo: UserInfoVo22? = null,
    var userLevel: Int = 0,
    var userTotalAnswer: Int,
    var userRightAnswer: Int,
    //当天答题是否错误或连续答对次数
    var userRightAnswerDay: Int = 0,
    //禁言或作弊过期时间
    var cutOffTime: Long = 0L,
) : Serializable

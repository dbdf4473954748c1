/*
 * Holds one user's account record as a data class, so equality and copy come from its fields, and
 * Serializable lets Java serialization write it whole.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * Only memberType and expireTime are var; memberType defaults to 0 when omitted.
 */
data class UserInfoVo(
    val account: Any,
    val createTime: Any,
    val currentAppVersion: Any,
    val currentChannel: Any,
    val currentImei: Any,
    val currentIp: Any,
    val email: Any,
    val headImageUrl: Any,
    val id: Int,
    val nickName: String,
    val password: Any,
    val phone: Any,
    val phoneCode: Any,
    val registerAppVersion: Any,
    val registerChannel: Any,
    val registerImei: Any,
    val registerIp: Any,
    val salt: Any,
    val state: Any,
    val token: Any,
    val updateTime: Any,
    var memberType: Int = 0,
    var expireTime: String
) : Serializable

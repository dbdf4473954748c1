/*
 * A Serializable withdrawal outcome: timestamp, code, message, type and optional extra info.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class WithdrawalResult(
    val timeStamps: Long,
    val code: String,
    val msg: String,
    val appendInfo: String?,
    val type: Int
) :
    Serializable

/*
 * Holds one membership record: a required id, plus nullable date, status, product type, card
 * config id, expiry time string and card configuration.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class VipInfoBean(
    val id: Long,
    val belongDate: String?,
    val other: String?,
    val productType: Int?,
    val status: Int?,
    val vipCardConfigId: Long?,
    val expireTime: String?,
    val vipCardConfig: VipCardConfig?
) : Serializable

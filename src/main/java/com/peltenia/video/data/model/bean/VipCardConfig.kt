/*
 * Holds one VIP card's settings: style, duration, purchase and renewal terms, prices and
 * privileges template. Implementing Serializable lets instances pass through Java object
 * serialization.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * Only id, vipStyle and vipPaymentMethod are non-null. As a data class, equality and copy cover
 * all nineteen properties.
 */
data class VipCardConfig(
    val id: Long,
    val vipStyle: Int,
    val vipUnitTime: Int?,
    val vipDuration: Long?,
    val vipPrivilegesTemplateId: Long?,
    val vipCardDisplayText: String?,
    val vipCardCornerText: String?,
    val vipCardBuyLimit: Int?,
    val vipPaymentMethod: List<Int>,
    val vipBuyType: Int?,
    val vipSubscriptionAmount: Double?,
    val vipRenewUnit: Int?,
    val vipRenewDuration: Int?,
    val vipLaterSubscribeAdvancedDeductDuration: Long?,
    val vipCardOriginalPrice: Double?,//原价
    val vipCardActualPrice: Double?,// 实价
    val vipProductID: String?,
    val vipType: Int?,
    val vipPrivilegesTemplateDTO: VipPrivilegesTemplateVO?
): Serializable

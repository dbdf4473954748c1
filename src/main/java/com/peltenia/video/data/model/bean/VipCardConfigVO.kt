/*
 * Holds one VIP card offer with its price, duration, renewal, payment-method and
 * privilege-template data. Only id, name, actual price, payment methods and style are non-null.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * Serializable lets an offer pass through Java serialization. isSelect is transient, so this
 * selection flag is never written and comes back false after deserialization.
 */
data class VipCardConfigVO(
    val id: Long,
    val name: String,
    val vipBuyType: Int?,
    val vipCardActualPrice: Double,
    val vipCardBuyLimit: Int?,
    val vipCardCornerText: String?,
    val vipCardDisplayText: String?,
    val vipCardOriginalPrice: Double?,
    val vipDuration: Long?,
    val vipLaterSubscribeAdvancedDeductDuration: Long?,
    val vipPaymentMethod: List<Int>,
    val vipPrivilegesTemplateID: Long?,
    val vipPrivilegesTemplateVO: VipPrivilegesTemplateVO?,
    val vipProductID: String?,
    val vipRenewDuration: Int?,
    val vipRenewUnit: Int?,
    val vipStyle: Int,
    val vipSubscriptionAmount: Double?,
    val vipType: Int?,
    val vipUnitTime: Int?,
    @Transient
    var isSelect: Boolean = false
) : Serializable

package com.torlavik.inquiry.data

/**
 * 票类别基础数据
 */
data class TicketTypeBean(
    val ticketType: String = "",
    val price: String = "",
    val number: String = ""
)

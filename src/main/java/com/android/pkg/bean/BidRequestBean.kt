package com.android.pkg.bean

/** Bid request of the ad exchange (AdxService); DeviceInfo builds its device part. */
class BidRequestBean {

    /**
     * The String fields may be null. The Int fields always hold some value, so they have no absent
     * state.
     */
    data class DeviceBean(
        val ua: String?,
        val ip: String?,
        val deviceType: Int,
        val brand: String?,
        val model: String?,
        val hwv: String?,
        val osType: Int,
        val os: String?,
        val screenWidth: Int,
        val screenHeight: Int,
        val carrier: Int,
        val netType: Int,
        val andId_md5: String?,
        val oaId: String?,
        val wechat: String?,
        val yoBuildCode: Int,
        val yoBuild: String?
    )
}

/*
 * Nested data classes describe the request body: a list of slots to fill, plus device and app
 * details. Every property is nullable or has a default, so any part, or the whole object, can be
 * built without arguments.
 */
package com.vallaria.ad.ads.adapter.yoyo.bean

/**
 * Bid request body of the yoyo ad server (POST /adx/router/V100/channel/yoyo_app), sent as JSON.
 */
data class BidRequestBean(
    val imp: List<ImpBean>? = null,
    val device: DeviceBean? = null,
    val app: AppBean? = null
) {
    data class AppBean(val appName: String? = null, val packageName: String? = null)

    /**
     * One requested slot, with its own template and bid info lists; platform defaults to 0.
     */
    data class ImpBean(
        val slotId: String? = null,
        val template: List<TemplateBean>? = null,
        val bidInfo: List<BidInfoBean>? = null,
        val platform: Int = 0
    ) {
        data class BidInfoBean(val type: Int = 0)

        data class TemplateBean(val templateId: String? = null)
    }

    /**
     * Strings default to null and the int fields to 0. wechat is typed Any, so it can carry a
     * value of any shape.
     */
    data class DeviceBean(
        val ua: String? = null,
        val brand: String? = null,
        val model: String? = null,
        val hwv: String? = null,
        val os: String? = null,
        val carrier: Int = 0,
        val netType: Int = 0,
        val oaId: String? = null,
        val andId_md5: String? = null,
        val wechat: Any? = null,
        val yoBuild: String? = null
    )
}

/*
 * Serializable data holder for one ad's ids, material and request id.
 */
package com.zennoro.ad.bean

import java.io.Serializable

data class SelfDevelopAdBean(
    var id: Long = 0,

    val adId: Int = 0,

    val downloadTips: Int = 0,

    //广告内容
    val adMaterial: YyAdMaterial? = null,

    var requestId:String? = null
): Serializable

package com.zennoro.ad.bean

import java.io.Serializable

/**
 * Content of a yyhl ad: images and texts, button style and animation, click area (triggerRange 1 button,
 * 2 all elements, 3 the whole ad), landing (landingType 1/2 URL, 3 download page) and the download page's app data.
 */
data class YyAdMaterial(
    val adStyle: Int? = null,
    val appIconUrl: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val recommendScore: Float? = null,
    val triggerRange: List<Int>? = null,
    val landingType: Int? = null,
    val landingUrl: String? = null,
    val buttonText: String? = null,
    val buttonTextColor: String? = null,
    val buttonFrameColor: String? = null,
    val buttonBackgroundColor: String? = null,
    val buttonDynamic: Int? = null,
    val buttonGestureGuide: Int? = null,
    /** Milliseconds before a splash's skip button shows. */
    val delayDisplayClose: Long? = null,
    /** Seconds a splash counts down before it closes. */
    val countdownCloseDuration: Int? = null,
    val versionName: String? = null,
    val developerMainBody: String? = null,
    /** Size of the apk in KB. */
    val apkSize: Long? = null,
    val registrationUrl: String? = null,
    val privacyPolicyUrl: String? = null
) : Serializable

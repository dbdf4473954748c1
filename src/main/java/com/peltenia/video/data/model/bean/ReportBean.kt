/*
 * Pairs reportEvent, defaulting to an empty string, with a nullable string-to-string map.
 */
package com.peltenia.video.data.model.bean

data class ReportBean(
    val reportEvent: String?="",
    val reports: Map<String,String>?
)

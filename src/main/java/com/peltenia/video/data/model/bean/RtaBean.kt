/*
 * Carries a single non-null integer rtaStatus value.
 */
package com.peltenia.video.data.model.bean

data class RtaBean(val rtaStatus: Int)

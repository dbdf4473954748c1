/*
 * Serializable service-center settings; only extractRecordShow and name may be null, the rest are
 * non-null.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class ServiceCenterConfigBean(
    var extractRecordShow: Int?,
    var name: String?,
    var id: Int,
    var sort: Int,
    var suggestionShow: Int,
    var wxContact: String,
    var qqContact: String,
) : Serializable

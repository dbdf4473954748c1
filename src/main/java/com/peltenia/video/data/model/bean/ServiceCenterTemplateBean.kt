/*
 * Serializable service-center template record; name is nullable, id and priorLevel are not.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class ServiceCenterTemplateBean(
    var name: String?,
    var id: Int,
    var priorLevel: Int,
) : Serializable

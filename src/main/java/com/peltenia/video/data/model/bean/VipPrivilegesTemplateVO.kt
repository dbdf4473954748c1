/*
 * Groups a nullable list of Privilege entries under one id and name.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class VipPrivilegesTemplateVO(
    val id: Long,
    val name: String?,
    val privileges: List<Privilege>?
):Serializable

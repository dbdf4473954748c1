/*
 * Serializable wrapper whose tabConfig holds the list of TabConfigBean entries.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class TabConfig(
    val tabConfig: ArrayList<TabConfigBean>
) : Serializable

/*
 * Generic holder of a list of items plus display flags, where only enabled must be given and only
 * selected can change after construction.
 */
package com.peltenia.video.app.network.h

data class ConfigBundle<T>(
    val enabled: Boolean,
    val label: String = "",
    val expanded: Boolean = false,
    val hidden: Boolean = false,
    var selected: Boolean = true,
    val locked: Boolean = false,
    val items: ArrayList<T> = arrayListOf()
)

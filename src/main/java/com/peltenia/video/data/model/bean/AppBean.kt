/*
 * Holds an app name and its package name.
 */
package com.peltenia.video.data.model.bean

data class AppBean(
    val appName: String,
    val packageName: String
) {
    /**
     * Calls Any.toString, so the text is class name plus hash, not fields.
     */
    override fun toString(): String {
        return super.toString()
    }
}

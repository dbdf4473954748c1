/*
 * A help entry's title and content, plus a mutable checked flag, made Serializable.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class WithdrawHelpConfig(val title: String, val content: String, var isChecked: Boolean) :
    Serializable

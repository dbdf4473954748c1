/*
 * Pairs a non-null name string with an integer type value.
 */
package com.peltenia.video.data.model.bean

data class PicTabBean(
    val name:String,
    val type:Int
)
